/*
 * Single-method callback: getMyDate passes one date String to its implementer.
 */
package com.landator.listener;

public interface PaaDateListener {
    public void getMyDate(String date);
}
