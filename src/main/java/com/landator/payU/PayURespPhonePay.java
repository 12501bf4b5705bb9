package com.landator.payU;

/**
 * Payment reply in the flat shape (no "result" object). Nothing is read from it, so it has no
 * fields.
 */
public class PayURespPhonePay {
}
