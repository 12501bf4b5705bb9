/*
 * Callbacks delivering dashboard vehicle lists and tracking lists to an implementer, each through
 * its own call.
 */
package com.landator.listener;

import com.landator.model.AvailableVehicle;
import com.landator.model.TrackingList;

import java.util.List;

public interface DashboardServiceInterface {
    void onUpdateDashboardData(List<AvailableVehicle> mData);

    void onUpdateTrackingList(List<TrackingList> mTrackingList);

}
