/*
 * Callback that passes a coupon code string to its implementer.
 */
package com.landator.listener;

public interface UpdateCoupenListener {
void updateCoupen(String coupenCode);
}
