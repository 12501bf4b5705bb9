/*
 * Request body holding one code string, which Gson sends under the capitalized key `ReferralCode`.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateRefralCodeRequest {

    @SerializedName("ReferralCode")
    @Expose
    private String refralCode;

    /**
     * Only constructor, so the code must be given at creation; the setter can replace it
     * afterwards.
     */
    public ValidateRefralCodeRequest(String refralCode) {
        this.refralCode = refralCode;
    }

    public String getRefralCode() {
        return refralCode;
    }

    public void setRefralCode(String refralCode) {
        this.refralCode = refralCode;
    }
}
