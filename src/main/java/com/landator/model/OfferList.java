package com.landator.model;

/**
 * Payload under "d" of OfferData. No caller reads it, so it has no fields.
 */
public class OfferList {
}
