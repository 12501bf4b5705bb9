/*
 * Passes a cancellation flag from a broadcast to whichever listener was bound last. The listener
 * is static, so binding it from anywhere reaches every instance, including the ones the system
 * creates.
 */
package com.landator.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landator.listener.RideCancelledForRides;

/**
 * Receives "RideCancelled" and passes the "isRideCancelled" flag from the "rideCancelledBundle"
 * extra to the bound listener.
 */
public class RideCancelBroadcastListner extends BroadcastReceiver {
    private static RideCancelledForRides rideCancelledForRides;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("rideCancelledBundle");
        // The action is not checked here. A missing bundle or an unbound listener drops the
        // broadcast. A bundle without the flag reports false, because getBoolean defaults to
        // false.
        if (bundle != null && rideCancelledForRides != null) {
            rideCancelledForRides.isRideCanceledForRides(bundle.getBoolean("isRideCancelled"));
        }
    }

    /**
     * Replaces the static listener shared by all instances.
     */
    public static void mBindListerner(RideCancelledForRides listener) {
        rideCancelledForRides = listener;
    }
}
