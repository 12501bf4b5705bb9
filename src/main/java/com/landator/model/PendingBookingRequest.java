/*
 * Wraps the customer id as the only key of the request.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the pending bookings and pending feedback of a customer.
 */
public class PendingBookingRequest {
    @SerializedName("customer_id")
    @Expose
    private String customerId;

    /**
     * Under Gson's defaults a null id is omitted, leaving {}.
     */
    public PendingBookingRequest(String customerId) {
        this.customerId = customerId;
    }
}
