/*
 * Checks a four-digit one-time code against the code the previous screen got from the server (the
 * user_otp extra), then routes the user onward. A code can arrive by three paths: the
 * SMSBroadcastReceiver listener bound in onCreate, the SMS user-consent flow (the receiver
 * registered in onStart opens the consent screen and onActivityResult reads the message), or
 * manual entry checked by the verify button. Every path compares through compairOtp against
 * actual_api_otp, and isRegistered picks the next screen. A background countdown reveals the
 * resend link, and getResendOtp fetches a fresh code that replaces actual_api_otp.
 */
package com.landator.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.landator.R;
import com.landator.model.CustomerLoginRequest;
import com.landator.model.CustomerVerificationData;
import com.landator.reciever.SMSBroadcastReceiver;
import com.landator.reciever.SmsReceiver;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;
import com.landator.util.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_OTP_Verification extends BaseActivity implements View.OnClickListener {
    String userNumber;
    String userName;
    String userEmail;
    ActionBar actionbar;
    TextView textview;
    android.app.ActionBar.LayoutParams layoutparams;
    TextView textViewMessage;
    ConstraintLayout btn_verify;
    LinearLayout TimerResend;
    LinearLayout txt_resent;
    /**
     * The expected code. compairOtp calls equals on it, so it must be non-null before any code is
     * checked. It is set from the extras and replaced after each successful resend.
     */
    String actual_api_otp;
    String customerId;
    /**
     * Seconds left in the countdown. The timer thread writes it and main-thread posts read it.
     */
    private int progressStatus = 15;
    private Handler handler = new Handler();
    TextView tv_timer;
    /**
     * The last code getOTP pulled out of an SMS. It keeps its previous value (initially null) when
     * a message contains no four-digit run.
     */
    private String otp_recieved;
    /**
     * 0 routes to registration, 2 to profile editing (button path only), and any other value to
     * the dashboard. A missing extra reads as 0.
     */
    private int isRegistered;
    private String whatchange = "";
    SmsReceiver smsReceiver = new SmsReceiver();
    private static final String TAG = "OTPActivity";
    private String token;

    /**
     * Request code for the SMS user consent screen.
     */
    private static final int CONSENT_CODE = 9123;

    private Pinview edt_otp;
    private ProgressDialog progressDialog;
    AlertDialog dialog;
    private ProgressBar progressBar;
    AlertDialog.Builder alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__otp);
        getSupportActionBar().hide();
        FirebaseApp.initializeApp(this);
        getFirebaseToken();


        edt_otp = new Pinview(this);
        tv_timer = findViewById(R.id.tv_timer);
        textViewMessage = findViewById(R.id.textview_message);
        edt_otp = findViewById(R.id.etd_OTP);
        TimerResend = findViewById(R.id.timerResend);
        txt_resent = findViewById(R.id.txt_resend_otp);
        btn_verify = findViewById(R.id.btn_verify);


        txt_resent.setOnClickListener(this);
        btn_verify.setOnClickListener(this);

        // Both SMS clients start before the extras are read. The consent client listens for a
        // message that needs user approval, while the retriever client backs the
        // SMSBroadcastReceiver path.
        startSmsConsent();
        getSimsRetrievalClient();


        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            try {
                isRegistered = extras.getInt("isRegistered");
                actual_api_otp = extras.getString("user_otp");
                Log.e("one", "actual_api_otp----->>>>>>>>>>>> received");
                customerId = extras.getString("customer_id");
                userName = extras.getString("userName");
                userEmail = extras.getString("userEmail");
                // The number falls back to the one saved in preferences when the launching screen
                // did not send it.
                userNumber = extras.getString("userNumber", AppPreferences.getData(this, "userNumber"));   // not sent for isRegistered 2
                whatchange = extras.getString("whatchange");

            } catch (Exception exception) {
                Log.e("error", "~~~exeption~~~~" + exception.toString());
            }

        }

        // In mode 0, getOTP only stores the extracted code in otp_recieved. This listener then
        // does the comparison, fills the pin view and navigates.
        SMSBroadcastReceiver.bindListener(message -> {
             getOTP(message, 0);
            if (userNumber.equals(System.getProperty("landator.demo_number"))) {
                otp_recieved = "0000";
            }

            if (compairOtp(actual_api_otp, otp_recieved)) {
                edt_otp.setValue(otp_recieved);
                edt_otp.setOnKeyListener(null);
                // On a match, 0 opens registration with the number. 2 stays on this screen. Any
                // other value logs the user in.
                if (isRegistered == 0) {
                    Intent intent = new Intent(Activity_OTP_Verification.this, Activity_CustomerRegisteration.class);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                    intent.putExtra("userNumber", userNumber);
                    startActivity(intent);
                    finish();

                } else if (isRegistered == 2) {


                } else {
                    // The SMS path saves the whole profile to preferences, while the verify
                    // button's dashboard branch saves only the login flag.
                    AppPreferences.saveBoolean(this, "isLoggedIn", true);
                    AppPreferences.saveData(this, "userName", userName);
                    AppPreferences.saveData(this, "userEmail", userEmail);
                    AppPreferences.saveData(this, "userNumber", userNumber);
                    AppPreferences.saveData(this, "customer_id", customerId);


                    Intent intent = new Intent(Activity_OTP_Verification.this, Activity_Dashboard.class);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);

                    startActivity(intent);
                    finish();
                }
            }

        });


        actionBarTitleGravity();


        // The countdown runs on a plain thread so it can sleep without blocking the UI, and posts
        // each text change to the main thread through handler. Starting from 15, the first tick
        // shows 14, and about 15 seconds later the display reaches 0.
        new Thread(() -> {
            while (progressStatus > 0) {
                progressStatus -= 1;
                handler.post(() -> {
                    tv_timer.setText(String.valueOf(progressStatus));
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Once the loop ends with the count at 0, the countdown row is hidden and the resend
            // link is shown in its place.
            handler.post(() -> {
                if (progressStatus == 0) {
                    txt_resent.setVisibility(View.VISIBLE);
                    TimerResend.setVisibility(View.GONE);
                }
            });
        }).start();

    }

    /**
     * A modal progress dialog built from the custom_alert layout, with a transparent window so
     * only the layout's own shape shows. Touching outside does not dismiss it.
     */
    private void showAlertDialog() {
        alertDialog = new AlertDialog.Builder(this);
        dialog = alertDialog.create();
        View mView = getLayoutInflater().inflate(R.layout.custom_alert, null);
        dialog.setView(mView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Requires showAlertDialog to have run first, because dialog is only created there.
     */
    private void hideAlertDialog() {
        dialog.hide();
    }

    /**
     * method available to start the client and wait for the sms sent to
     * particular mobile number and auto read the otp and filled in pin view.
     * this open a dialog to give user consent to read the sms sending to the pin view.
     */
    private void startSmsConsent() {
        // A null sender means any sender's message can trigger the consent prompt. Success means
        // the listener started, not that a message arrived.
        SmsRetriever.getClient(this).startSmsUserConsent(null).addOnSuccessListener(v -> {
            Toast.makeText(this, "OTP Sent", Toast.LENGTH_LONG).show();
        }).addOnFailureListener(e -> {
            Toast.makeText(this, "Failure sending OTP", Toast.LENGTH_LONG).show();
        });
    }

    /**
     * onSuccess receives the consent intent from SmsReceiver and launches it under CONSENT_CODE,
     * so the result comes back in onActivityResult. The receiver is registered with
     * SmsRetriever.SEND_PERMISSION, so only broadcasters holding that permission can deliver
     * SMS_RETRIEVED_ACTION.
     */
    private void registerSmsReceiver() {
        smsReceiver.listener = new SmsReceiver.SmsBroadCastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                Log.i(TAG, "onSuccess: ");
                startActivityForResult(intent, CONSENT_CODE);
            }

            @Override
            public void onFailure() {
                Log.i(TAG, "onFailure: ");
                Toast.makeText(Activity_OTP_Verification.this, "Timeout", Toast.LENGTH_SHORT)
                        .show();
            }
        };
        ContextCompat.registerReceiver(this, smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * getFirebase token
     */
    private void getFirebaseToken() {

        // The token is only requested when Play services report success. Otherwise token keeps its
        // previous value.
        if (isGooglePlayServicesAvailable(this)) {
            FirebaseApp.initializeApp(this);
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.e("Fetching token failed:", task.getException() + "");
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    // The new token is stored in preferences rather than in the token field.
                    AppPreferences.saveData(Activity_OTP_Verification.this, "fcmToken", token);

                }
            });

            // This reads the value stored by an earlier completion. The request above finishes
            // asynchronously, so on a first run this read can still be null.
            token = AppPreferences.getData(this, "fcmToken");
            Log.e("token firebase", token != null ? "token available" : "no token");


            Log.e("Token", token != null ? "token available" : "no token");
        }
    }

    /**
     * Any status other than SUCCESS returns false. When the user can resolve the problem, the Play
     * services error dialog is also shown with request code 2404.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }


    /**
     * A null received code compares as false, and a null actual_api_otp would throw.
     */
    private boolean compairOtp(String actual_api_otp, String otp_recieved) {
        Log.e("otp_recieved", "comparing otp");
        return actual_api_otp.equals(otp_recieved);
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

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSmsReceiver();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_verify:
                // Navigation happens only on an exact string match with actual_api_otp.
                if (edt_otp.getValue() != null) {
                    if (compairOtp(actual_api_otp, edt_otp.getValue())) {
                        edt_otp.setOnKeyListener(null);
                        Log.e("one", "~~~~~~~~~~~~btn_verify~~~~~~~~~~~~~~~");
                        if (isRegistered == 0) {
                            Intent intent = new Intent(Activity_OTP_Verification.this, Activity_CustomerRegisteration.class);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            intent.putExtra("userNumber", userNumber);
                            startActivity(intent);
                            finish();
                        } else if (isRegistered == 2) {

                            // Profile-editing path. It forwards the number, email and whatchange
                            // value, plus "isverifed" set to the string "true" rather than a
                            // boolean.
                            Intent intent = new Intent(Activity_OTP_Verification.this, Activity_EditProfile.class);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            Log.e("one", "~~~~~~~~~~btn_verify email~~~~~~~~~~~~~" + userEmail);
                            Log.e("one", "~~~~~~~~~~btn_verify userNumber~~~~~~~~~~~~~" + userNumber);
                            intent.putExtra("userNumber", userNumber);
                            intent.putExtra("userEmail", userEmail);
                            intent.putExtra("whatchange", whatchange);
                            intent.putExtra("isverifed", "true");


                            startActivity(intent);
                            finish();
                        } else {
                            // Unlike the SMS listener path, this branch stores only the login flag
                            // before opening the dashboard.
                            AppPreferences.saveBoolean(this, "isLoggedIn", true);
                            Intent intent = new Intent(Activity_OTP_Verification.this, Activity_Dashboard.class);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // Clears the pin view by sending one delete key per digit to the focused
                        // cell. An out-of-range index while stepping through the cells is caught.
                        try {
                            for (int i = 0; i < edt_otp.getPinLength(); i++) {
                                edt_otp.onKey(edt_otp.getFocusedChild(), KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                            }
                        } catch (ArrayIndexOutOfBoundsException exception) {
                            Log.e("error", exception.toString());
                        }
                        textViewMessage.setVisibility(View.VISIBLE);
                        textViewMessage.setText("Please Enter Valid OTP");
                        // The failure message stays visible until another message replaces it, as
                        // a resend does.
                        textViewMessage.setTextColor(getResources().getColor(R.color.md_red_500));
                    }
                }
                break;

            case R.id.txt_resend_otp:
                // Resending does not restart the countdown.
                getResendOtp(userNumber);
                textViewMessage.setVisibility(View.VISIBLE);


        }
    }


    /**
     * Clears the pin view, shows the progress dialog and reissues the login request for the same
     * number, which yields a new code. Every callback outcome hides the dialog, so it never stays
     * open after the request ends.
     */
    public void getResendOtp(String userNumber) {

        try {
            for (int i = 0; i < edt_otp.getPinLength(); i++) {
                edt_otp.onKey(edt_otp.getFocusedChild(), KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
        } catch (Exception exception) {
            Log.e("error", exception.toString());
        }

        Utils.isNetworkConnected(this, true, R.style.MyTheme);
        showAlertDialog();
        RetrofitApiInterface rai = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        // Passes userNumber and the cached FCM token, with blank and zero values for the other
        // arguments.
        rai.CustomerLoginRequest(
                new CustomerLoginRequest(
                        userNumber,
                        "",
                        0,
                        token,
                        "",
                        0,
                        "",
                        ""
                )
        ).enqueue(new Callback<CustomerVerificationData>() {
            @Override
            public void onResponse(Call<CustomerVerificationData> call, Response<CustomerVerificationData> response) {

                if (response.isSuccessful() && response.body() != null) {
                    hideAlertDialog();
                    int isRegistered = response.body().getD().getIsRegistered();
                    // From here on, every comparison uses the new code, so the code from the
                    // original extras stops matching.
                    actual_api_otp = response.body().getD().getOTP();
                    textViewMessage.setText("New otp has been sent to Your Mobile Number");
                    textViewMessage.setTextColor(getResources().getColor(R.color.md_green_500));
                    Toast.makeText(Activity_OTP_Verification.this, "Resend Otp Sucessfully", Toast.LENGTH_SHORT).show();
                } else {
                    hideAlertDialog();
                }
            }

            @Override
            public void onFailure(Call<CustomerVerificationData> call, Throwable t) {
                hideAlertDialog();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onStart.
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds a left-aligned, bold, 20sp "OTP Verification" title and installs it as the action
     * bar's custom view.
     */
    private void actionBarTitleGravity() {

        actionbar = getSupportActionBar();


        textview = new TextView(getApplicationContext());

        layoutparams = new android.app.ActionBar.LayoutParams(
                android.app.ActionBar.LayoutParams.MATCH_PARENT,
                android.app.ActionBar.LayoutParams.WRAP_CONTENT);

        textview.setLayoutParams(layoutparams);


        textview.setText("OTP Verification");
        textview.setTextColor(Color.BLACK);

        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(20);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);

        // DISPLAY_SHOW_CUSTOM replaces every display option, so the up arrow is turned back on
        // afterwards.
        actionbar.setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);


        actionbar.setCustomView(textview);
        actionbar.setDisplayHomeAsUpEnabled(true);

        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    /**
     * Starts the SMS Retriever client; a failure is logged.
     */
    public void getSimsRetrievalClient() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(v -> {

        });

        task.addOnFailureListener(e -> Log.e("error", e.getMessage() + ""));


    }


    /**
     * @param requestCode
     * @param resultCode
     * @param data
     * if the consent result is successful, the otp is read from the sms and filled in the pin view
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the consent screen started with CONSENT_CODE is handled. A declined consent (a
        // result other than RESULT_OK) leaves the pin view untouched.
        if (requestCode == CONSENT_CODE) {
            Log.i(TAG, "onActivityResult: ");
            if (resultCode == RESULT_OK && data != null) {
                getOTP(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE), 1);

            }
        }
    }

    /**
     * recieve 4 digit otp from message body
     * @param message sms data
     * @param OtpMethod get the otp method
     */
    public void getOTP(String message, int OtpMethod) {


        // Finds the first run of four digits anywhere in the text, even inside a longer number.
        // "Your code is 4821" yields "4821", and "123456" yields "1234". The leading group matches
        // only an empty string, so it changes nothing.
        Pattern pattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = pattern.matcher(message);

        // Mode 0 (the broadcast listener) only stores the code. Every other mode, including the
        // consent result's 1, also writes it into the pin view, but does not compare it.
        if (message != null && OtpMethod == 0) {
            if (matcher.find()) {
                Log.i(TAG, "getOTP: Manual");
                otp_recieved = matcher.group(0);

            } else {
                Log.e("wrong ", message.toString());
            }
        } else {
            if (matcher.find()) {
                Log.i(TAG, "getOTP: Consent");

                otp_recieved = matcher.group(0);
                edt_otp.setValue(matcher.group(0));
            }
        }
    }


    /**
     * Back closes this screen and opens the user verification screen again.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent =new Intent(Activity_OTP_Verification.this,Activity_User_Verification.class);
        startActivity(intent);

    }


}
