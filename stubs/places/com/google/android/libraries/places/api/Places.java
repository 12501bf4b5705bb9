// Stand-in for the Places SDK entry point (the served versions lack initialize(Context, String)),
// written from the app's calls: isInitialized(), initialize(Context, String), createClient(Context).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The key is not used: the stand-in asks the server named by the landator.maps property. */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    /**
     * Works without initialize; the Places SDK throws IllegalStateException then.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
