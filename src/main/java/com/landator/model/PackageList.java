package com.landator.model;

/**
 * Payload under "d" of PackageData. No caller reads it, so it has no fields.
 */
public class PackageList {
}
