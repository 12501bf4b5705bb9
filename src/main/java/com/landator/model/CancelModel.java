/*
 * Wraps the reply to a cancel request so that its status and message can be read in one step
 * through getResponse.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a ride cancel: the status block sits directly under "d".
 */
public class CancelModel {
    /**
     * A null here means the reply had no "d" at all, which is not the same as a status of 0 inside
     * it.
     */
    @SerializedName("d")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
