/*
 * Provides one lazily created, shared Retrofit instance that converts JSON with Gson and uses
 * 60-second connect, read and write timeouts. Its base URL comes from a system property, with a
 * built-in default.
 */
package com.landator.retrofit_call;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientForImage {

    private static Retrofit retrofit=null;
    /**
     * Private constructor, so the class is used only through its static method.
     */
    private RetrofitClientForImage(){
    }

    public static Retrofit getClientInstance(){
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder=new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // Only the first call builds the instance. Later calls return it unchanged, so the client
        // settings above take effect just once.
        if(retrofit==null){
            retrofit=new Retrofit.Builder().baseUrl(System.getProperty("landator.server", "https://api.carhire.example/")).addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build();
        }
        return retrofit;
    }

}
