package com.landator.model;

/**
 * Payload under "d" of NotificationReadFlagUpdateData. No caller reads it, so it has no fields.
 */
public class NotificationReadflagResponce {
}
