package com.landator.payU;

/**
 * Held by the booking screens, which only create it, so it has no members.
 */
public class AppPreferencePayU {
}
