/*
 * Two static helpers for screens: a connectivity check that can warn the user, and a dialer
 * launch.
 */
package com.landator.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class Utils {
    /**
     * Returns whether a network is connected. When it is not and showDialog is set, a "no internet"
     * dialog in the given theme is shown, provided the context is a running activity.
     */
    public static boolean isNetworkConnected(Context context, boolean showDialog, int themeResId) {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission. It returns null when
        // there is no network, which counts as not connected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context, themeResId).setMessage("No internet connection").setPositiveButton(android.R.string.ok, null).show();
        }
        return connected;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhoneNumber(String number, Activity activity) {
        // The number goes into the URI unescaped, so a '#' would start a fragment. With no app for
        // ACTION_DIAL, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
