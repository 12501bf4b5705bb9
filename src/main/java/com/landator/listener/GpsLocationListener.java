/*
 * Empty callback interface with no methods for implementers to write.
 */
package com.landator.listener;

public interface GpsLocationListener {
}
