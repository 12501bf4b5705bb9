/*
 * Holds a wallet history reply: a `__type` tag, a Response object, the WalletHistoryModel entries
 * under `main_wallet_history` and the balance under `walletbalance`. The balance stays a string,
 * and any field whose key is absent keeps its default.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletHistort {

    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * The list is null, not empty, until deserialization or the setter supplies one, so check
     * before iterating.
     */
    @SerializedName("main_wallet_history")
    @Expose
    private List<WalletHistoryModel> mainWalletHistory = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<WalletHistoryModel> getMainWalletHistory() {
        return mainWalletHistory;
    }

    public void setMainWalletHistory(List<WalletHistoryModel> mainWalletHistory) {
        this.mainWalletHistory = mainWalletHistory;
    }

    public String getWalletbalance() {
        return walletbalance;
    }

    public void setWalletbalance(String walletbalance) {
        this.walletbalance = walletbalance;
    }

    @SerializedName("walletbalance")
    @Expose
    private String walletbalance;


}
