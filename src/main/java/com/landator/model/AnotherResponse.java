/*
 * Holds two Strings bound to the JSON keys from_lat and from_lng. Values come from the constructor
 * or from Gson's field reflection, and plain getters and setters read or replace them with no
 * numeric parsing.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnotherResponse {

    @SerializedName("from_lat")
    @Expose
    private String frmLat;
    @SerializedName("from_lng")
    @Expose
    private String frmLng;

    public AnotherResponse(String frmLat, String frmLng) {
        this.frmLat = frmLat;
        this.frmLng = frmLng;
    }

    public String getFrmLat() {
        return frmLat;
    }

    public void setFrmLat(String frmLat) {
        this.frmLat = frmLat;
    }

    public String getFrmLng() {
        return frmLng;
    }

    public void setFrmLng(String frmLng) {
        this.frmLng = frmLng;
    }
}
