// Stand-in for the PayU checkout screen settings, written from the app's calls (PayUCheckoutActivity).
// The stand-in shows no checkout screen, so the settings are accepted and not used.
package com.payu.checkoutpro.models;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

public class PayUCheckoutProConfig {
    public void setPaymentModesOrder(ArrayList<PaymentMode> order) {
    }

    public void setAutoSelectOtp(boolean autoSelectOtp) {
    }

    public void setAutoApprove(boolean autoApprove) {
    }

    public void setMerchantName(String merchantName) {
    }

    public void setMerchantLogo(int merchantLogo) {
    }

    public void setWaitingTime(int waitingTime) {
    }

    public void setMerchantResponseTimeout(int timeout) {
    }
}
