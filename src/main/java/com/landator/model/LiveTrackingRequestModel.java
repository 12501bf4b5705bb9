/*
 * Carries a booking id and the customer's current position as JSON for a tracking request, both
 * set by the constructor.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackingRequestModel {
    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    /**
     * mCustomerLatLng has no getter or setter, so within this class it is set only by the
     * constructor and reaches the JSON through Gson's field access as "Customer_CurrentLatLong".
     */
    @SerializedName("Customer_CurrentLatLong")
    @Expose
    private String mCustomerLatLng;

    public LiveTrackingRequestModel(String bookingId, String customerLatLng) {
        this.bookingId = bookingId;
        this.mCustomerLatLng = customerLatLng;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
