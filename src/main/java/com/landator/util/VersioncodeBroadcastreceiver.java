/*
 * Delivers the "versionCode" int and "isStop" boolean extras of each broadcast to a static
 * listener set through bindListeners, calling the version callback before the stop callback.
 */
package com.landator.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landator.listener.VersionCodeListener;

public class VersioncodeBroadcastreceiver extends BroadcastReceiver {
    private static VersionCodeListener versionCodeListeners;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Absent keys read as 0 and false, the Bundle defaults.
            int versionCode = intent.getExtras().getInt("versionCode");
            boolean isStop=intent.getExtras().getBoolean("isStop");

            versionCodeListeners.getVersionCode(versionCode);
            versionCodeListeners.getIsStop(isStop);
        }
        catch (Exception e) {
            // With no listener bound or no extras, the exception from these calls ends here and is
            // only printed.
            e.printStackTrace();
        }
    }

    public static void bindListeners(VersionCodeListener versionCodeListeners){


        VersioncodeBroadcastreceiver.versionCodeListeners=versionCodeListeners;

    }


}
