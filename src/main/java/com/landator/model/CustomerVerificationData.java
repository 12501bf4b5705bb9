/*
 * Wraps a verification reply by mapping the JSON key d to a CustomerVerificationResponse, read and
 * replaced through getD and setD.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerVerificationData {

    @SerializedName("d")
    @Expose
    private CustomerVerificationResponse d;

    public CustomerVerificationResponse getD() {
        return d;
    }

    public void setD(CustomerVerificationResponse d) {
        this.d = d;
    }
}
