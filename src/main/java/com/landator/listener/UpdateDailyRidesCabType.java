/*
 * Callback that passes a cab type id to its implementer.
 */
package com.landator.listener;

public interface UpdateDailyRidesCabType {
    void updateDailyRidesCabType(int cabTypeId);
}
