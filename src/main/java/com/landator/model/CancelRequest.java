/*
 * Wraps one CancelData under the JSON key "data", so the payload serializes as a nested object:
 * {"data": {...}}.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CancelRequest {
    @SerializedName("data")
    @Expose
    private CancelData cancelData;

    public CancelRequest(CancelData cancelData) {
        this.cancelData = cancelData;
    }

    /**
     * Leaves cancelData null until setCancelData is called.
     */
    public CancelRequest() {
    }

    public CancelData getCancelData() {
        return cancelData;
    }

    public void setCancelData(CancelData cancelData) {
        this.cancelData = cancelData;
    }
}
