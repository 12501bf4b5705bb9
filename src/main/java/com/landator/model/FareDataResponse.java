package com.landator.model;

/**
 * Payload under "d" of FareData. No caller reads it, so it has no fields.
 */
public class FareDataResponse {
}
