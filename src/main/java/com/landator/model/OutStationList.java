package com.landator.model;

/**
 * Payload under "d" of OutStationModel. No caller reads it, so it has no fields.
 */
public class OutStationList {
}
