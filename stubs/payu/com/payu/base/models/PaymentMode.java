// Stand-in for a PayU checkout payment option, written from the app's use: new PaymentMode(type, name)
// for the checkout's order of options. The stand-in shows no checkout screen, so the option is not kept.
package com.payu.base.models;

public class PaymentMode {
    public PaymentMode(PaymentType type, String name) {
    }
}
