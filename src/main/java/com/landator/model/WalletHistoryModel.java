/*
 * Holds one row of wallet history as Gson reads it, and the setters let code build or change a row
 * by hand. The numeric fields are boxed Integers, so a key missing from the reply leaves null.
 * Comparing transactiontype or cashback with an int then unboxes the null and throws a
 * NullPointerException.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction, element of "main_wallet_history". transDate is "date time" with one
 * space; transactiontype 0 is a credit and 1 a debit; cashback 1 marks a cashback credit.
 */
public class WalletHistoryModel {
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("payment_summary")
    @Expose
    private String paymentSummary;
    /**
     * Splitting this on its single space gives two parts: index 0 is the date and index 1 the
     * time. A value without a space gives only one part, so index 1 would be out of range.
     */
    @SerializedName("trans_date")
    @Expose
    private String transDate;
    @SerializedName("transactiontype")
    @Expose
    private Integer transactiontype;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    /**
     * Checked apart from transactiontype. Like the other Integer fields, it is null when the key
     * is absent, so compare it against 1 only after a null check.
     */
    @SerializedName("cashback")
    @Expose
    private Integer cashback;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaymentSummary() {
        return paymentSummary;
    }

    public void setPaymentSummary(String paymentSummary) {
        this.paymentSummary = paymentSummary;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public Integer getTransactiontype() {
        return transactiontype;
    }

    public void setTransactiontype(Integer transactiontype) {
        this.transactiontype = transactiontype;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getCashback() {
        return cashback;
    }

    public void setCashback(Integer cashback) {
        this.cashback = cashback;
    }
}
