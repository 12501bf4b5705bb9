/*
 * Callback delivering a return date and time, and the date's parts, all as strings.
 */
package com.landator.listener;

public interface UpdateBottomSheetReturnTimes {
    void updateReturnTimess(String date, String time, String day, String month, String year);
}
