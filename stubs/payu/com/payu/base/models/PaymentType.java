// Stand-in for the PayU payment types, written from the app's use: UPI and WALLET (PayUCheckoutActivity).
package com.payu.base.models;

/**
 * Only UPI and WALLET here; PayU also has CARD and NB.
 */
public enum PaymentType {
    UPI, WALLET
}
