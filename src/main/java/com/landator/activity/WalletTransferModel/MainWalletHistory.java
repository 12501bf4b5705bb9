/*
 * Holds one wallet transaction, keyed in JSON as transaction_id, payment_summary, trans_date,
 * transactiontype and amount. Every field is set once in the constructor and only read afterwards.
 */
package com.landator.activity.WalletTransferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of "main_wallet_history" as Activity_WalletTransfer reads it by hand.
 */
public class MainWalletHistory {
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("payment_summary")
    @Expose
    private String paymentSummary;
    @SerializedName("trans_date")
    @Expose
    private String transDate;
    /**
     * Boxed Integer, like amount: either may hold null, and unboxing null into an int throws a
     * NullPointerException.
     */
    @SerializedName("transactiontype")
    @Expose
    private Integer transactiontype;
    /**
     * Whole units only, so a fractional amount has to be rounded before it can be stored here.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;

    public MainWalletHistory(String transactionId, String paymentSummary, String transDate, Integer transactiontype, Integer amount) {
        this.transactionId = transactionId;
        this.paymentSummary = paymentSummary;
        this.transDate = transDate;
        this.transactiontype = transactiontype;
        this.amount = amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPaymentSummary() {
        return paymentSummary;
    }

    public String getTransDate() {
        return transDate;
    }

    public Integer getTransactiontype() {
        return transactiontype;
    }

    public Integer getAmount() {
        return amount;
    }
}
