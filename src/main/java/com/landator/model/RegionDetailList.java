/*
 * Maps one region entry from JSON through Gson: an id, a type tag read from the __type key, and an
 * mr_id with a latitude and longitude pair.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionDetailList {

    /**
     * The id is a primitive int, so an absent id reads as 0. The other numeric fields are boxed
     * and stay null when their keys are missing.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("__type")
    private String type;
    @Expose
    @SerializedName("mr_id")
    private Integer mrId;
    @Expose
    @SerializedName("mr_lat")
    private Double mrLat;
    @Expose
    @SerializedName("mr_lng")
    private Double mrLng;

    /**
     * Gson can build instances without running this constructor, and in that case the fields are
     * set only from the JSON.
     */
    public RegionDetailList(int id, String type, Integer mrId, Double mrLat, Double mrLng) {
        this.id = id;
        this.type = type;
        this.mrId = mrId;
        this.mrLat = mrLat;
        this.mrLng = mrLng;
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

    public Integer getMrId() {
        return mrId;
    }

    public void setMrId(Integer mrId) {
        this.mrId = mrId;
    }

    public Double getMrLat() {
        return mrLat;
    }

    public void setMrLat(Double mrLat) {
        this.mrLat = mrLat;
    }

    public Double getMrLng() {
        return mrLng;
    }

    public void setMrLng(Double mrLng) {
        this.mrLng = mrLng;
    }
}
