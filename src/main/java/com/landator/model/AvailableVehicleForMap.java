/*
 * Gson model of one vehicle entry for the map, holding a type marker, tariff and category ids,
 * location text, cab number, distance, reach duration and a status of any JSON shape. The numeric
 * fields are boxed Integers, so they stay null when a key is absent, where a primitive int would
 * read as 0. It is Serializable, so a list of these can be handed between components.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableVehicleForMap  implements Serializable {

    /**
     * Filled from the __type key of the JSON.
     */
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("tariff_id")
    @Expose
    private Integer tariffId;
    @SerializedName("cab_cat_id")
    @Expose
    private Integer cabCatId;
    /**
     * The location is kept as raw text, and this class does no parsing of it.
     */
    @SerializedName("cab_location")
    @Expose
    private String cabLocation;
    @SerializedName("cab_number")
    @Expose
    private String cabNumber;
    @SerializedName("distance")
    @Expose
    private Integer distance;
    @SerializedName("reach_duration")
    @Expose
    private Integer reachDuration;
    /**
     * Declared as Object so Gson accepts any JSON value here. Callers have to check its runtime
     * type; for example, a JSON number arrives as a Double and an object arrives as a map.
     */
    @SerializedName("status")
    @Expose
    private Object status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCabCatId() {
        return cabCatId;
    }

    public void setCabCatId(Integer cabCatId) {
        this.cabCatId = cabCatId;
    }

    public String getCabLocation() {
        return cabLocation;
    }

    public void setCabLocation(String cabLocation) {
        this.cabLocation = cabLocation;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getReachDuration() {
        return reachDuration;
    }

    public void setReachDuration(Integer reachDuration) {
        this.reachDuration = reachDuration;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Integer getTariffId() {
        return tariffId;
    }

    public void setTariffId(Integer tariffId) {
        this.tariffId = tariffId;
    }
}
