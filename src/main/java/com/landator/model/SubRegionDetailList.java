/*
 * Carries one entry of a sub-region detail list: a numeric id, a `__type` tag, an `sr_id` and an
 * `sr_lat`/`sr_lng` pair. Each is bound by @SerializedName to its JSON key, and @Expose only
 * matters when the Gson instance is built to skip fields without it.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubRegionDetailList {
    /**
     * Primitive int, so a missing `id` key reads as 0, while the boxed fields below stay null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("sr_id")
    @Expose
    private Integer srId;
    @SerializedName("sr_lat")
    @Expose
    private Double srLat;
    @SerializedName("sr_lng")
    @Expose
    private Double srLng;

    /**
     * Sets all five fields in one call, taking the arguments in the same order as the fields are
     * declared.
     */
    public SubRegionDetailList(int id, String type, Integer srId, Double srLat, Double srLng) {
        this.id = id;
        this.type = type;
        this.srId = srId;
        this.srLat = srLat;
        this.srLng = srLng;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getSrId() {
        return srId;
    }

    public void setSrId(Integer srId) {
        this.srId = srId;
    }

    public Double getSrLat() {
        return srLat;
    }

    public void setSrLat(Double srLat) {
        this.srLat = srLat;
    }

    public Double getSrLng() {
        return srLng;
    }

    public void setSrLng(Double srLng) {
        this.srLng = srLng;
    }
}
