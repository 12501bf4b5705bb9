/*
 * Lets Gson unwrap the region reply so that the payload is reached through getD().
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the region download: the payload sits under "d".
 */
public class RegionResponce {
    /**
     * Null when the reply has no "d" key, so check it before reading.
     */
    @SerializedName("d")
    @Expose
    private D d;

    public D getD() {
        return d;
    }

    public void setD(D d) {
        this.d = d;
    }
}
