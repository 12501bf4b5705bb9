/*
 * Holds the offer payload: a list of AvaildOffersList entries, a list of CurrentoffersList
 * entries, a nested Response and the "__type" string, each read by Gson from its own key.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferResponseData {
    /**
     * A missing key leaves a list null rather than empty, so both lists need a null check before
     * calling size or iterating.
     */
    @SerializedName("availdOffersList")
    @Expose
    private List<AvaildOffersList> availdOffersList;
    @SerializedName("currentoffersList")
    @Expose
    private List<CurrentoffersList> currentoffersList;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("__type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AvaildOffersList> getAvaildOffersList() {
        return availdOffersList;
    }

    public void setAvaildOffersList(List<AvaildOffersList> availdOffersList) {
        this.availdOffersList = availdOffersList;
    }

    public List<CurrentoffersList> getCurrentoffersList() {
        return currentoffersList;
    }

    public void setCurrentoffersList(List<CurrentoffersList> currentoffersList) {
        this.currentoffersList = currentoffersList;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
