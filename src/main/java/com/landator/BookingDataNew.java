/*
 * Gson model whose only JSON key, "d", holds the booking details, parsed as a BookingListNew.
 */
package com.landator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDataNew {
    @SerializedName("d")
    @Expose
    private BookingListNew d;

    public BookingListNew getD() {
        return d;
    }

    public void setD(BookingListNew d) {
        this.d = d;
    }

}
