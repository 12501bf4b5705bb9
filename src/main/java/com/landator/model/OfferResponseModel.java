/*
 * Unwraps a JSON reply by reading the OfferResponseData found under the key "d".
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferResponseModel {
    @SerializedName("d")
    @Expose
    private OfferResponseData d;

    public OfferResponseData getD() {
        return d;
    }

    public void setD(OfferResponseData d) {
        this.d = d;
    }
}
