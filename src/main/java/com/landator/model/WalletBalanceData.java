/*
 * Posted by getWalletBalnce with a single field. Because customerId is a primitive int,
 * customer_id is always written, so an id that was never set goes out as 0.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the wallet balance, despite the name. Callers hold the customer id as a
 * number, so it is sent as a JSON number.
 */
public class WalletBalanceData {
    @SerializedName("customer_id")
    @Expose
    private int customerId;

    public WalletBalanceData(int customerId) {
        this.customerId = customerId;
    }
}
