package com.landator.model;

/**
 * Element of "CitiesList". No caller reads it, so it has no fields.
 */
public class CitiesListData {
}
