/*
 * Wraps each list element of RideHistoryD. The booking fields sit one level down under the
 * booking_history key and come back through getRideHistoryModel.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RidesHistory {


    @Expose
    @SerializedName("booking_history")
    private RideHistoryModel rideHistoryModel;

    public RideHistoryModel getRideHistoryModel() {
        return rideHistoryModel;
    }

    public void setRideHistoryModel(RideHistoryModel rideHistoryModels) {
        this.rideHistoryModel = rideHistoryModels;
    }
}
