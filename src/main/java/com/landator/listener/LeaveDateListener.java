/*
 * Callback passing three date Strings at once: date, formateddate and orignialdate.
 */
package com.landator.listener;

public interface LeaveDateListener {
    public void passDateData(String date, String formateddate, String orignialdate);
}
