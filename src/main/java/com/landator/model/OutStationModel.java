/*
 * Top-level shape of the outstation reply: Gson reads the object under key d into an
 * OutStationList, which getD returns.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutStationModel {


    @SerializedName("d")
    @Expose
    private OutStationList d;

    /**
     * @return The d
     */
    public OutStationList getD() {
        return d;
    }

    /**
     * @param d The d
     */
    public void setD(OutStationList d) {
        this.d = d;
    }

}
