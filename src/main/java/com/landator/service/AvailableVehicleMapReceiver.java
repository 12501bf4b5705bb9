/*
 * Hands the serializable "locationList" list from the nested "bundle" extra of each broadcast to
 * one static dashboard map listener. That listener is set through availableMapListener and shared
 * by every receiver instance, so a broadcast that arrives before binding is read and then dropped.
 */
package com.landator.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landator.listener.DashboardMapServiceInterface;

import java.util.List;

public class AvailableVehicleMapReceiver extends BroadcastReceiver {
    private static DashboardMapServiceInterface mDashboardMapServiceInterface;
    @Override
    public void onReceive(Context context, Intent intent) {

        try{
            Bundle bundle=intent.getExtras().getBundle("bundle");
            List myVehicleCurrentLocationList = (List) bundle.getSerializable("locationList");

            if(mDashboardMapServiceInterface!=null)
            {
                mDashboardMapServiceInterface.onUpdateNewDashBoardData(myVehicleCurrentLocationList);
            }
        }
        catch (Exception e){
            // A missing extra, a missing "bundle" or a value that is not a List ends here, and the
            // exception is only printed.
            e.printStackTrace();
        }
    }
    public static void availableMapListener(DashboardMapServiceInterface mDashboardMapServiceInterface){

        AvailableVehicleMapReceiver.mDashboardMapServiceInterface=mDashboardMapServiceInterface;

    }

}
