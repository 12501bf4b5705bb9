/*
 * Gson fills txnid from the top level of the reply. Other keys are ignored, and there is no
 * setter.
 */
package com.landator.payU;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment reply in the flat shape (no "result" object).
 */
public class PayURespPhonePay {
    @SerializedName("txnid")
    @Expose
    private String txnid;

    public String getTxnid() {
        return txnid;
    }
}
