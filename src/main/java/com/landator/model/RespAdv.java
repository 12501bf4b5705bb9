package com.landator.model;

/**
 * Status block under "Response" of GetPercentAdv. No caller reads it, so it has no fields.
 */
public class RespAdv {
}
