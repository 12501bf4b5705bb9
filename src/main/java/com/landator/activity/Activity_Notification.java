/*
 * Shows notifications in a tabbed ViewPager and keeps the local notification table in step with
 * the server. Each onResume calls getData, which posts the stored customer_id. On a successful
 * reply, getData replaces the whole table on a background thread. A tap on a row comes back
 * through onClickNotification, which opens the details screen with the row's fields as extras.
 */
package com.landator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landator.R;
import com.landator.adapter.Adapter_Notification_Viewpage;
import com.landator.database.AppDatabase;
import com.landator.listener.NotificationAdpterClickListner;
import com.landator.model.NotificationData;
import com.landator.model.NotificationRequest;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's notifications: fetched into the notification table, which the tab of
 * Adapter_Notification_Viewpage lists; a tap opens Activity_NotificationDetails.
 */
public class Activity_Notification extends BaseActivity implements NotificationAdpterClickListner {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ViewPager viewPager = findViewById(R.id.viewPager_notification);
        // setupWithViewPager takes the tab titles from the adapter set just above.
        viewPager.setAdapter(new Adapter_Notification_Viewpage(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabs_notification)).setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // fetched again when back from a notification the details screen marked read
        getData();
    }

    /** Adapter_Notification_Message passes title, description, date, time, id, isRead in this order. */
    @Override
    public void onClickNotification(View v, int pos, boolean b, String title, String description, String date, String time, String id, boolean isRead) {
        // Activity_NotificationDetails receives the notification only through these extras, so the
        // key strings here must stay identical to the ones read there.
        Intent intent = new Intent(this, Activity_NotificationDetails.class);
        intent.putExtra("notification_title", title);
        intent.putExtra("notification_discription", description);
        intent.putExtra("notification_date", date);
        intent.putExtra("notification_time", time);
        intent.putExtra("id", id);
        intent.putExtra("isRead", isRead);
        startActivity(intent);
    }

    public void getData() {
        RetrofitApiInterface rai = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Log.e("Details_check", "cutomer_id" + AppPreferences.getData(this, "customer_id"));
        // The call is asynchronous, and Retrofit on Android delivers the callback methods on the
        // main thread.
        rai.Notifications(
                new NotificationRequest(
                        AppPreferences.getData(this, "customer_id")
                )).enqueue(new Callback<NotificationData>() {
            @Override
            public void onResponse(Call<NotificationData> call, Response<NotificationData> response) {

                // A failed or empty reply leaves the table untouched, so the last stored list
                // stays on screen.
                if (response.isSuccessful() && response.body() != null) {


                    List notificationList = response.body().getD().getNotificationList();

                    AppDatabase db = AppDatabase.getDatabase(getApplicationContext());

                    // The database work runs on a new thread because Room refuses queries on the
                    // main thread by default. deleteAll comes before insert so the table ends with
                    // exactly the server's list, with nothing left over from an earlier fetch.
                    new Thread(() -> {
                        Log.e("one", "~~~~~~update string~~~~~~~");
                        db.notificationDao().deleteAll();
                        db.notificationDao().insert(notificationList);
                    }).start();

                }

            }

            @Override
            public void onFailure(Call<NotificationData> call, Throwable t) {
                // Network errors are only logged, and the table keeps its previous contents.
                Log.e("error to connect", t.getMessage() + "");
            }
        });


    }
}
