/*
 * Callback that passes a single pending-ride flag to its implementer.
 */
package com.landator.listener;

public interface PendingRideListner {
    void updatePendingFlag(boolean flag);
}
