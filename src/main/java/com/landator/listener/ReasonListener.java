/*
 * Single-method callback: getReason passes one reason String to its implementer.
 */
package com.landator.listener;

public interface ReasonListener {
    public void getReason(String reason);
}
