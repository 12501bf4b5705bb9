/*
 * Callback reporting to its implementer whether a payment succeeded.
 */
package com.landator.listener;

public interface PayTmListnerForPayment {
    public void isPaymentSucess(boolean isSuccess);

}
