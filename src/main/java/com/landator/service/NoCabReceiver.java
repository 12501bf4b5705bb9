/*
 * Passes the serializable "valuess" list from the nested "bundles" extra (a plural key, unlike
 * "bundle" in MyBroadCastReceiver) to a static dummy listener that mBindListerner sets.
 */
package com.landator.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landator.listener.DummyServiceInterface;

import java.util.List;

public class NoCabReceiver extends BroadcastReceiver {
    private static DummyServiceInterface mdummyServiceInterface;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            Bundle bundles=intent.getExtras().getBundle("bundles");
            List valuess = (List) bundles.getSerializable("valuess");

            if(mdummyServiceInterface!=null) {
                if (mdummyServiceInterface != null) {
                    mdummyServiceInterface.onUpdateDummyData(valuess);

                }
            }
        }
        catch (Exception e) {
            // A missing "bundles" extra or a value that is not a List is caught here and printed,
            // so no callback runs.
            e.printStackTrace();
        }
    }
    public static void mBindListerner(DummyServiceInterface mdummyServiceInterface){

        NoCabReceiver.mdummyServiceInterface=mdummyServiceInterface;

    }
}
