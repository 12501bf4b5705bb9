/*
 * Makes one request for region data, sending the stored modification date. It broadcasts the
 * returned version code and stop flag inside the app under the action "xyz". onStartCommand copies
 * the date from preferences into a field, and a runnable posted once from onCreate reads that
 * field when it runs and calls getRegions. The runnable is not reposted, so there is one request
 * each time the service is created. onDestroy removes the runnable if it has not run yet.
 */
package com.landator.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.landator.listener.DashboardServiceInterface;
import com.landator.listener.VersionCodeListener;
import com.landator.model.MainRegionList;
import com.landator.model.ModificationDate;
import com.landator.model.RegionDetailList;
import com.landator.model.RegionResponce;
import com.landator.model.RegionTariffCabCatRel;
import com.landator.model.SubRegionDetailList;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionUpload extends Service {
    Handler handler = new Handler();
    Runnable runnableCode;
    private String modificationDate;

    List<RegionDetailList> regionDetailLists = new ArrayList<>();
    List<SubRegionDetailList> subRegionDetailList = new ArrayList<>();
    List<RegionTariffCabCatRel> regionTariffCabCatRels = new ArrayList<>();
    private VersionCodeListener versionCodeListener;
    private Context context;
    List<MainRegionList> mainRegionList;
    DashboardServiceInterface dashboardServiceInterface;
    public VersionUpload(){

    }
    /**
     * The context is cast to VersionCodeListener, so a context that does not implement it throws
     * ClassCastException. The system uses the no-argument constructor.
     */
    public VersionUpload(Context context) {
        this.context = context;
        versionCodeListener = (VersionCodeListener) context;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        modificationDate = AppPreferences.getData(this, "modificationDate");
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        runnableCode = new Runnable() {
            public void run() {
                // The field is read at run time. If onStartCommand has not stored a date yet, null
                // is passed and an empty date is sent.
                getRegions(modificationDate);
            }
        };
        handler.post(runnableCode);
    }

    private void getRegions(String modificationDate) {
        RetrofitApiInterface retrofitApiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
       Call<RegionResponce> call;
        // A missing date is sent as an empty string. Otherwise the stored text is sent as is.
        if (modificationDate == null) {
            call = retrofitApiInterface.requestRegion(new ModificationDate(""));
        } else {
            call = retrofitApiInterface.requestRegion(new ModificationDate("" + modificationDate));
        }

        call.enqueue(new Callback<RegionResponce>() {
            @Override
            public void onResponse(Call<RegionResponce> call, Response<RegionResponce> response) {
                // Only a 2xx response is read. Its body fields are passed on as an int
                // "versionCode" extra and a boolean "isStop" extra.
                if (response.isSuccessful()) {
                    int versionCode = response.body().getD().getVersionCode();
                    boolean stop = response.body().getD().isStop();
                    Intent intent = new Intent("xyz");
                    intent.putExtra("versionCode", versionCode);
                    intent.putExtra("isStop", stop);
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);

                } else {
                    Log.e("Response", "is unSuccessful");
                }
            }

            @Override
            public void onFailure(Call<RegionResponce> call, Throwable t) {
                // Failures are only logged. Nothing is broadcast and no retry is scheduled.
                Log.e("Error", "Something went wrong" + t.getMessage());
            }

        });
    }
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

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
