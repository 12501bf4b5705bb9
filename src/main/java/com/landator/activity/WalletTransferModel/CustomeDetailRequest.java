/*
 * Carries one phone number, sent under the JSON key phone_number; the constructor is the only way
 * to set it.
 */
package com.landator.activity.WalletTransferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that looks up the customer a transfer goes to, by phone number.
 */
public class CustomeDetailRequest {
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    public CustomeDetailRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
