/*
 * Gson model for a JSON object with "__type", "Response" and "transid" keys, where Response stays
 * an untyped JsonObject. The @Expose marks only matter when Gson is set to exclude fields that
 * lack them.
 */
package com.landator.workmaneger;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newInitiateDataList {

    @Expose
    @SerializedName("__type")
    private String type;

    @Expose
    @SerializedName("Response")
    private JsonObject Response;

    /**
     * The JSON key "transid" maps to the field transaId.
     */
    @Expose
    @SerializedName("transid")
    private String transaId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JsonObject getResponse() {
        return Response;
    }

    public void setResponse(JsonObject response) {
        Response = response;
    }

    public String getTransaId() {
        return transaId;
    }

    public void setTransaId(String transaId) {
        this.transaId = transaId;
    }
}
