/*
 * Holds one UserDataResponse read from the top-level JSON key `d`; the field stays null when that
 * key is absent.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("d")
    @Expose
    private UserDataResponse d;

    public UserDataResponse getD() {
        return d;
    }

    public void setD(UserDataResponse d) {
        this.d = d;
    }

}
