/*
 * Empty class with no fields, so deserializing into it keeps nothing from the input.
 */
package com.landator.model;

public class UserContactSyncResponse {

}
