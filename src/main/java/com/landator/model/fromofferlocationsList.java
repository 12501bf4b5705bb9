/*
 * Wraps one "location" string, and both the from-list and the to-list of an offer use this type. A
 * missing key leaves getLocation returning null.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One location an offer applies to, element of "fromofferlocationsList" and "toofferlocationsList".
 */
public class fromofferlocationsList {
    @SerializedName("location")
    @Expose
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
