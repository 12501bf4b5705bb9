/*
 * Pairs an integer booking flag with a booking id string. Having no annotations, it is bound by a
 * reflection mapper through the field names `isBooking` and `BookingId`.
 */
package com.landator.model;

public class TestClassModel {
    private  int isBooking;

    /**
     * BookingId is assigned without `this.` because the parameter name differs from the field in
     * case.
     */
    public TestClassModel(int isBooking, String bookingId) {
        this.isBooking = isBooking;
        BookingId = bookingId;
    }

    public int getIsBooking() {
        return isBooking;
    }

    public void setIsBooking(int isBooking) {
        this.isBooking = isBooking;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    private String BookingId;


}
