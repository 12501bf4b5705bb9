/*
 * Callback passing a map instance, three image views and one coordinate to the implementer in a
 * single call.
 */
package com.landator.listener;

import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public interface GoogleMapListener {
    void getMapData(GoogleMap googleMap, ImageView location, ImageView driverImage, ImageView userImage, LatLng latLng);
}
