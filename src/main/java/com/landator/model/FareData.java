/*
 * Unwraps a fare reply by mapping the JSON key d to a FareDataResponse, read through one getter
 * and setter; it is null when d is absent.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareData {

    @SerializedName("d")
    @Expose
    private FareDataResponse fareDataResponse;

    public FareDataResponse getFareDataResponse() {
        return fareDataResponse;
    }

    public void setFareDataResponse(FareDataResponse fareDataResponse) {
        this.fareDataResponse = fareDataResponse;
    }
}
