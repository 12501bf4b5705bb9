/*
 * Callback passing a leaving time and a date, both as strings.
 */
package com.landator.listener;

public interface UpdateBottomsheetLeavingTime {
    void updateLeavingTime(String time, String date);
}
