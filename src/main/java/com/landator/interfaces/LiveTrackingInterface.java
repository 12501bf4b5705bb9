/*
 * Callback that gives an implementer a driver's booking, cab, payment and trip-state data in one
 * call.
 */
package com.landator.interfaces;

public interface LiveTrackingInterface  {
    public void updateDriverDataOverUi(int cabId, String bookingId, String pickupLocatoion, String userId, String cabName, String driverId, Boolean isArrived, Boolean isStarted, Boolean isCompleted, String paymentType, String orderType);

}
