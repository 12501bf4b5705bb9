/*
 * Declares a class whose only member is an unassigned private static Retrofit field.
 */
package com.landator.retrofit_call;

import retrofit2.Retrofit;

public class RetrofitBooking {
    private static Retrofit retrofit;
}
