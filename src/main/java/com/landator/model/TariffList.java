package com.landator.model;

/**
 * Element of "tariff_list" in the region payload. No caller reads it, so it has no fields.
 */
public class TariffList {
}
