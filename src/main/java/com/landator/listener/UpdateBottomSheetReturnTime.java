/*
 * Callback delivering returnDate, hour and min as three separate Strings.
 */
package com.landator.listener;

public interface UpdateBottomSheetReturnTime {
    public void updateReturnTimes(String returnDate, String hour, String min);
}
