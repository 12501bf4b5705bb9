/*
 * Callback that hands the implementer a fresh list of vehicles for the map.
 */
package com.landator.listener;

import com.landator.model.AvailableVehicleForMap;

import java.util.List;

public interface DashboardMapServiceInterface {
    public void onUpdateNewDashBoardData(List<AvailableVehicleForMap> mMapLocation);
}
