/*
 * Callback reporting to its implementer whether a ride was cancelled.
 */
package com.landator.listener;

public interface RideCancelListner {
    void isRideCanceled(Boolean isCanceled);
}
