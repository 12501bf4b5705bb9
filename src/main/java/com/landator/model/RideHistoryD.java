/*
 * Holds one page of ride history from Gson: a list of RidesHistory wrappers under
 * bookings_history, a hashmore flag, and a nested getresponse object.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideHistoryD {
    /**
     * This is null, not an empty list, when the key is missing, so check for null before
     * iterating.
     */
    @Expose
    @SerializedName("bookings_history")
    private List<RidesHistory> rideHistoryModelList;

    /**
     * This is a boxed Boolean that is null when the key is absent, so test it null-safely.
     */
    @Expose
    @SerializedName("hashmore")
    private Boolean hashmore;


    @Expose
    @SerializedName("getresponse")
    private Response response;

    public List<RidesHistory> getRideHistoryModelList() {
        return rideHistoryModelList;
    }

    public void setRideHistoryModelList(List<RidesHistory> rideHistoryModelList) {
        this.rideHistoryModelList = rideHistoryModelList;
    }

    public Boolean getHashmore() {
        return hashmore;
    }

    public void setHashmore(Boolean hashmore) {
        this.hashmore = hashmore;
    }


    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
