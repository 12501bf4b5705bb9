/*
 * Polls the server once a second for the customer's unread notification count and rebroadcasts it
 * inside the app as "unreadNotification". onCreate reads the customer id from preferences once and
 * starts a self-rescheduling runnable, so the loop begins at creation and repeated start commands
 * add no second loop. Each tick calls setUpBadge, which re-parses the Gson body with org.json and
 * broadcasts the count string only when the nested status is 0. onDestroy removes the runnable.
 */
package com.landator.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landator.model.UnreadNotificationResponse;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationCountService extends Service {
    private Handler handler = new Handler();
    private Runnable runnableCode;
    private String customer_id;
    private Context mContext;

    public NotificationCountService() {
    }

    /**
     * The system creates services through the public no-argument constructor. This one only stores
     * a context.
     */
    NotificationCountService(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        customer_id = com.landator.util.AppPreferences.getData(this, "customer_id");
        runnableCode = new Runnable() {
            @Override
            public void run() {

                setUpBadge();


                // Reposting this same runnable each second keeps one chain that onDestroy can
                // cancel through runnableCode.
                handler.postDelayed(this, 1000);

            }
        };
        handler.post(runnableCode);
    }


    private void setUpBadge() {
        try {
            RetrofitApiInterface retrofitApiInterface = RetrofitClient.getClientInstanceWithoutlog().create(RetrofitApiInterface.class);
            retrofitApiInterface.getUnreadNotification(new UnreadNotificationResponse(customer_id, "customer")).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    try {

                        // The JsonObject body is serialized back to text so org.json can walk "d",
                        // then "getresponse", then "Status". Status arrives as a string and is
                        // parsed to an int.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        JSONObject d = jsonObject.getJSONObject("d");
                        int Status = Integer.parseInt(d.getJSONObject("getresponse").getString("Status"));


                        // A missing key, a non-numeric Status or a null body throws before this
                        // point and is swallowed below, so that tick sends nothing.
                        if (response.body() != null && Status == 0) {
                            String unreadcount_notif = d.getString("unreadcount");
                            Intent intent = new Intent("unreadNotification");
                            intent.putExtra("unreadNotification", unreadcount_notif);
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    call.cancel();

                }
            });
        } catch (NullPointerException e) {
            Log.e("error", e.toString());
        }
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


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // polling resumes only on a new start.
        return Service.START_NOT_STICKY;
    }
}
