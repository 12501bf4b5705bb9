/*
 * Declares an empty public class with no fields or methods.
 */
package com.landator.adapter;

public class Dummy_dashboard_Adapter {
}
