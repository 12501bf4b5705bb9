/*
 * Carries sender, recipient, amount and reference under customer_id, to_customer_id, amount and
 * reference_number, all fixed by the constructor.
 */
package com.landator.activity.WalletTransferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a wallet-to-wallet transfer.
 */
public class WalletTransferRequest {
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("to_customer_id")
    @Expose
    private String toCustomerId;
    /**
     * A Double, so fractional amounts pass unchanged. A null amount is left out of the JSON under
     * Gson's default settings.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public WalletTransferRequest(String customerId, String toCustomerId, Double amount, String referenceNumber) {
        this.customerId = customerId;
        this.toCustomerId = toCustomerId;
        this.amount = amount;
        this.referenceNumber = referenceNumber;
    }
}
