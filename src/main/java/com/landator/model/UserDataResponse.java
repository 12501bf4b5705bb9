/*
 * Empty class, so any JSON object mapped to it is accepted but none of its content is kept.
 */
package com.landator.model;

public class UserDataResponse {

}
