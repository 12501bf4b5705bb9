/*
 * An unbound Android service that, once created, makes one Retrofit region request and broadcasts
 * the version code and stop flag from the reply. onCreate posts a runnable to the handler, and the
 * runnable calls getRegions with the stored modificationDate. The asynchronous callback then sends
 * an intent with "versionCode" and "isStop" extras, the same keys VersioncodeBroadcastreceiver
 * reads. onStartCommand only loads the date from AppPreferences, and onDestroy removes the
 * runnable if it is still pending.
 */
package com.landator.util;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionUpload extends Service {

    /**
     * Created along with the service instance, so it posts to the looper of the thread that
     * constructs the service.
     */
    Handler handler=new Handler();
    List<MainRegionList> mainRegionList;
    List<RegionDetailList> regionDetailLists = new ArrayList<>();
    List<SubRegionDetailList> subRegionDetailList = new ArrayList<>();
    List<RegionTariffCabCatRel> regionTariffCabCatRels = new ArrayList<>();
    Runnable runnableCode;
    private String modificationDate;
    private VersionCodeListener versionCodeListener;
    private Context context;
    DashboardServiceInterface dashboardServiceInterface;
    public VersionUpload(){

    }
    public VersionUpload(Context context) {
        this.context=context;
        // Throws ClassCastException unless the given context implements VersionCodeListener.
        this.versionCodeListener= (VersionCodeListener) context;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        modificationDate= AppPreferences.getData(this,"modificationDate");
        // START_NOT_STICKY means that if the system kills the service, it is not restarted unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }
    @Override
    public void onCreate() {
        super.onCreate();
            runnableCode=new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the runnable runs, not when it is posted, so it uses
                    // whatever value onStartCommand has stored by then.
                    getRegions(modificationDate);
                }
            };
            handler.post(runnableCode);


    }
    private void getRegions(String modificationDate){
        RetrofitApiInterface retrofitInterface= RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Call<RegionResponce> regionCall=null;
        // A missing date is sent as an empty string, so both branches send a ModificationDate
        // body.
        if(modificationDate==null){
            regionCall=retrofitInterface.requestRegion(new ModificationDate(""));
        }
        else{
            regionCall=retrofitInterface.requestRegion(new ModificationDate(modificationDate));
        }

        regionCall.enqueue(new Callback<RegionResponce>() {
            @Override
            public void onResponse(Call<RegionResponce> call, Response<RegionResponce> response) {
                // A reply outside the 2xx range is only logged, and nothing is broadcast.
                if (response.isSuccessful()){
                    int version=response.body().getD().getVersionCode();
                    boolean isStop=response.body().getD().isStop();
                    Intent intent=new Intent("xyz");
                    intent.putExtra("versionCode",version);
                    intent.putExtra("isStop",isStop);
                    sendBroadcast(intent);
                }
                else {
                    Log.e("Response","is unSuccessful");
                }
            }

            @Override
            public void onFailure(Call<RegionResponce> call, Throwable t) {
                Log.e("Error", "Something went wrong"+t.getMessage());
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
