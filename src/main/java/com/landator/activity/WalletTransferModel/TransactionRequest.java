/*
 * Wraps the customer id as {"customer_id": ...}, the only field of the request Activity_Wallet
 * posts.
 */
package com.landator.activity.WalletTransferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the customer's wallet balance and transfer history.
 */
public class TransactionRequest {
    @SerializedName("customer_id")
    @Expose
    private String customerId;

    public TransactionRequest(String customerId) {
        this.customerId = customerId;
    }
}
