/*
 * Callback passing a payment mode number and an amount together.
 */
package com.landator.listener;

public interface UpdatePaymentMode {
    void updatePaymentMode(int mode, Double amt);
}
