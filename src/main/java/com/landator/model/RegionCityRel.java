package com.landator.model;

/**
 * Element of "region_city_rel" in the region payload. No caller reads it, so it has no fields.
 */
public class RegionCityRel {
}
