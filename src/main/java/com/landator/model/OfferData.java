/*
 * Unwraps a JSON reply by reading the OfferList found under the key "d".
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferData {
    @SerializedName("d")
    @Expose
    private OfferList d;

    public OfferList getD() {
        return d;
    }

    public void setD(OfferList d) {
        this.d = d;
    }
}
