/*
 * Unwraps a JSON object whose single d key holds the RideHistoryD payload.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideHistoryList {
    @Expose
    @SerializedName("d")
    RideHistoryD d;

    public RideHistoryD getD() {
        return d;
    }

    public void setD(RideHistoryD d) {
        this.d = d;
    }
}
