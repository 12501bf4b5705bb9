/*
 * Callback reporting a ride's cancelled state, as a Boolean, to its implementer.
 */
package com.landator.listener;

public interface RideCancelledForRides {
    public void isRideCanceledForRides(Boolean isCancelled);

}
