/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.landator.retrofit_call;

public class RetrofitBook {
}
