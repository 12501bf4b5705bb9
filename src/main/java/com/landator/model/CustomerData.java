/*
 * Gson wrapper whose one VehicleResponse field maps to the JSON key "d" and is left null when that
 * key is absent.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerData {

    @SerializedName("d")
    @Expose
    private VehicleResponse d;

    public VehicleResponse getD() {
        return d;
    }

    public void setD(VehicleResponse d) {
        this.d = d;
    }

}
