/*
 * Request body carrying one booking id, which Gson writes under the key `bookingid` whatever the
 * Java field is called.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateBookingStatusReciever {

    public String getBooking_Id() {
        return booking_Id;
    }

    public void setBooking_Id(String booking_Id) {
        this.booking_Id = booking_Id;
    }

    /**
     * Only constructor, so the id is supplied at creation; the setter can replace it later.
     */
    public UpdateBookingStatusReciever(String booking_Id) {
        this.booking_Id = booking_Id;
    }

    @SerializedName("bookingid")
    @Expose
    private String booking_Id;
}
