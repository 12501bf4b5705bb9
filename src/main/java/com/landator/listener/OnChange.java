/*
 * Callback whose change method receives an android.location.Location object.
 */
package com.landator.listener;

import android.location.Location;

public interface OnChange {
    public void change(Location location);
}
