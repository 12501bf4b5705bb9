/*
 * Collects the parts of a vehicle reply: a `__type` tag, a Response object, and three lists read
 * from `cab_list`, `tracking_list` and `cab_list_withstatus`. A list is filled only when its key
 * appears in the JSON and otherwise stays null, so callers must check each getter before
 * iterating.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleResponse {

    @SerializedName("__type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public List<AvailableVehicleForMap> getAvailableVehicleForMaps() {
        return availableVehicleForMaps;
    }

    public void setAvailableVehicleForMaps(List<AvailableVehicleForMap> availableVehicleForMaps) {
        this.availableVehicleForMaps = availableVehicleForMaps;
    }

    /**
     * The key `cab_list` decides the binding, not the Java name. It holds AvailableVehicleForMap
     * items, while `cab_list_withstatus` below holds AvailableVehicle items, so the two lists are
     * not interchangeable.
     */
    @SerializedName("cab_list")
    @Expose
    private List<AvailableVehicleForMap> availableVehicleForMaps;
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("tracking_list")
    @Expose
    private List<TrackingList> trackingList ;
    @SerializedName("cab_list_withstatus")
    @Expose
    private List<AvailableVehicle> availableVehicle;

    public List<AvailableVehicle> getAvailableVehicle() {
        return availableVehicle;
    }

    public List<TrackingList> getTrackingList() {
        return trackingList;
    }

    public void setTrackingList(List<TrackingList> trackingList) {
        this.trackingList = trackingList;
    }

    public void setAvailableVehicle(List<AvailableVehicle> availableVehicle) {
        this.availableVehicle = availableVehicle;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
