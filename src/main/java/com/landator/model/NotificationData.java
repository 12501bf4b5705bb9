/*
 * Unwraps a JSON reply whose payload sits under the key "d" and exposes it through getD as a
 * NotificationResponce.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {
    @SerializedName("d")
    @Expose
    private NotificationResponce d;
    public NotificationResponce getD() {
        return d;
    }

    public void setD(NotificationResponce d) {
        this.d = d;
    }
}
