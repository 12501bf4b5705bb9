/*
 * Callback whose getCurrentLocation receives the location as a String, not a Location.
 */
package com.landator.listener;

public interface OutsideLocationListener {
    public void getCurrentLocation(String location);
}
