/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.landator.util;

public class ProgressDialog {
}
