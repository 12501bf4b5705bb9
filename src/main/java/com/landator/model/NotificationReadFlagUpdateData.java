/*
 * Unwraps a JSON reply by reading the payload under the key "d" into a
 * NotificationReadflagResponce.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationReadFlagUpdateData {
    @SerializedName("d")
    @Expose
    private NotificationReadflagResponce notificationReadflagResponce;

    public NotificationReadflagResponce getNotificationReadflagResponce() {
        return notificationReadflagResponce;
    }

    public void setNotificationReadflagResponce(NotificationReadflagResponce notificationReadflagResponce) {
        this.notificationReadflagResponce = notificationReadflagResponce;
    }
}
