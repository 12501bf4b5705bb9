/*
 * Pair of callbacks, one for when the network connects and one for when it drops.
 */
package com.landator.listener;

public interface NetworkConnectivityListener {
    void onNetworkConnected();
    void onNetworkDisconnected();
}
