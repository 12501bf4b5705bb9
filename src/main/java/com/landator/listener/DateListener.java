/*
 * Callback delivering date, hour and minut as three separate Strings.
 */
package com.landator.listener;

public interface DateListener {
    public void getDate(String date, String hour, String minut);
}
