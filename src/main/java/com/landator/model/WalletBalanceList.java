/*
 * Gson puts the reply's status under "Response" and the balance under "walletbalance". Both are
 * objects, so either stays null when its key is missing, and getWalletbalance must be checked
 * before it is unboxed.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload under "d" of WalletBalanceModel.
 */
public class WalletBalanceList {
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("walletbalance")
    @Expose
    private Double walletbalance;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public Double getWalletbalance() {
        return walletbalance;
    }

    public void setWalletbalance(Double walletbalance) {
        this.walletbalance = walletbalance;
    }
}
