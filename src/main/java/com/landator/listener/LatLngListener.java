/*
 * Callback that passes one map coordinate to its implementer.
 */
package com.landator.listener;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngListener {
    void getLatLng(LatLng mLatLng);

}
