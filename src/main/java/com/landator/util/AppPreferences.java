/*
 * Each call looks up the private "AppPreferences" file by name, so callers share one store without
 * holding an instance. Any Context of the app reaches the same file.
 */
package com.landator.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's one SharedPreferences file.
 */
public class AppPreferences {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never saved.
     */
    public static String getData(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void saveData(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getData right after this sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // An unset key reads as false, the same as a saved false; use contains to tell them apart.
        return prefs(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }
}
