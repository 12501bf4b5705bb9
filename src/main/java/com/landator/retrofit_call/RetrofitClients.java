package com.landator.retrofit_call;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared Retrofit instance, built on first use and returned to every later caller.
 */
public class RetrofitClients {
    private static Retrofit retrofit=null;
    private RetrofitClients(){}
    public static Retrofit getClientInstance(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // Only the first call builds Retrofit; later calls return the cached instance with the
        // client and 60-second timeouts from that first call.
        if (retrofit==null){
            retrofit=new Retrofit.Builder().baseUrl("https://apicustomer.carservice.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();

        }
        return retrofit;
    }
}
