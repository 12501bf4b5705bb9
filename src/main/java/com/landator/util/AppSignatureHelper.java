/*
 * Exposes a single static string equal to this class's simple name, "AppSignatureHelper".
 */
package com.landator.util;

/**
 * Holds the shared log tag.
 */
public class AppSignatureHelper {
    public static String TAG = AppSignatureHelper.class.getSimpleName();
}
