package com.landator.retrofit_call;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared Retrofit instance, built on first use and returned to every later caller.
 */
public class RetrofitClient {
    private static Retrofit retrofit=null;
    private RetrofitClient(){}
    public static Retrofit getClientInstance(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // landator.maps, when set, takes the place of Google's host in the absolute geocode URL.
        String maps = System.getProperty("landator.maps");
        if (maps != null) httpClient.addInterceptor(c -> c.proceed(c.request().newBuilder().url(c.request().url().toString().replace("https://maps.googleapis.com", maps)).build()));
        // Only the first call builds Retrofit; later calls return the cached instance with the
        // client and 60-second timeouts from that first call.
        if (retrofit==null){
            retrofit=new Retrofit.Builder().baseUrl(System.getProperty("landator.server", "https://apicustomer.carservice.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    // callbacks on the main thread, as Retrofit does by itself only where it detects Android (not on the test host)
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build();

        }
        return retrofit;
    }

    /**
     * getClientInstance never adds its logging interceptor, so it already is the client without logging.
     */
    public static Retrofit getClientInstanceWithoutlog(){
        return getClientInstance();
    }
}
