/*
 * Polls the server every two seconds for vehicles near a pickup point and rebroadcasts the result
 * inside the app. onStartCommand stores the customer id from preferences and the latitude and
 * longitude from the start intent into shared fields, then requests at once. The repeating
 * runnable set up in onCreate reuses those fields on each tick. getVehicle sends "param.position"
 * with the vehicle, map, tracking and category lists when the server status is 0, and otherwise
 * sends "no.cab" with the fixed cab name list. Polling runs until onDestroy removes the runnable.
 */
package com.landator.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.landator.model.AvailableVechileResponse;
import com.landator.model.AvailableVehicle;
import com.landator.model.AvailableVehicleForMap;
import com.landator.model.CabCategoryList;
import com.landator.model.DashboardServiceModel;
import com.landator.model.TrackingList;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardService extends Service {
    Runnable runnableCode;
    String frm_lat;
    String frm_lng;
    String customerId;

    /**
     * The handler is created on the constructing thread's looper, which is the main thread for a
     * service, so each poll and its rescheduling run there.
     */
    Handler handler = new Handler();
    List<AvailableVehicle> dashboardModelListList = new ArrayList<>();
    List<AvailableVehicleForMap> availableVehicleForMaps = new ArrayList<>();
    List<CabCategoryList> cabCategoryList = new ArrayList<>();
    List<String> cabNames = new ArrayList<>();

    List<TrackingList> trackingList = new ArrayList<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the intent is null, the exception is thrown after customerId is read. The earlier
        // latitude and longitude stay in place and polling continues with them.
        try {
            customerId = com.landator.util.AppPreferences.getData(this, "customer_id");
            frm_lat = intent.getStringExtra("lat");
            frm_lng = intent.getStringExtra("lng");
        } catch (NullPointerException e) {

        }
        getVehicle(frm_lat, frm_lng, customerId);


        return Service.START_NOT_STICKY;
    }

    /**
     * Interval between polls. As a field initializer it is set at construction, before onCreate
     * schedules the first tick.
     */
    int delay = 2000; //milliseconds

    @Override
    public void onCreate() {
        super.onCreate();
        // Fixed names sent in the "no.cab" broadcast when the server reports a non-zero status.
        cabNames.add("GTS Mini");
        cabNames.add("Hatchback");
        cabNames.add("Sedan");
        cabNames.add("SUV");
        cabNames.add("Mini SUV");

        // The first tick fires two seconds after creation. Each run reschedules itself through
        // runnableCode, so onDestroy can cancel the chain by that reference.
        handler.postDelayed(runnableCode = new Runnable() {
            public void run() {
                getVehicle(frm_lat, frm_lng, customerId);
                handler.postDelayed(runnableCode, delay);
            }
        }, delay);
    }

    private void getVehicle(String lat, String lng, String customer_id) {

        RetrofitApiInterface retrofitApiInterface = RetrofitClient.getClientInstanceWithoutlog().create(RetrofitApiInterface.class);
        // The check is on the shared fields, not the parameters. Ticks that run before
        // onStartCommand has supplied all three values send no request.
        if (frm_lng != null && frm_lat != null && customerId != null)
            retrofitApiInterface.getDashboardCar(new DashboardServiceModel(lat, lng, customer_id)).enqueue(new Callback<AvailableVechileResponse>() {
                @Override
                public void onResponse(Call<AvailableVechileResponse> call, Response<AvailableVechileResponse> response) {
                    try {
                        // A null body or a missing nested object throws NullPointerException,
                        // which is caught below, so that tick broadcasts nothing.
                        if (response.body().getD().getResponse().getStatus() == 0) {
                            trackingList.clear();
                            dashboardModelListList.clear();
                            availableVehicleForMaps.clear();
                            cabCategoryList.clear();
                            trackingList = response.body().getD().getTrackingList();
                            dashboardModelListList = response.body().getD().getAvailableVehicle();
                            availableVehicleForMaps = response.body().getD().getAvailableVehicleForMaps();

                            // setPackage limits delivery to receivers in this app. The four lists
                            // travel as Serializable values in one Bundle under the "bundle"
                            // extra.
                            Intent intent = new Intent("param.position");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("valuesArray", (Serializable) dashboardModelListList);
                            bundle.putSerializable("locationList", (Serializable) availableVehicleForMaps);
                            bundle.putSerializable("trackingList", (Serializable) trackingList);
                            bundle.putSerializable("cabCategoriList", (Serializable) cabCategoryList);


                            intent.putExtra("bundle", bundle);
                            intent.setPackage(getPackageName());

                            sendBroadcast(intent);

                        } else {
                            Intent intent = new Intent("no.cab");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("valuess", (Serializable) cabNames);
                            intent.putExtra("bundles", bundle);
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<AvailableVechileResponse> call, Throwable t) {
                    // Failed requests are dropped, and the next tick tries again.
                    call.cancel();

                }
            });
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);


    }

    public DashboardService() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnableCode);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
