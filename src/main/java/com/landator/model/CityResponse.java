/*
 * Request body with a single "tariffType" string, set by the constructor and changeable through
 * the setter.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CityResponse {

    @SerializedName("tariffType")
    @Expose
    private String tariffType;


    /**
     * There is no no-arg constructor, so callers must supply the tariff type up front.
     */
    public CityResponse(String tariffType) {
        this.tariffType = tariffType;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }
}
