/*
 * Gson model for a response whose "d" field is kept as an untyped JsonObject tree.
 */
package com.landator.workmaneger;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newInitiateData {

    @Expose
    @SerializedName("d")
    JsonObject d;


    public JsonObject getD() {
        return d;
    }

    public void setD(JsonObject d) {
        this.d = d;
    }
}
