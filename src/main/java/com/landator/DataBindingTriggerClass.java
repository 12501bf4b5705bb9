/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.landator;

public class DataBindingTriggerClass {
}
