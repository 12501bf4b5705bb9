/*
 * Callback passing a one-way trip time and date as strings.
 */
package com.landator.listener;

public interface UpdateOneWayBottomSheetListener {
    void updatetimeOneWay(String time, String date);
}
