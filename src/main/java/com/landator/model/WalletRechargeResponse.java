package com.landator.model;

/**
 * Payload under "d" of WalletRechargeResponceObject. No caller reads it, so it has no fields.
 */
public class WalletRechargeResponse {
}
