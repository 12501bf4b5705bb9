/*
 * Single-method callback: gteLeaveDate passes one date String to its implementer.
 */
package com.landator.listener;

public interface GetDateListener {
    public void gteLeaveDate(String date);
}
