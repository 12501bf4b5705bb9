/*
 * Gson request body holding one string, serialized under the JSON key value.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvPercentReq {
    @SerializedName("value")
    @Expose
    private String value;

    public AdvPercentReq(String value) {
        this.value = value;
    }
}
