/*
 * Carries a customer id and a subregion id, both set by the constructor, as JSON under
 * "customerId" and "subregionId".
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferRequestModel {
    /**
     * Both ids are Strings, so Gson writes them as quoted JSON strings, for example "42" rather
     * than 42.
     */
    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("subregionId")
    @Expose
    private String subregionId;

    public OfferRequestModel(String customerId, String subregionId) {
        this.customerId = customerId;
        this.subregionId = subregionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSubregionId() {
        return subregionId;
    }

    public void setSubregionId(String subregionId) {
        this.subregionId = subregionId;
    }
}
