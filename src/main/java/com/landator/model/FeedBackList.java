/*
 * Holds only the booking id of one booking that is waiting for a rating; Gson drops any other keys
 * in each element.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A finished booking still waiting for the customer's rating, element of "getntstfeedback".
 * Serializable because the list crosses a broadcast; bookingId is what the rating dialog takes.
 */
public class FeedBackList implements Serializable {
    /**
     * Null if the element lacks the key.
     */
    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
