/*
 * Bundles a wallet top-up amount with a phone number and three payment reference strings for Gson,
 * each under its own @SerializedName key. Fields are public and also have accessors, so they can
 * be read or changed either way.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeWalletRequest {

    /**
     * A float keeps about seven significant digits: 12345678.9 stored here becomes 12345679.0,
     * while a small amount such as 250.5 is held exactly.
     */
    @Expose
    @SerializedName("amount")
    public float amount;
    @Expose
    @SerializedName("phone_number")
    public String phone_number;
    @Expose
    @SerializedName("transid")
    public String transid;
    @Expose
    @SerializedName("bankrefnumber")
    public String bankrefnumber;
    @Expose
    @SerializedName("trackingid")
    public String trackingid;

    public RechargeWalletRequest(float amount, String phone_number, String transid, String bankrefnumber, String trackingid) {
        this.amount = amount;
        this.phone_number = phone_number;
        this.transid = transid;
        this.bankrefnumber = bankrefnumber;
        this.trackingid = trackingid;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getBankrefnumber() {
        return bankrefnumber;
    }

    public void setBankrefnumber(String bankrefnumber) {
        this.bankrefnumber = bankrefnumber;
    }

    public String getTrackingid() {
        return trackingid;
    }

    public void setTrackingid(String trackingid) {
        this.trackingid = trackingid;
    }
}
