package com.landator.model;

/**
 * Element of "cab_cat_master" in the region payload. No caller reads it, so it has no fields.
 */
public class CabCatMaster {
}
