/*
 * Outer wrapper of a pending-booking reply whose whole payload sits under the single key d and is
 * parsed into pendingBookingList.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class pendingBookingModel {
    @SerializedName("d")
    @Expose
    private pendingBookingList d;

    public pendingBookingList getD() {
        return d;
    }

    public void setD(pendingBookingList d) {
        this.d = d;
    }
}
