/*
 * Wraps one phone number, the only key of the OTP request.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the OTP that confirms a wallet transfer.
 */
public class OtpRequest {
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    /**
     * The number is sent as given, with no format check.
     */
    public OtpRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
