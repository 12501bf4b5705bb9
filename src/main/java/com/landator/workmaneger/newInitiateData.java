package com.landator.workmaneger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Maps the top-level "d" field of the response body.
 */
public class newInitiateData {

    @Expose
    @SerializedName("d")
    JSONObject d;


    public JSONObject getD() {
        return d;
    }

    public void setD(JSONObject d) {
        this.d = d;
    }
}
