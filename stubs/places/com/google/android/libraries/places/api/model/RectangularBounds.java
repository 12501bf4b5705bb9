// Stand-in for the Places SDK location bias, written from the app's calls: newInstance(LatLng, LatLng).
// The bias only ranks results; the stand-in server's place list is small and is not ranked, so the
// corners are not sent.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {
    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds();
    }
}
