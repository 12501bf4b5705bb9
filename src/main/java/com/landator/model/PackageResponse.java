/*
 * Holds a tariff type, a city id and a package date, which Gson maps to the JSON keys tariffType,
 * cityID and datepkg. The constructor sets all three together.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageResponse {
    @SerializedName("tariffType")
    @Expose
    private String tariffType;
    /**
     * The JSON key is cityID while the field is cityId. The constructor boxes its int argument,
     * but setCityId also accepts null.
     */
    @SerializedName("cityID")
    @Expose
    private Integer cityId;
    @SerializedName("datepkg")
    @Expose
    private String datepkg;

    public PackageResponse(String tarrifType, int cityId, String datepkg) {
        this.tariffType = tarrifType;
        this.cityId = cityId;
        this.datepkg = datepkg;
    }

    public String getDatepkg() {
        return datepkg;
    }

    public void setDatepkg(String datepkg) {
        this.datepkg = datepkg;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
