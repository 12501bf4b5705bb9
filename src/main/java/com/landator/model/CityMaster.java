/*
 * One city record from JSON: a name, a google_area_code string, an id, a kms_range number, a
 * latlng string and the "__type" key. Each has a plain getter and setter.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CityMaster {

    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("google_area_code")
    @Expose
    private String googleAreaCode;
    /**
     * Integer rather than int, so id and kmsRange are null when their keys are absent. Unboxing
     * either one into an int then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("kms_range")
    @Expose
    private Integer kmsRange;
    /**
     * Kept as one string exactly as received; nothing here splits it into parts.
     */
    @SerializedName("latlng")
    @Expose
    private String latlng;
    @SerializedName("__type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getGoogleAreaCode() {
        return googleAreaCode;
    }

    public void setGoogleAreaCode(String googleAreaCode) {
        this.googleAreaCode = googleAreaCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKmsRange() {
        return kmsRange;
    }

    public void setKmsRange(Integer kmsRange) {
        this.kmsRange = kmsRange;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

}
