/*
 * Callback passing an address, a location tag and its coordinates together.
 */
package com.landator.listener;

import com.google.android.gms.maps.model.LatLng;

public interface UpdateAddress {
void updateUi(String address, int locationTag, LatLng latLng);
}
