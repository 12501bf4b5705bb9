/*
 * Runs the phone-number login screen. On start it reads the installed version code, starts the
 * version upload service, requests a push token, listens for version broadcasts and asks for
 * runtime permissions. An already logged-in user goes straight to the dashboard. Otherwise the
 * Credentials API phone hint picker can fill the number field, and the next button is enabled only
 * while exactly ten characters are typed. A click either follows a fixed demo path or sends a
 * login request whose reply is written to preferences and the database before the OTP screen
 * opens.
 */
package com.landator.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.landator.R;
import com.landator.database.AppDatabase;
import com.landator.fragment.NewVersionAvailable;
import com.landator.listener.VersionCodeListener;
import com.landator.model.CustomerLoginRequest;
import com.landator.model.CustomerVerificationData;
import com.landator.model.FeedbackQuestion;
import com.landator.permission.PermissionResultCallback;
import com.landator.permission.PermissionUtils;
import com.landator.util.VersioncodeBroadcastreceiver;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.service.VersionUpload;
import com.landator.util.AppPreferences;
import com.landator.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_User_Verification extends BaseActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {

    /**
     * Client for the Credentials API. It must be built before requestHint, because the hint picker
     * intent is created from it.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Push token, assigned only when the token task completes. Until then it is null, and getOtp
     * sends whatever value it holds at that moment.
     */
    private String token;
    /**
     * Length of the number field, written by onTextChanged and read right after by
     * afterTextChanged.
     */
    private int digitsCount = 0;
    private EditText user_number;
    public static final int SETTINGS_PERMISSIONS_REQUEST = 1;
    private Context context;
    private ConstraintLayout btn_next;
    /**
     * Installed version code from onCreate. It stays 0 if the package lookup fails, so any
     * positive broadcast code then counts as newer.
     */
    private int versionCodes;
    /**
     * Filled in onCreate before enableRuntimePermission hands it to PermissionUtils.
     */
    ArrayList<String> permissionsArraylist = new ArrayList<>();
    /**
     * Registered in onStart and unregistered in onDestroy.
     */
    private VersioncodeBroadcastreceiver versioncodeBroadcastreceiver = new VersioncodeBroadcastreceiver();
    private AppDatabase appDatabase;
    /**
     * Set to true on the failure and no-network paths of getOtp.
     */
    boolean button_clicked = false;

    private static final int CREATE_WRITE_REQUEST_CODE = 1002;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Intent action of the filter registered in onStart. Only broadcasts with exactly this action
     * reach versioncodeBroadcastreceiver.
     */
    public static final String NEW_UPDATE = "xyz";
    PermissionUtils permissionUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user__varification);
        getSupportActionBar().hide();
        try {
            PackageInfo pinfo = null;
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCodes = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        /**
         * Starts the version upload service
         */

        startVersionService();
        context = this;
        FirebaseApp.initializeApp(this);
        getFirebaseToken();

        // Must be created before enableRuntimePermission runs further down, because that method
        // calls into it.
        permissionUtils = new PermissionUtils(this);
        appDatabase = AppDatabase.getDatabase(getApplicationContext());


        // All six permissions go into one check_permission call with request code 1.
        permissionsArraylist.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsArraylist.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionsArraylist.add(Manifest.permission.READ_CONTACTS);
        permissionsArraylist.add(Manifest.permission.VIBRATE);
        permissionsArraylist.add(Manifest.permission.WAKE_LOCK);
        permissionsArraylist.add(Manifest.permission.RECEIVE_BOOT_COMPLETED);

        /**
         * Shows the update dialog when a newer version code is received.
         */

        VersioncodeBroadcastreceiver.bindListeners(new VersionCodeListener() {
            @Override
            public void getVersionCode(int versioncode) {

                // Only a strictly greater code opens the non-cancelable update dialog. For
                // example, a broadcast of 12 against an installed 11 shows it, and 11 against 11
                // does nothing.
                if (versioncode > versionCodes) {

                    FragmentManager fm = getSupportFragmentManager();
                    NewVersionAvailable newVersionAvailable = new NewVersionAvailable();
                    newVersionAvailable.show(fm, "");
                    newVersionAvailable.setCancelable(false);
                }
            }

            @Override
            public void getIsStop(boolean isStop) {

            }
        });

        /**
         * Skips verification when the user is already logged in
         */

        boolean isLoggedIn = AppPreferences.contains(this, "isLoggedIn");

        // Only the presence of the key is checked, not its value. The return skips init and all
        // listener setup, so no view fields are bound on this path.
        if (isLoggedIn) {
            Intent goTodashboard = new Intent(this, Activity_Dashboard.class);
            startActivity(goTodashboard);
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
            return;
        } else {
            this.enableRuntimePermission();
        }
        actionBarTitleGravity();

        init();

        // The client is tied to this activity's lifecycle through auto-manage and registers the
        // Credentials API needed by requestHint.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, result -> {
                })
                .addApi(Auth.CREDENTIALS_API)
                .enableAutoManage(this, result -> {
                })
                .build();
        // Opens the phone-number picker as soon as the screen is created. The chosen number
        // arrives in onActivityResult.
        requestHint();

        // The activity's onClick is empty, so the button does nothing until afterTextChanged
        // replaces this listener.
        btn_next.setOnClickListener(this);

        user_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole field text, so this is the total length, not the size of the
                // edit.
                digitsCount = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 10 enables the button. A length of 9 or 11 disables it.
                // Each time the length reaches 10, a new click listener replaces the previous one.
                if (digitsCount == 10) {
                    btn_next.setEnabled(true);
                    btn_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The number is read when the button is clicked, not when the listener
                            // was installed.
                            String number = user_number.getText().toString();

                            // When the typed number equals the landator.demo_number system
                            // property, no request is sent. Fixed customer values are stored and
                            // passed straight to the OTP screen, and this screen is not finished.
                            if (number != null && !number.isEmpty() && number.equals(System.getProperty("landator.demo_number"))) {
                                Intent moveToOtpScreen = new Intent(Activity_User_Verification.this, Activity_OTP_Verification.class);
                                moveToOtpScreen.putExtra("customer_id", "87769");
                                moveToOtpScreen.putExtra("userName", "test");
                                moveToOtpScreen.putExtra("userEmail", "testinguser@test.example");
                                moveToOtpScreen.putExtra("userNumber", "0123456789");
                                moveToOtpScreen.putExtra("isRegistered", 1);
                                moveToOtpScreen.putExtra("user_otp", "0000");

                                AppPreferences.saveData(Activity_User_Verification.this, "customer_id", "87769");
                                AppPreferences.saveData(Activity_User_Verification.this, "userName", "test");
                                AppPreferences.saveData(Activity_User_Verification.this, "userEmail", "testinguser@test.example");
                                AppPreferences.saveData(Activity_User_Verification.this, "userNumber", "0123456789");
                                AppPreferences.saveData(Activity_User_Verification.this, "referralCode", "");

                                startActivity(moveToOtpScreen);
                            } else {
                                // Any other ten-character input goes to the server request.
                                getOtp(number);
                            }

                        }
                    });
                } else {
                    btn_next.setEnabled(false);
                }

            }
        });

    }

    ActionBar actionbar;
    TextView textview;
    android.app.ActionBar.LayoutParams layoutparams;
    ImageView imageview;




    /**
     * Builds a bold black "Login" text view and makes it the action bar's only content. Setting
     * DISPLAY_SHOW_CUSTOM alone clears the other display flags.
     */
    private void actionBarTitleGravity() {

        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());
        imageview = new ImageView(getApplicationContext());
        layoutparams = new android.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);
        textview.setText(" Login");
        textview.setGravity(Gravity.LEFT);

        textview.setTextSize(20);
        textview.setPadding(5, 0, 0, 0);
        textview.setTextColor(Color.parseColor("#000000"));
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
    }


    private boolean isValidMobile(String phone) {

        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 10;

    }

    /**
     * Avoids repeating the maker's name. For example, maker "acme" with model "acme X1" gives
     * "Acme X1", and maker "acme" with model "X1" gives "Acme X1" too.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases only the first character and leaves the rest as is, so "acme" becomes "Acme".
     * Null or empty input gives "".
     */
    private String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    /**
     * Sends the login request for the typed number with device and app details. The asynchronous
     * reply decides which values are stored and what the OTP screen receives. Without a connection
     * it only shows a toast.
     */
    public void getOtp(String number) {

        boolean isConnected = Utils.isNetworkConnected(Activity_User_Verification.this, true, R.style.MyTheme);
        if (isConnected) {

            String model = getDeviceName();
            // These defaults are sent unchanged if the package lookup throws.
            int SDK_INT = -1;
            String versionName = null;
            int versionCode = -1;
            String codeName = null;
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = pInfo.versionName;
                versionCode = pInfo.versionCode;

                SDK_INT = Build.VERSION.SDK_INT;

                codeName = Build.VERSION.CODENAME;


            } catch (Exception e) {
                e.printStackTrace();
            }

            // The progress dialog is shown before the call is queued, and every callback path
            // hides it again.
            showAlertDialog();
            RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
            // The request carries the number, app version name and code, push token, platform
            // "Android", SDK level, codename and device name.
            Call<CustomerVerificationData> call = apiInterface.CustomerLoginRequest(new CustomerLoginRequest(number, versionName, versionCode, token, "Android", SDK_INT, codeName, model));
            // Saved before any reply arrives, so it stays true even when the request fails.
            AppPreferences.saveBoolean(this, "showNotification", true);
            Log.e("one", "~~~~~~~~~~CustomerLoginRequest~~~~~~~~~~~~~~~`" + call.request().url());

            // Runs asynchronously. Retrofit on Android delivers these callbacks on the main
            // thread, so UI calls inside them are allowed.
            call.enqueue(new Callback<CustomerVerificationData>() {
                @Override
                public void onResponse(@NonNull Call<CustomerVerificationData> call, @NonNull Response<CustomerVerificationData> response) {
                    // A non-2xx status or an empty body falls through to the same toast as a
                    // network failure.
                    if (response.isSuccessful() && response.body() != null) {

                        hideAlertDialog();
                        int isRegistered = response.body().getD().getIsRegistered();
                        String userOtp = response.body().getD().getOTP();


                        Intent otpIntent = new Intent(Activity_User_Verification.this, Activity_OTP_Verification.class);

                        // For a registered customer, the profile fields go into the intent, the
                        // feedback questions go into the database and the profile is saved to
                        // preferences.
                        if (isRegistered == 1) {
                            try {
                                String customerId = response.body().getD().getCustomerId();
                                String userName = response.body().getD().getName();
                                String userEmail = response.body().getD().getEmailID();
                                String userNumber = response.body().getD().getPhoneNo();
                                String referralcode = response.body().getD().getReferralCode();
                                String user_image = response.body().getD().getProfilePicture();
                                otpIntent.putExtra("customer_id", customerId);
                                otpIntent.putExtra("userName", response.body().getD().getName());
                                otpIntent.putExtra("userEmail", response.body().getD().getEmailID());
                                otpIntent.putExtra("userNumber", response.body().getD().getPhoneNo());
                                List<FeedbackQuestion> questionsList = response.body().getD().getFeedbackQuestions();

                                // The feedback questions from the reply are inserted through the
                                // DAO before the preference writes that follow.
                                appDatabase.loginResponseDao().insert(questionsList);
                                AppPreferences.saveData(Activity_User_Verification.this, "customer_id", customerId);
                                AppPreferences.saveData(Activity_User_Verification.this, "userName", userName);
                                AppPreferences.saveData(Activity_User_Verification.this, "userEmail", userEmail);
                                AppPreferences.saveData(Activity_User_Verification.this, "userNumber", userNumber);
                                AppPreferences.saveData(Activity_User_Verification.this, "referralCode", referralcode);
                                AppPreferences.saveData(Activity_User_Verification.this, "uploaded_customer_pic", user_image);

                            } catch (Exception e) {
                                Log.e("error", e.toString());
                            }


                        }

                        // For a new customer, the number typed on this screen is passed on, and
                        // firstLogin marks the first session.
                        if (isRegistered == 0) {
                            otpIntent.putExtra("userNumber", user_number.getText().toString());
                            AppPreferences.saveBoolean(Activity_User_Verification.this, "firstLogin", true);

                        }


                        // Both cases carry the registration flag and the OTP returned by the
                        // server.
                        otpIntent.putExtra("isRegistered", isRegistered);
                        otpIntent.putExtra("user_otp", userOtp);
                        String customerId = response.body().getD().getCustomerId();
                        String userName = response.body().getD().getName();
                        String EmailID = response.body().getD().getEmailID();
                        String userPhoneNo = response.body().getD().getPhoneNo();
                        String referralCode = response.body().getD().getReferralCode();
                        String uploadedCustomerPic = response.body().getD().getProfilePicture();
                        // These keys are written from the reply whatever isRegistered is, so for
                        // registered users the values saved above are written again.
                        AppPreferences.saveData(Activity_User_Verification.this, "customer_id", customerId);
                        AppPreferences.saveData(Activity_User_Verification.this, "userName", userName);
                        AppPreferences.saveData(Activity_User_Verification.this, "userEmail", EmailID);
                        AppPreferences.saveData(Activity_User_Verification.this, "userNumber", userPhoneNo);
                        AppPreferences.saveData(Activity_User_Verification.this, "referralCode", referralCode);
                        AppPreferences.saveData(Activity_User_Verification.this, "uploaded_customer_pic", uploadedCustomerPic);
                        // Called before startActivity and finish, which move on to the OTP screen
                        // and remove this one from the back stack.
                        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
                        startActivity(otpIntent);
                        finish();
                    } else {
                        hideAlertDialog();
                        Toast.makeText(Activity_User_Verification.this, "Server Not Responding Please Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomerVerificationData> call, @NonNull Throwable t) {
                    hideAlertDialog();

                    Toast.makeText(Activity_User_Verification.this, "Server Not Responding Please Try Again Later", Toast.LENGTH_SHORT).show();
                    // The failure toast is followed by setting the flag, and the dialog has
                    // already been hidden.
                    button_clicked = true;
                }
            });
        } else {
            // No dialog has been shown on this path. The null check inside hideAlertDialog covers
            // the case where none was ever created.
            hideAlertDialog();

            Toast.makeText(this, "No internet Connection", Toast.LENGTH_SHORT).show();
            button_clicked = true;
        }
    }


    AlertDialog.Builder alertDialog;
    AlertDialog dialog;

    /**
     * A new builder and dialog are created on each call, and the dialog field is replaced with the
     * latest one.
     */
    private void showAlertDialog(){
        // Create a dialog builder
        alertDialog = new AlertDialog.Builder(Activity_User_Verification.this);
        dialog = alertDialog.create();

        // Inflate the custom layout
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert, null);

        // Set the view to the dialog
        dialog.setView(dialogView);
        // A transparent window lets the custom_alert layout supply its own background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Prevent the dialog from being dismissed by tapping outside
        dialog.setCanceledOnTouchOutside(false);

        // Show the dialog
        dialog.show();
    }
    /**
     * Hides the most recent dialog. The null check covers calls made before showAlertDialog has
     * ever run.
     */
    private void hideAlertDialog(){
        if (dialog != null) {
            dialog.hide();
        }

    }

    /**
     * Starts VersionUpload each time onCreate runs, before the logged-in check, so both paths
     * start it.
     */
    private void startVersionService() {
        Intent i = new Intent(this, VersionUpload.class);
        startService(i);
    }

    /**
     * The token is requested in both branches. When Play services are unavailable, a toast is also
     * shown.
     */
    private void getFirebaseToken() {
        if (isGooglePlayServicesAvailable(this)) {
            registerInFirebase();
        } else {
            registerInFirebase();
            Toast.makeText(this, "Important ,Please  Update Google Play Service", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the messaging token. On success it is saved under "fcmToken" and kept in the token
     * field. On failure only the exception is logged.
     */
    private void registerInFirebase() {
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.e("Fetching token failed:", task.getException() + "");
                } else {
                    AppPreferences.saveData(Activity_User_Verification.this, "fcmToken", task.getResult());
                    token = task.getResult();
                }
            }
        });
        // These logs run as soon as the listener is attached, before it fires, so they can print
        // null.
        Log.e("one", "token firebase~~~~~~~~~~~~~~~~~~~~" + token);
        Log.e("one", "Token~~~~~~~~~~~" + token);
    }

    /**
     * Returns true only for SUCCESS. For errors the user can resolve, it also shows the Play
     * services error dialog with request code 2404.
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
     * Asks for a hint that lists phone-number identifiers and starts the picker with RESOLVE_HINT.
     * A failed launch is only printed, and the field stays empty for manual entry.
     */
    private void requestHint() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                mGoogleApiClient, hintRequest);

        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    RESOLVE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }

    /**
     * An instance field initialised when the activity is constructed, so it already holds 100 when
     * requestHint runs in onCreate.
     */
    int RESOLVE_HINT = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Obtain the phone number from the result
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == RESULT_OK) {
                // Read only for RESOLVE_HINT with RESULT_OK. A cancelled picker leaves the field
                // unchanged.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

                String mobileNumbers = credential.getId();
                // Drop the three-character country code prefix
                String number = mobileNumbers.substring(3);
                // Setting the text fires the TextWatcher. For example, "+915550001111" becomes
                // "5550001111", which is ten characters and enables the button.
                user_number.setText(number);

            }
        }
    }


    /**
     * Binds the two views. It must run before the listeners are attached in onCreate.
     */
    private void init() {


        user_number = findViewById(R.id.user_number);
        btn_next = findViewById(R.id.btn_next_user_verification);

    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Checks the permissions in permissionsArraylist through PermissionUtils with request code 1.
     * The string resource supplies the message text.
     */
    public void enableRuntimePermission() {
        permissionUtils.check_permission(permissionsArraylist, getResources().getString(R.string.permission_must_required_msg), 1);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionUtils, which handles the outcome for the
        // request.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    public void onResume() {
        super.onResume();

    }
    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION", "GRANTED");
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        Log.i("PERMISSION", "DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }




    @Override
    protected void onStart() {
        super.onStart();
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps do not reach it. Registration
        // repeats on every onStart.
        ContextCompat.registerReceiver(this, versioncodeBroadcastreceiver, new IntentFilter(NEW_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in a try block because the logged-in path calls finish inside onCreate.
            // There onStart never runs and the receiver was never registered, so unregistering
            // would throw.
            unregisterReceiver(versioncodeBroadcastreceiver);

        } catch (Exception e) {
            Log.e("error", e.toString());

        }
    }

    /**
     * Request code passed to startResolutionForResult in enableLoc.
     */
    static final int REQUEST_LOCATION = 199;

    protected static final String TAG1 = "LocationOnOff";

    /**
     * Finishes the activity when GPS hardware exists and is enabled, but execution continues and
     * logs that GPS is already on. Only hardware with GPS turned off leads to enableLoc.
     */
    public void GPSON() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(this)) {
            finish();
        }

        //Check whether your mobile has gps or not
        if (hasGPSDevice(this)) {

        }

        //Check whether GPS tracking is enabled//

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(this)) {
            Log.e("tomas", "Gps not enabled");
            // Starts the location settings check that can show the system dialog.
            enableLoc();
        } else {
            Log.e("tomas", "Gps already enabled");
        }

    }

    /**
     * Returns true only when the location service exists and lists the GPS provider among all
     * providers, whether enabled or not.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Separate client for the location settings check. It is built once and reused.
     */
    GoogleApiClient googleApiClient;

    /**
     * This method is used to enable the GPS Location
     */
    private void enableLoc() {

        // Only the first call builds the client and checks settings. Later calls do nothing
        // because the field is no longer null.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // Reconnects whenever the connection is suspended.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {

                            Log.d("Location error", "Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            // High-accuracy request with a 30,000 ms interval and a 5,000 ms fastest interval. It
            // is used only to describe the settings to check.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(1000 * 30);
            locationRequest.setFastestInterval(1000 * 5);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // Always show the location settings dialog
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();

                    // Only RESOLUTION_REQUIRED acts. SUCCESS and SETTINGS_CHANGE_UNAVAILABLE leave
                    // the screen unchanged.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog to turn on location settings
                                status.startResolutionForResult(Activity_User_Verification.this, REQUEST_LOCATION);
                                // The activity finishes right after the settings dialog is
                                // launched, and a failed launch is silently ignored.
                                finish();
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Back sends the whole task to the background instead of returning to a previous screen. The
     * event is still passed to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(true);
                break;

        }

        return super.onKeyDown(keycode, e);
    }


}
