/*
 * Outer wrapper that unpacks the JSON key "d" into a CoupenCodeDataList, the same "d" pattern as
 * CitiesData.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CoupenCodeData {
    /**
     * The Java name differs from the key "d". The field stays null if that key is missing.
     */
    @SerializedName("d")
    @Expose
    private CoupenCodeDataList coupenCodeDataList;

    public CoupenCodeDataList getCoupenCodeDataList() {
        return coupenCodeDataList;
    }

    public void setCoupenCodeDataList(CoupenCodeDataList coupenCodeDataList) {
        this.coupenCodeDataList = coupenCodeDataList;
    }
}
