/*
 * Callback reporting to its implementer whether a booking was cancelled.
 */
package com.landator.listener;

public interface BookingCancelListner {
    void bookingCancel(Boolean isBookingCancelled);
}
