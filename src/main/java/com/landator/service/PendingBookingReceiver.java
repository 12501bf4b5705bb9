/*
 * Forwards the serializable "pendingArrayList" list from the nested "bundles" extra to a static
 * pending booking listener. bindListeners sets that listener, and every receiver instance shares
 * it, so a broadcast that arrives while none is bound is read and then dropped.
 */
package com.landator.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landator.listener.FeedBackListener;
import com.landator.listener.PendingBookingListener;

import java.util.List;

public class PendingBookingReceiver extends BroadcastReceiver {
    private static PendingBookingListener pendingBookingListener;
    private static FeedBackListener feedBackListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle=intent.getExtras().getBundle("bundles");
            List pendingBookingLists = (List) bundle.getSerializable("pendingArrayList");
            if(pendingBookingListener!=null)
            {
                pendingBookingListener.updatePendingData(pendingBookingLists);
            }

        }
        catch (Exception e) {
            // Missing extras or a value that is not a List end here and are only printed.
            e.printStackTrace();
        }
    }
    public static void bindListeners(PendingBookingListener pendingBookingListener){


        PendingBookingReceiver.pendingBookingListener=pendingBookingListener;

    }

}
