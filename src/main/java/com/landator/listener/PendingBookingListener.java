/*
 * Callback delivering the list of pending bookings to its implementer.
 */
package com.landator.listener;

import com.landator.model.PendingBookingLists;

import java.util.List;

public interface PendingBookingListener {
    void updatePendingData(List<PendingBookingLists> bookingLists);
}
