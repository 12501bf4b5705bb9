/*
 * Empty callback interface, so an implementer has no methods to provide.
 */
package com.landator.listener;

public interface ChangeLocationListener {
}
