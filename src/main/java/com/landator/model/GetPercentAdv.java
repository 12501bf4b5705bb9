/*
 * Pairs the value from the JSON key "advAmount" with a nested RespAdv from "Response". Both are
 * filled by Gson or set together by the constructor.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPercentAdv {
    /**
     * The field is named advancePercent but is filled from "advAmount" and held as a String, so
     * any numeric use needs parsing.
     */
    @SerializedName("advAmount")
    @Expose
    private String advancePercent;
    @SerializedName("Response")
    @Expose
    private RespAdv respAdv;

    public GetPercentAdv(String advancePercent, RespAdv respAdv) {
        this.advancePercent = advancePercent;
        this.respAdv = respAdv;
    }

    public String getAdvancePercent() {
        return advancePercent;
    }

    public void setAdvancePercent(String advancePercent) {
        this.advancePercent = advancePercent;
    }

    public RespAdv getRespAdv() {
        return respAdv;
    }

    public void setRespAdv(RespAdv respAdv) {
        this.respAdv = respAdv;
    }
}
