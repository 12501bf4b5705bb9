/*
 * Holds the two values a booking reply carries, a status block and the new booking's id, which
 * Gson fills from the "d" object.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload under "d" of BookingData. uniqueId is the new booking's id.
 */
public class BookingList {
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Kept as the String the server sends and never parsed here; null when the key is absent.
     */
    @SerializedName("UniqueId")
    @Expose
    private String uniqueId;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
