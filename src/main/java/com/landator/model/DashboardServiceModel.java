/*
 * Builds a request that carries a starting latitude and longitude as strings plus a customer id,
 * written by Gson under from_lat, from_lng and custId.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardServiceModel {

    @SerializedName("from_lat")
    @Expose
    private String frmLat;

    @SerializedName("from_lng")

    @Expose
    private String frmLng;

    /**
     * Package-private, unlike the other two fields, but Gson still serializes it because it reads
     * fields reflectively whatever their access.
     */
    @SerializedName("custId")
    @Expose
    String mCustId;

    public DashboardServiceModel(String frm_lat, String frm_lng, String custId) {
        this.frmLat = frm_lat;
        this.frmLng = frm_lng;
        this.mCustId = custId;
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

    public String getmCustId() {
        return mCustId;
    }

    public void setmCustId(String mCustId) {
        this.mCustId = mCustId;
    }
}
