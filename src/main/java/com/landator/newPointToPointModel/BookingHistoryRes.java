/*
 * Outer wrapper of a booking-history reply: the payload under the single key d is parsed by Gson
 * into RideHistoryList.
 */
package com.landator.newPointToPointModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landator.model.RideHistoryList;

public class BookingHistoryRes {
    @SerializedName("d")
    @Expose
    private RideHistoryList d;

    public RideHistoryList getD() {
        return d;
    }

    public void setD(RideHistoryList d) {
        this.d = d;
    }
}
