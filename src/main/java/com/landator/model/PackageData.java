/*
 * Top-level shape of the package reply: Gson reads the object under key d into a PackageList,
 * which getD returns.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageData {


    @SerializedName("d")
    @Expose
    private PackageList d;

    /**
     * @return The d
     */
    public PackageList getD() {
        return d;
    }

    /**
     * @param d The d
     */
    public void setD(PackageList d) {
        this.d = d;
    }

}
