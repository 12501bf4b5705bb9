/*
 * Single-method callback: sendWrongCoupenCode receives one String, coupencode, from its caller.
 */
package com.landator.listener;

public interface ChangeTextColorListener {
    public void sendWrongCoupenCode(String coupencode);
}
