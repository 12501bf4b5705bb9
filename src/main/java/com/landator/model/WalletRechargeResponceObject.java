/*
 * Wraps a WalletRechargeResponse read from the top-level JSON key `d`. Only the annotation value
 * decides the binding, so the field can be renamed freely.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletRechargeResponceObject {

    @SerializedName("d")
    @Expose
    private WalletRechargeResponse walletRechargeResponce;

    public WalletRechargeResponse getWalletRechargeResponce() {
        return walletRechargeResponce;
    }

    public void setWalletRechargeResponce(WalletRechargeResponse walletRechargeResponce) {
        this.walletRechargeResponce = walletRechargeResponce;
    }
}
