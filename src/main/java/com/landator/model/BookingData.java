/*
 * Gson wrapper that maps the JSON field d onto a BookingList, read and set through getD and setD.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingData {
    @SerializedName("d")
    @Expose
    private BookingList d;

    public BookingList getD() {
        return d;
    }

    public void setD(BookingList d) {
        this.d = d;
    }
}
