/*
 * Gson fills geometry.location only when LatLngAdapter is registered, since LatLng itself has no
 * lat or lng fields.
 */
package com.landator.activity.testautocomplete;

import com.google.android.gms.maps.model.LatLng;

/**
 * One result of the geocoding web API, as the place search reads it.
 */
public class GeocodingResult {
    public Geometry geometry;

    public static class Geometry {
        public LatLng location;
    }
}
