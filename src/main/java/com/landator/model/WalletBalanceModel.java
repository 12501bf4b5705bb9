/*
 * Wraps a WalletBalanceList read from the top-level JSON key `d`; the field stays null if the key
 * is missing.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletBalanceModel {

    @SerializedName("d")
    @Expose
    private WalletBalanceList d;

    public WalletBalanceList getD() {
        return d;
    }

    public void setD(WalletBalanceList d) {
        this.d = d;
    }
}
