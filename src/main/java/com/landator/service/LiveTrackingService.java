package com.landator.service;

/**
 * Declares no members and does not extend Service, so it cannot be started as one.
 */
public class LiveTrackingService   {
}
