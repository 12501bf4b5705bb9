/*
 * Top-level shape of the one-way reply: Gson reads the object under key d into a OneWayList, which
 * getD returns.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneWayModel {
    @SerializedName("d")
    @Expose
    private OneWayList d;

    /**
     * @return The d
     */
    public OneWayList getD() {
        return d;
    }

    /**
     * @param d The d
     */
    public void setD(OneWayList d) {
        this.d = d;
    }

}
