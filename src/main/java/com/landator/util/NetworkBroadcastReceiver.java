/*
 * Turns each connectivity broadcast into a connected or disconnected callback on the listener
 * given to the constructor. isNetworkAvailable decides which callback runs: it scans every network
 * the ConnectivityManager reports and keeps its last answer in the isConnected field for cases
 * where no network list is available.
 */
package com.landator.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.landator.listener.NetworkConnectivityListener;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    private NetworkConnectivityListener listener;

    public NetworkBroadcastReceiver(NetworkConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            boolean isConnected = isNetworkAvailable(context);
            // An IllegalStateException thrown by either callback is swallowed, so it does not
            // leave onReceive.
            try {
                if (isConnected) {
                    listener.onNetworkConnected();
                } else {
                    listener.onNetworkDisconnected();
                }
            } catch (IllegalStateException ignored) {
            }
        }
    }

    /**
     * Last result of isNetworkAvailable, false at first, and returned unchanged when the service
     * or its network list is missing or empty.
     */
    boolean isConnected;
    /**
     * Connected when any entry of getAllNetworkInfo is connected. If none is, a toast is shown and
     * false is returned.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                boolean anyConnected = false;
                // An OR over all entries, so a single connected network of any type is enough.
                for (NetworkInfo network : info) anyConnected |= network.getState() == NetworkInfo.State.CONNECTED;
                if (anyConnected) {
                    if (!isConnected){
                        isConnected = true;
                    }
                    return isConnected;
                }
                else {
                    Toast.makeText(context, "NotConnected", Toast.LENGTH_SHORT).show();
                    isConnected = false;

                    return false;
                }
            }
        }
        // Reached with no ConnectivityManager or an empty network list, so the earlier answer is
        // reused, for example false on the first broadcast.
        return isConnected;
    }
}
