/*
 * Gson wrapper that maps the JSON field d onto a VehicleResponse, read and set through getD and
 * setD.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableVechileResponse {
    public VehicleResponse getD() {
        return d;
    }

    public void setD(VehicleResponse d) {
        this.d = d;
    }

    @SerializedName("d")
    @Expose
    private VehicleResponse d;
}
