/*
 * Callback delivering the origin and destination region ids together.
 */
package com.landator.listener;

public interface CheckRegionListener {
    void getRegionId(int fromRegionId, int toRegionId);
}
