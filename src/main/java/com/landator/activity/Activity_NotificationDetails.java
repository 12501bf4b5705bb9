/*
 * Shows one notification passed in through the launching intent's extras and tells the server it
 * has been read. onCreate copies the title, description, date, time, id and read flag from the
 * extras into fields, sends the read-flag update, reformats the date through convertDateAndTime,
 * and then fills four text views. convertDateAndTime hands its result back through the final_date
 * field, not through its return value, so it must run before the date view is filled. Tapping the
 * card, pressing back or choosing the home arrow closes the screen.
 */
package com.landator.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;

import com.landator.R;
import com.landator.model.NotificationReadFlagUpdateData;
import com.landator.model.NotificationReadFlagUpdateRequest;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;
import com.landator.util.AppSignatureHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_NotificationDetails extends BaseActivity {
    ActionBar actionbar;
    TextView textview;
    ActionBar.LayoutParams layoutparams;
    Intent intent;
    private String title;
    private String discription;
    String date;
    String time;
    String id;
    boolean isRead;
    String final_date=null;
    TextView tv_title,tv_discription,tv_date,tv_time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity__notification_details);
        getSupportActionBar().hide();

        Window window= getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so this flag must be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.noti_sb_color));

        CardView cardView=findViewById(R.id.cardView);
        // The whole card acts as a close button.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title=findViewById(R.id.tv_title);
        tv_discription=findViewById(R.id.tv_discription);
        tv_date=findViewById(R.id.tv_notification_date);
        tv_time=findViewById(R.id.tv_notification_time);

        intent=getIntent();
        // Without extras every field stays null, no update is sent, and the views get null text,
        // which a TextView shows as empty.
        if (intent.getExtras()!=null)
        {
            // Any exception while reading extras or sending the update is logged and the screen
            // still opens. Fields assigned before the failure keep their values.
            try {
                title=intent.getExtras().getString("notification_title");
                discription=intent.getExtras().getString("notification_discription");
                date=intent.getExtras().getString("notification_date");
                time=intent.getExtras().getString("notification_time");
                id =intent.getExtras().getString("id");
                // getBoolean returns false when the key is absent.
                isRead=intent.getExtras().getBoolean("isRead");
                Log.d(AppSignatureHelper.TAG, "onCreate_isRead"+isRead);

                Log.d(AppSignatureHelper.TAG, "onCreate:printid"+ id);
                isRead=false;
                Log.e("one", "~~~~~~~~~~~~~~~~~~~isRead~~~~~~~~~~~~~~"+isRead);
                if (isRead==false)
                {
                    Log.e("one", "~~~~~~~~~~~~~~~~~~~updateNotificationStatus~~~~~~~~~~~~~~"+ id);
                    // The id comes straight from the extras and may be null if the sender left out
                    // the "id" key.
                    updateNotificationStatus(id);
                }
            }
            catch (Exception exception)
            {
                Log.e("error", exception.toString());
            }

        }
        // This runs even when there were no extras. A null date makes the parse throw inside
        // convertDateAndTime, where it is caught, so final_date stays null.
        convertDateAndTime(date,time);
        tv_title.setText(title);
        tv_discription.setText(discription);
        tv_date.setText(final_date);
        tv_time.setText(time);

        actionBarTitleGravity();
    }

    @Override
    public void onBackPressed() {

        finish();
        super.onBackPressed();
    }

    /**
     * Builds a left-aligned, bold, 15sp title view and installs it as the action bar's custom
     * view. setDisplayOptions(DISPLAY_SHOW_CUSTOM) replaces every other display option, so the up
     * arrow has to be turned back on after it.
     */
    private void actionBarTitleGravity() {

        actionbar = getSupportActionBar();


        textview = new TextView(getApplicationContext());

        layoutparams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);

        textview.setLayoutParams(layoutparams);


        textview.setText("Notifications Detail");
        textview.setTextColor(Color.parseColor("#212121"));

        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(15);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);

        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);


        actionbar.setCustomView(textview);
        actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);

        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * The request carries a read flag of true, the customer id saved in preferences and the
     * notification id. enqueue sends it off the main thread, and Retrofit on Android delivers the
     * callbacks back on the main thread.
     */
    private void updateNotificationStatus(String id) {
        Log.d(AppSignatureHelper.TAG, "updateNotificationStatus: checkpointsam");
        RetrofitApiInterface rai = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        rai.UpdateNotifyStatus(
                new NotificationReadFlagUpdateRequest(
                        true,
                        AppPreferences.getData(getApplicationContext(), "customer_id"),  //customer_id
                        id  //notificationID
                )
        ).enqueue(new Callback<NotificationReadFlagUpdateData>() {
            @Override
            public void onResponse(Call<NotificationReadFlagUpdateData> call, Response<NotificationReadFlagUpdateData> response) {

                if (response.isSuccessful()) {


                }
            }

            @Override
            public void onFailure(Call<NotificationReadFlagUpdateData> call, Throwable t) {

            }
        });
    }

    /**
     * Parses "MM/dd/yyyy" and re-renders it as "EEE, MMM d, yyyy" in the default locale. For
     * example, month 03, day 05 becomes the abbreviated weekday, then "Mar 5", then the year. The
     * date is stored in final_date and also returned.
     */
    private String convertDateAndTime(String date, String time) {


        try {
            String inputPattern = "MM/dd/yyyy";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);

            Date getDate = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, MMM d, yyyy");

            // If parse fails it throws instead of returning null, which sends control to the
            // catch. final_date then keeps whatever value it already had.
            if (getDate != null) {
                final_date = outputFormat.format(getDate);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return final_date;
    }
}
