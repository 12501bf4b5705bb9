package com.landator.model;

/**
 * Payload under "d" of CoupenCodeData. No caller reads it, so it has no fields.
 */
public class CoupenCodeDataList {
}
