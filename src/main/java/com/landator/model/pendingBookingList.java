/*
 * Payload of a pending-booking reply, as Gson fills it: a pending flag, a type tag read from
 * __type, a Response object, the list of pending bookings and a list of feedback entries.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class pendingBookingList {
    @SerializedName("ispending")
    @Expose
    private Boolean ispending;
    @SerializedName("__type")
    @Expose
    private String type;

    public Boolean getIspending() {
        return ispending;
    }

    public void setIspending(Boolean ispending) {
        this.ispending = ispending;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<PendingBookingLists> getGetpnding() {
        return getpnding;
    }

    public void setGetpnding(List<PendingBookingLists> getpnding) {
        this.getpnding = getpnding;
    }

    public List<FeedBackList> getFeedBackLists() {
        return feedBackLists;
    }

    public void setFeedBackLists(List<FeedBackList> feedBackLists) {
        this.feedBackLists = feedBackLists;
    }

    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("getpnding")
    @Expose
    private List<PendingBookingLists> getpnding;
    /**
     * Filled from the getntstfeedback key; the Java name differs from the JSON key, so renaming
     * the field keeps the mapping while editing the annotation changes it.
     */
    @SerializedName("getntstfeedback")
    @Expose
    private List<FeedBackList> feedBackLists;

}
