/*
 * Carries the customer id, booking id and e-mail address that sendBillToEmail posts. Gson writes
 * each field under its @SerializedName key and leaves out any field that is null.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that mails the bill of a booking.
 */
public class SendEmailRequest {
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("email")
    @Expose
    private String email;

    public SendEmailRequest(String customerId, String bookingId, String email) {
        this.customerId = customerId;
        this.bookingId = bookingId;
        this.email = email;
    }
}
