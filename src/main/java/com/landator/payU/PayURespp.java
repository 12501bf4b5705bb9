/*
 * Reading the transaction id takes two steps, getResult and then getTxnid. A flat reply has no
 * result, so getResult must be checked for null first. Both classes have getters only and are
 * filled by Gson.
 */
package com.landator.payU;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment reply in the shape with a "result" object (seen for UPI apps). result is null in the
 * flat shape.
 */
public class PayURespp {
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("txnid")
        @Expose
        private String txnid;

        public String getTxnid() {
            return txnid;
        }
    }
}
