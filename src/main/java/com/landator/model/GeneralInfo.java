/*
 * Holds a small set of settings read from JSON, each an Integer bound to its own snake_case key,
 * plus the "__type" string. Every setting is a boxed Integer, so a missing key yields null, and
 * unboxing it, as in int gap = info.getP2pBkLaterGap(), throws a NullPointerException.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInfo {
    /**
     * No unit is stated for this interval, and the value is kept exactly as it is read.
     */
    @SerializedName("cab_available_interval")
    @Expose
    private Integer cabAvailableInterval;
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("p2p_bk_later_gap")
    @Expose
    private Integer p2pBkLaterGap;
    @SerializedName("p2p_range")
    @Expose
    private Integer p2pRange;
    @SerializedName("p2p_reach_speed")
    @Expose
    private Integer p2pReachSpeed;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCabAvailableInterval() {
        return cabAvailableInterval;
    }

    public void setCabAvailableInterval(Integer cabAvailableInterval) {
        this.cabAvailableInterval = cabAvailableInterval;
    }

    public Integer getP2pBkLaterGap() {
        return p2pBkLaterGap;
    }

    public void setP2pBkLaterGap(Integer p2pBkLaterGap) {
        this.p2pBkLaterGap = p2pBkLaterGap;
    }

    public Integer getP2pRange() {
        return p2pRange;
    }

    public void setP2pRange(Integer p2pRange) {
        this.p2pRange = p2pRange;
    }

    public Integer getP2pReachSpeed() {
        return p2pReachSpeed;
    }

    public void setP2pReachSpeed(Integer p2pReachSpeed) {
        this.p2pReachSpeed = p2pReachSpeed;
    }
}
