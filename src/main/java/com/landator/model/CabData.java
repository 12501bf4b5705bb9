/*
 * Unwraps a JSON object whose single key d holds the CabList payload, read and replaced through
 * getD and setD.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CabData {
    @Expose
    @SerializedName("d")
    private CabList d;

    public CabList getD() {
        return d;
    }

    public void setD(CabList d) {
        this.d = d;
    }
}
