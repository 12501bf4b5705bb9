/*
 * Receives the cab search result: a status block, a toll-and-parking value and the list of cabs,
 * which Gson maps from "CabsList" into CabListData items.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload under "d" of CabData, keyed like OneWayList.
 */
public class CabList {
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Stays a String exactly as sent; a caller that uses it as an amount must parse it itself.
     */
    @SerializedName("tollparking")
    @Expose
    private String tollparking;
    /**
     * The Java name differs from the key. When the key is absent the list is null, not empty, so
     * check it before iterating.
     */
    @SerializedName("CabsList")
    @Expose
    private List<CabListData> cabListDataList;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getTollparking() {
        return tollparking;
    }

    public void setTollparking(String tollparking) {
        this.tollparking = tollparking;
    }

    public List<CabListData> getCabListDataList() {
        return cabListDataList;
    }

    public void setCabListDataList(List<CabListData> cabListDataList) {
        this.cabListDataList = cabListDataList;
    }
}
