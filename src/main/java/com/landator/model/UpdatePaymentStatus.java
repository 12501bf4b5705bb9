/*
 * Carries the result of a payment for one booking: a confirmation flag, order amount and status,
 * `mihid` and transaction ids, a failure message, and optional customer and wallet values, each
 * bound by @SerializedName to a snake_case key. Of the two constructors, the seven-argument one
 * leaves `cust_id` and `wallet_amt` null, while the nine-argument one sets every field. With
 * Gson's default settings null fields are left out of the output, so an object built with the
 * shorter constructor sends neither `cust_id` nor `wallet_amt`.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePaymentStatus {

    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * Primitive boolean, so it is always written out and defaults to false when the key is absent
     * on input.
     */
    @Expose
    @SerializedName("is_confirmed")
    private boolean isConfirmed;
    /**
     * The amounts here and in `wallet_amt` stay strings, so this class does no rounding or
     * arithmetic on them.
     */
    @Expose
    @SerializedName("order_amount")
    private String orderAmount;
    @Expose
    @SerializedName("order_status")
    private String orderStatus;
    @Expose
    @SerializedName("mihid")
    private String mihId;
    @Expose
    @SerializedName("txn_id")
    private String txnId;
    @Expose
    @SerializedName("failure_msg")
    private String failureMsg;
    @Expose
    @SerializedName("cust_id")
    private String cust_id;

    @Expose
    @SerializedName("wallet_amt")
    private String wallet_amt;

    public String getCust_id() {
        return cust_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public String getWallet_amt() {
        return wallet_amt;
    }

    public void setWallet_amt(String wallet_amt) {
        this.wallet_amt = wallet_amt;
    }

    /**
     * Use when no customer or wallet values are known; those two fields stay null until their
     * setters are called.
     */
    public UpdatePaymentStatus(String bookingId, boolean isConfirmed, String orderAmount, String orderStatus, String mihId, String txnId, String failureMsg) {
        this.bookingId = bookingId;
        this.isConfirmed = isConfirmed;
        this.orderAmount = orderAmount;
        this.orderStatus = orderStatus;
        this.mihId = mihId;
        this.txnId = txnId;
        this.failureMsg = failureMsg;
    }

    /**
     * Takes the same seven arguments as the shorter constructor, followed by the customer id and
     * then the wallet amount.
     */
    public UpdatePaymentStatus(String bookingId, boolean isConfirmed, String orderAmount, String orderStatus, String mihId, String txnId, String failureMsg, String cust_id,String wallet_amt) {
        this.bookingId = bookingId;
        this.isConfirmed = isConfirmed;
        this.orderAmount = orderAmount;
        this.orderStatus = orderStatus;
        this.mihId = mihId;
        this.txnId = txnId;
        this.failureMsg = failureMsg;
        this.cust_id= cust_id;
        this.wallet_amt=wallet_amt;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Follows the JavaBeans pattern for a primitive boolean: the getter uses the `is` prefix and
     * the setter drops it.
     */
    public boolean isConfirmed() {
        return isConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMihId() {
        return mihId;
    }

    public void setMihId(String mihId) {
        this.mihId = mihId;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getFailureMsg() {
        return failureMsg;
    }

    public void setFailureMsg(String failureMsg) {
        this.failureMsg = failureMsg;
    }
}
