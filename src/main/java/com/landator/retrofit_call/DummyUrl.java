/*
 * Builds, on the first call, a copy of RetrofitClient's instance with another base URL, creating
 * that shared instance first if needed. The host property is read only on that first call. Setting
 * landator.server points both hosts at the same server.
 */
package com.landator.retrofit_call;

import retrofit2.Retrofit;

/**
 * Second backend host. Shares RetrofitClient's OkHttp client and Gson converter; only the base URL differs.
 */
public class DummyUrl {
    private static Retrofit retrofit=null;
    private DummyUrl(){}
    public static Retrofit getClientInstance(){
        if (retrofit==null){
            retrofit=RetrofitClient.getClientInstance().newBuilder().baseUrl(System.getProperty("landator.server", "https://customerapi.example/")).build();
        }
        return retrofit;
    }
}
