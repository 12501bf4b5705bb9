/*
 * Decides where the app goes at launch and refreshes the cached region tables. onCreate records
 * the installed version code, starts the VersionUpload service and binds a listener on
 * VersioncodeBroadcastreceiver that stores the server's version code and stop flag in this
 * instance. onStart registers that receiver for NEW_UPDATE and schedules checkFirstTimeEntry one
 * second later. The check shows a maintenance or new-version dialog. Otherwise it calls getRegions
 * and moves on to Activity_App_Info on a first launch or to Activity_User_Verification after that.
 * A referral id from a Firebase dynamic link is saved to preferences along the way.
 */
package com.landator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.landator.R;
import com.landator.database.AppDatabase;
import com.landator.fragment.NewVersionAvailable;
import com.landator.fragment.ServerUnderMaintenance;
import com.landator.listener.VersionCodeListener;
import com.landator.model.MainRegionList;
import com.landator.model.ModificationDate;
import com.landator.model.RegionDetailList;
import com.landator.model.RegionResponce;
import com.landator.model.RegionTariffCabCatRel;
import com.landator.model.SubRegionDetailList;
import com.landator.model.SubRegionList;
import com.landator.util.VersioncodeBroadcastreceiver;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.service.VersionUpload;
import com.landator.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_SplashScreen extends AppCompatActivity {
    /**
     * The action name the version receiver is registered for in onStart.
     */
    public static final String NEW_UPDATE = "xyz";
    private static final String TAG ="Activity_SplashScreen" ;
    /**
     * versionCodes is the installed app's version code. serverVersionCode stays 0 until the
     * listener reports one, and 0 lets the version check pass.
     */
    private int versionCodes,serverVersionCode;
    Intent intent;
    private Context context;
    AppDatabase appDatabase;
    List<MainRegionList> mainRegionList;
    /**
     * Set through the listener's getIsStop; when true, the check shows the maintenance dialog
     * before anything else.
     */
    private boolean isStops=false;
    private  VersioncodeBroadcastreceiver versioncodeBroadcastreceiver=new VersioncodeBroadcastreceiver();
    /**
     * These three lists are filled from the region response and inserted into Room by getRegions.
     */
    List<RegionDetailList> regionDetailLists=new ArrayList<>();
    List<SubRegionDetailList> subRegionDetailList=new ArrayList<>();
    List<RegionTariffCabCatRel> regionTariffCabCatRels=new ArrayList<>();
    String modifiedDate;
    private String paramValue;
    private TextView tv_refralId;
    /**
     * Runs the delayed check. onStop clears its queue, so the check never fires on a stopped
     * screen.
     */
    private final Handler handler = new Handler();
    /**
     * Set when the check starts, so a later onStart does not schedule it again.
     */
    private boolean checked;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__splash_screen);
        tv_refralId=findViewById(R.id.tv_refralId);

        try {
            PackageInfo packageInfo=this.getPackageManager().getPackageInfo(this.getPackageName(),0);
            // If the package lookup fails, versionCodes stays 0, and any server version above 0
            // then brings up the update dialog.
            versionCodes=packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        context = this;
        appDatabase=AppDatabase.getDatabase(getApplicationContext());
        startVersionService();
        // The listener writes straight into this instance's fields, which checkFirstTimeEntry
        // reads when it runs.
        VersioncodeBroadcastreceiver.bindListeners(new VersionCodeListener() {
            @Override
            public void getVersionCode(int versioncode) {
                serverVersionCode=versioncode;
            }

            @Override
            public void getIsStop(boolean isStop) {
                isStops=isStop;
            }
        });
        retriveRefralInfo();
        getNotificationData();

    }

    private void getNotificationData() {
         Bundle bundle = getIntent().getExtras();

    }

    private void retriveRefralInfo() {
        // Reads any dynamic link carried by the launch intent; success with null data means there
        // was no link. The listeners are bound to this activity, so they are dropped once it
        // stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    if (pendingDynamicLinkData != null) {
                        Uri deepLink;
                        deepLink = pendingDynamicLinkData.getLink();
                        // getQueryParameters returns a list, so the stored text is the list's
                        // string form: referId=abc is saved as "[abc]"; a link without referId
                        // keeps the referral stored earlier.
                        paramValue = deepLink.getQueryParameters("referId").toString();
                        Log.e("one","~~~~~~~~~~~~retriveRefralInfo: " +pendingDynamicLinkData.getLink());
                        if (!deepLink.getQueryParameters("referId").isEmpty()) AppPreferences.saveData(this, "RefferedBy",paramValue);
                        Log.e("one","dev link"+paramValue);
                    }
                })
                .addOnFailureListener(this, e -> Log.e("Failed", "getDynamicLink:onFailure", e));


    }

    private void startVersionService() {
        Intent intent = new Intent(this, VersionUpload.class);
        startService(intent);
    }

    /**
     * Checks in a fixed order: maintenance flag, then version, then first launch. With an
     * installed version of 12, a server version of 13 shows the update dialog, while 12, or an
     * unreported 0, goes on to the launch routing.
     */
    private void checkFirstTimeEntry() {
        checked = true;
        if (!isStops){
            if (serverVersionCode<=versionCodes){
                // A false flag marks a first launch. The stored modification date is cleared so
                // getRegions asks for the full region tables, and the user goes to
                // Activity_App_Info.
                boolean isFirstEntryBo = AppPreferences.getBoolean(this, "isFirstTimeEntry");
                if (!isFirstEntryBo) {
                    AppPreferences.saveBoolean(this,"showRefer",true);
                    Log.d(TAG, "checkFirstTimeEntry: "+AppPreferences.getBoolean(this,"showRefer"));
                    Log.e("isFirstEntryBo", String.valueOf(isFirstEntryBo));
                    AppPreferences.saveData(this,"modificationDate",null);
                    getRegions(null);
                    // getRegions only enqueues the request and the screen finishes at once.
                    // Nothing in this class cancels the call, so its callback can still write the
                    // tables after the screen is gone.
                    intent = new Intent(context, Activity_App_Info.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
                }
                else {
                    Log.e("isFirstEntryBo", String.valueOf(isFirstEntryBo));
                    AppPreferences.saveBoolean(this,"showRefer",true);
                    String data = AppPreferences.getData(this, "modificationDate");
                    Log.e("datemodificationDate "," "+data);
                    // Sends the stored date so the server's date can be compared with it, and the
                    // tables are rebuilt only if the date changed.
                    getRegions(data);
                    intent = new Intent(context, Activity_User_Verification.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
                }
            }
            else {
                FragmentManager fm =getSupportFragmentManager();
                NewVersionAvailable newVersionAvailable=new NewVersionAvailable();
                newVersionAvailable.show(fm,"");
                // setCancelable(false) keeps the dialog from closing on back or on an outside tap,
                // so the user stays on this screen.
                newVersionAvailable.setCancelable(false);
            }
        }else{
            FragmentManager fm =getSupportFragmentManager();
            ServerUnderMaintenance serverUnderMaintenance=new ServerUnderMaintenance();
            serverUnderMaintenance.show(fm,"");
            serverUnderMaintenance.setCancelable(false);
        }
    }

    /**
     * A null date is sent as an empty string. On success, the first sub region's modified date
     * becomes the stored date. The tables are rebuilt when no date was sent, or when the sent date
     * differs from the new one: sent "A" with response "A" leaves them alone, while response "B"
     * rebuilds them. An unsuccessful HTTP response, a null body or a network failure changes
     * nothing.
     */
    private void getRegions(String modifyFirstTime) {
        RetrofitApiInterface api = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Call<RegionResponce> call=null;
        if (modifyFirstTime==null) {
            call = api.requestRegion(new ModificationDate(""));
        }else {
            call = api.requestRegion(new ModificationDate(modifyFirstTime));  }
        call.enqueue(new Callback<RegionResponce>() {
            @Override
            public void onResponse(Call<RegionResponce> call, Response<RegionResponce> response) {
                if (response.isSuccessful()&& response.body()!= null){
                    try {
                        List<SubRegionList> subRegionList= response.body().getD().getSubRegion().getSubRegionList();
                        // An empty sub region list throws here, which sends control to the catch
                        // below.
                        modifiedDate = subRegionList.get(0).getModifiedDate();
                        AppPreferences.saveData(Activity_SplashScreen.this,"modificationDate",modifiedDate);
                        mainRegionList=response.body().getD().getMainRegion().getMainRegionList();
                        if (modifyFirstTime!=null){
                            if (!modifyFirstTime.equals(modifiedDate)) {
                                Log.e("tester", "~~~~~~~~~~regionDetailLists~~~~~~~~~~~~~~~" + response.body().getD());
                                // Flattens each main region's detail list into one list for a
                                // single insert.
                                for (int i = 0; i < mainRegionList.size(); i++) {
                                    regionDetailLists.addAll(response.body().getD().getMainRegion().getMainRegionList().get(i).getRegionDetailList());
                                }
                                // Cleared before refilling so the insert holds only this
                                // response's sub region details.
                                subRegionDetailList.clear();

                                List<SubRegionList> regionListData  = response.body().getD().getSubRegion().getSubRegionList();
                                regionTariffCabCatRels  = response.body().getD().getRegionTariffCabCatRel();
                                for (int i = 0; i < regionListData.size(); i++) {
                                    subRegionDetailList.addAll(response.body().getD().getSubRegion().getSubRegionList().get(i).getSubRegionDetailList());
                                }


                                // delete previous data from roomDatabase
                                appDatabase.mainRegionDao().nukeTable();    // main region module
                                appDatabase.regionDetailListDao().nukeTable();

                                appDatabase.subRegionListDao().nukeTable();  // sub Region list module
                                appDatabase.subRegionDetailListDao().nukeTable();

                                // All five tables are emptied before any insert, so rows from an
                                // earlier download do not remain beside the new ones.
                                appDatabase.regionTariffCabCatRel().nukeTable();
                                // register all modules
                                appDatabase.mainRegionDao().insert(mainRegionList);              //main region module
                                appDatabase.regionDetailListDao().insert(regionDetailLists);

                                appDatabase.subRegionListDao().insert(regionListData);                //sub region module
                                appDatabase.subRegionDetailListDao().insert(subRegionDetailList);

                                appDatabase.regionTariffCabCatRel().insert(regionTariffCabCatRels);
                            }
                        }else {

                            // The same rebuild as the branch above, run without a date comparison
                            // because no date was sent.
                            for (int i = 0; i < mainRegionList.size(); i++) {
                                regionDetailLists.addAll(response.body().getD().getMainRegion().getMainRegionList().get(i).getRegionDetailList());
                            }
                            subRegionDetailList.clear();
                            List<SubRegionList> regionListData  = response.body().getD().getSubRegion().getSubRegionList();
                            regionTariffCabCatRels  = response.body().getD().getRegionTariffCabCatRel();
                            for (int i = 0; i < regionListData.size(); i++) {
                                subRegionDetailList.addAll(response.body().getD().getSubRegion().getSubRegionList().get(i).getSubRegionDetailList());
                            }
                            // delete previous data from roomDatabase
                            appDatabase.mainRegionDao().nukeTable();    // main region module
                            appDatabase.regionDetailListDao().nukeTable();
                            appDatabase.subRegionListDao().nukeTable();  // sub Region list module
                            appDatabase.subRegionDetailListDao().nukeTable();
                            appDatabase.regionTariffCabCatRel().nukeTable();
                            // register all modules
                            appDatabase.mainRegionDao().insert(mainRegionList);              //main region module
                            appDatabase.regionDetailListDao().insert(regionDetailLists);
                            appDatabase.subRegionListDao().insert(regionListData);                //sub region module
                            appDatabase.subRegionDetailListDao().insert(subRegionDetailList);
                            appDatabase.regionTariffCabCatRel().insert(regionTariffCabCatRels);

                        }


                    }catch (Exception e){
                        // the date sent is put back, so the next launch asks for the tables again
                        AppPreferences.saveData(Activity_SplashScreen.this,"modificationDate",modifyFirstTime);
                        Log.e("error",e.toString());
                    }
                }
            }
            @Override
            public void onFailure(Call<RegionResponce> call, Throwable t) {
                // A network failure is only logged and leaves the stored date as it was, so the
                // next launch sends it again.
                Log.e("Error","Something went wrong"+t.getMessage());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on each start so the version service's broadcast can reach the listener bound
        // in onCreate.
        ContextCompat.registerReceiver(this, versioncodeBroadcastreceiver, new IntentFilter(NEW_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Gives the version service one second to report. The check runs once with whatever has
        // arrived by then; it waits again from the next start if the screen stops first.
        if (!checked) handler.postDelayed(this::checkFirstTimeEntry,1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering throws if the receiver is not registered, so the exception is caught and
        // logged and destroy carries on.
        try {
            unregisterReceiver(versioncodeBroadcastreceiver);
        }catch (Exception e){
            Log.e("error",e.toString());
        }


    }
}
