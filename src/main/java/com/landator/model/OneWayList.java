/*
 * Holds one decoded one-way cab reply: a type tag, the cab entries under CabsList, a Response
 * object and a toll/parking string. OneWayModel wraps it under the key d.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OneWayList {
    @SerializedName("__type")
    @Expose
    private String type;
    /**
     * Stays null when the JSON has no CabsList key, because no default list is assigned, so
     * callers must check it before iterating.
     */
    @SerializedName("CabsList")
    @Expose
    private List<OneWayCabList> oneWayCabListList;
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("tollparking")
    @Expose
    private String tollParking;

    public String getTollParking() {
        return tollParking;
    }

    public void setTollParking(String tollParking) {
        this.tollParking = tollParking;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The oneWayCabListList
     */
    public List<OneWayCabList> getOneWayCabListList() {
        return oneWayCabListList;
    }

    /**
     * @param oneWayCabListList The CabsList
     */
    public void setOneWayCabListList(List<OneWayCabList> oneWayCabListList) {
        // Keeps the caller's list reference itself, so later changes to that list show through
        // this object.
        this.oneWayCabListList = oneWayCabListList;
    }

    /**
     * @return The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     * @param response The Response
     */
    public void setResponse(Response response) {
        this.response = response;
    }
}
