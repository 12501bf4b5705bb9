/*
 * Outer wrapper that unpacks the JSON key "d" into a CitiesList, which getD returns.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CitiesData {

    @SerializedName("d")
    @Expose
    private CitiesList d;

    public CitiesList getD() {
        return d;
    }

    public void setD(CitiesList d) {
        this.d = d;
    }
}
