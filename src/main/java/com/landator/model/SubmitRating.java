package com.landator.model;

/**
 * Reply to a rating. Callers only check the HTTP status, so it has no fields.
 */
public class SubmitRating {
}
