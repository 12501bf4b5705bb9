/*
 * Reads three serializable lists from the nested "bundle" extra and forwards them to static
 * listeners. Only the dashboard listener is set in this class, through bindListener. The dummy
 * listener is checked inside the dashboard check, so it is called only while a dashboard listener
 * is also bound.
 */
package com.landator.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landator.listener.DashboardMapServiceInterface;
import com.landator.listener.DashboardServiceInterface;
import com.landator.listener.DummyServiceInterface;

import java.util.List;

/**
 * Passes "valuesArray" and "trackingList" to the dashboard listener and "valuess" to the dummy
 * listener (when one is bound), all read from the nested "bundle" extra.
 */
public class MyBroadCastReceiver extends BroadcastReceiver {
    private static DashboardServiceInterface mDashboardServiceInterfaces;
    private static DashboardMapServiceInterface mDashboardMapServiceInterface;
    private static DummyServiceInterface mdummyServiceInterface;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle=intent.getExtras().getBundle("bundle");
            List valuesArray = (List) bundle.getSerializable("valuesArray");
            List valuess = (List) bundle.getSerializable("valuess");
            // Both dashboard callbacks run in order, first with the values list and then with the
            // tracking list, which is read from the bundle only at this point.
            if(mDashboardServiceInterfaces!=null)
            {
                mDashboardServiceInterfaces.onUpdateDashboardData(valuesArray);
                mDashboardServiceInterfaces.onUpdateTrackingList((List) bundle.getSerializable("trackingList"));
                if (mdummyServiceInterface != null)
                    mdummyServiceInterface.onUpdateDummyData(valuess);

            }
        }
        catch (Exception e) {
            // A missing extra or a value that is not a List stops the callbacks that have not yet
            // run, and the exception is only printed.
            e.printStackTrace();
        }
    }
    public static void bindListener(DashboardServiceInterface mDashboardServiceInterfaces){

        MyBroadCastReceiver.mDashboardServiceInterfaces=mDashboardServiceInterfaces;

    }

}
