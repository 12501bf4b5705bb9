/*
 * Lets a customer choose a cab category for a city point-to-point ride, pay for it and book it,
 * then shows the driver panel and follows the ride. onCreate binds the views, reads the profile
 * from preferences and the route, date and regions from the launching intent, then asks the server
 * for fares. Each fare entry shows one cab row and is kept in a list that runs parallel to a list
 * of cab names, so a tap on a row can find its entry. The confirm button, the payment-mode
 * callback and checkConfirmDailyBooking lead to getConfimBookings, which posts the booking and,
 * for an immediate ride, starts LiveTrackingService, which reports back through
 * updateDriverDataOverUi. Changing an address goes through the place search and a region lookup
 * (getRegionId), which either reloads the city fares or hands off to outstation booking; wallet
 * top-ups go through the PayU checkout, with the request hash computed on the device.
 */
package com.landator.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.async_task.Region_Async_Task;
import com.landator.database.AppDatabase;
import com.landator.database.FavModel;
import com.landator.fragment.BottomSheetFragmentApplyCoupon;
import com.landator.fragment.BottomSheetFragmentPayment_old;
import com.landator.fragment.Bottomsheet_dashboard_datetime;
import com.landator.fragment.DialogRideCancel;
import com.landator.fragment.Dialog_confirmBookings;
import com.landator.fragment.FragmentDialogAddMoney;
import com.landator.interfaces.LiveTrackingInterface;
import com.landator.listener.AddMoneyListener;
import com.landator.listener.CheckRegionListener;
import com.landator.listener.RideCancelListner;
import com.landator.listener.UpdateBottomsheetLeavingTime;
import com.landator.listener.UpdatePaymentMode;
import com.landator.model.D;
import com.landator.model.Data;
import com.landator.model.FareDataList;
import com.landator.model.PointToPointResponse;
import com.landator.model.RechargeWalletRequest;
import com.landator.newPointToPointModel.Example;
import com.landator.payU.AppEnvironment;
import com.landator.payU.AppPreferencePayU;
import com.landator.retrofit_call.DummyUrl;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.service.LiveTrackingService;
import com.landator.util.AppPreferences;
import com.landator.util.Utils;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.io.IOException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity implements several callback interfaces so that fragments, async tasks and the
 * tracking service can report back to it. The payment mode, a new leaving time, a top-up amount,
 * region ids, a ride cancellation and driver updates all arrive as calls on this activity, and
 * each one changes the shared fields that the booking request later reads.
 */
public class Activity_BookingSummary extends BaseActivity implements View.OnClickListener, UpdatePaymentMode, UpdateBottomsheetLeavingTime, AddMoneyListener, CheckRegionListener, RideCancelListner, LiveTrackingInterface {

    /**
     * BookingDate holds the day text from the intent, which has no year. BookingTime holds the
     * 12-hour time such as "07:30 PM", and outPut holds the same time in 24-hour form ("19:30")
     * once it has been parsed.
     */
    String BookingDate = null,BookingTime = null, outPut = null;
    /**
     * selectedCabNameDaily is the display name of the chosen cab row, and the empty string means
     * no cab is chosen. isCabOptionSelected tests it, and setcarlist resets it on every fare load.
     */
    String  customer_name,  email, phone,selectedCabNameDaily = "";
    LinearLayout linearLayout_before_booking,linearLayout_after_booking;
    /**
     * cashtype is set from the text of the payment label ("Pay by Gts Wallet" or "Cash To Driver")
     * and is sent with the booking as its payment type.
     */
    String cashtype;
    /**
     * newFromDate is the ride date as yyyy-MM-dd. It is the date that getallFareDetail sends in
     * the fare request.
     */
    private String fromAddress, toAddress, newFromDate;
    /**
     * Coordinates are kept as "lat,lng" strings, which is the form the booking request carries,
     * for example "12.97,77.59".
     */
    private String toLocLatLng, fromLocLatLng, customer_id;
    String fcm_id;
    /**
     * fromDateTime is the ride start as "yyyy-MM-dd HH:mm", or with seconds when it is taken from
     * the clock. pBoking is "NOW" or "Later", taken from Booking_Constant, and it decides what a
     * successful booking shows.
     */
    String fromDateTime, bookingType ="Point To Point", cab,pBoking;
    private int tariff_id;
    private String phoneNumber, trackingDriverName, driverNumber, trackingCabNo, trackingOtp,bookingId,address,fromlati,fromlongi,tolati,tolongi;
    private String coupenCodeDaily,coupenDailyDes;
    String coupen_code;
    String whichaddressedit="";
    /**
     * Becomes true once the ride has started, either from the intent's jobStaus extra or from a
     * tracking update. After that the cancel action only shows a message.
     */
    private boolean stopCancellingBooking = false;
    /**
     * Gates the call-driver and share actions. It is set from the intent when the screen is
     * reopened for tracking, or by the first update from the tracking service.
     */
    private boolean isDriverAcceptedDuty = false;
    private String userEmail;
    View layout_booking_confirm_cancel_ride, layout_booking_confirm_call_to_driver
            , layout_booking_confirm_support;
    private LatLng newLatLngs,latLngSource,latLngDestination;
    private Intent intent;
    private TextView tv_cabNumber_first, tv_cabNumber_second,tv_bookingId,tv_dateFrom_daily_rides;
    private TextView tv_OTP, textview,tv_driverRating, tv_driverName,tv_applyCoupon,textExtraKms,textFare;
    public TextView tv_paymentType;
    private TextView edt_from_booking, edt_to_booking;
    private Double walletBalanceDailyCab;
    private LinearLayout layout_date_dailybooking,layout_share;
    LinearLayout cablistLayout,Assured_crysta_linear,SUV_linear,Mini_SUV_linear,hatchback_linear,gtsmini_linear,sedan_linear;
    /**
     * coupenAmountDaily and coupenStatusDaily come from the fare entries. The status selects how
     * checkConfirmDailyBooking applies the coupon (0 keeps the code, 1 applies the amount, 2 drops
     * the code).
     */
    private int EditText_Code,coupenAmountDaily;
    private ConstraintLayout btn_confirm_booking;
    BottomSheetFragmentPayment_old bottoSheetFragmentWallet;
    TextView Assured_crysta_offer,Mini_SUV_offer,SUV_offer,hatchback_offer,gtsmini_offer,sedan_offer;
    TextView Assured_crysta_price,Mini_SUV_price,SUV_price,hatchback_price,gtsmini_price,sedan_price;
    CardView Assured_crysta_constraint,SUV_constraint,Mini_SUV_constraint,hatchback_constraint,gtsmini_constraint,sedan_constraint;
    ImageView Assured_crysta_info,SUV_info,Mini_SUV_info,hatchback_info,gtsmini_info,sedan_info;
    private AppDatabase appDatabase;
    /**
     * fare is the chosen cab's basic_fare. It stays null until setSelectedvalues runs for a
     * selected row.
     */
    private Double fare;
    /**
     * farelist_jsonlist and cabnamelist run in step: index i of cabnamelist names the cab whose
     * fare entry sits at index i of farelist_jsonlist. This is why setcarlist adds a name,
     * possibly an empty one, for every entry it gets.
     */
    ArrayList<JSONObject> farelist_jsonlist;
    ArrayList<String> cabnamelist;
    private Double gstAmount;
    /**
     * paybleAmt is the basic fare minus GST, computed in setSelectedvalues and sent with the
     * booking.
     */
    double paybleAmt;
    ActionBar actionbar;
    android.app.ActionBar.LayoutParams layoutparams;
    /**
     * BookingConstant 1 means an immediate ride and 2 a later one. Other values leave pBoking
     * unset.
     */
    int BookingConstant, CabTypeCategory,cab_cat_id;
    /**
     * did carries the coupon status into the booking request. fromSubRegionId and toSubRegionId
     * are the sub-region ids used for both the fare request and the booking.
     */
    private int did = 0, fromSubRegionId,toSubRegionId,coupenStatusDaily;
    /**
     * Both main region ids default to 1. getRegionId treats the value 1 on both sides, with
     * positive sub-regions, as a city ride.
     */
    int regionIdForToLocationMain = 1, regionIdForFromLocationMain = 1;
    View layout_bookingSummary;
    private List<FareDataList> fareDataLists;
    private AlertDialog alertDialog, alertDialog1;
    double rideChargMinute, discount_amount, freeRideAmount;
    int timeLeft=0;
    List<FavModel> favModels1;
    CardView backbtn;
    Marker sourceMarker,destinationMarker,customDetailMarker;
    /**
     * Guards the booking path of the confirm button. It starts true, and when it is false the
     * button shows a message dialog instead of booking.
     */
    boolean isfare =true;
    private TextView customerArrivingAddress, customerArrivingtime;
    /**
     * The cab card highlighted last, so that the next selection or a fare reload can restore its
     * normal background.
     */
    private CardView lastClickedButton;
    /**
     * paidBYwALLET is the part of the fare paid from the wallet, set in updatePaymentMode.
     * paid_by_main_wallet and paidBYwALLET are both sent with the booking and start at 0.0.
     */
    private Double paid_by_main_wallet = 0.0;
    private Double paidBYwALLET = 0.0;
    private String totalFare = "0.20";
    /**
     * A single Bundle shared by every launch of the place search, the coupon sheet and the date
     * sheet. Keys put for one use are therefore still present on later uses.
     */
    private Bundle bundle = new Bundle();
    List<FavModel> favModels = new ArrayList<>();

    /**
     * Request code for the place search. onActivityResult reads the chosen place into a field only
     * for this code.
     */
    public static final int PLACE_REQUEST_CODE = 100;
    private static double latMid, lonMid;
    private static LatLng destination;

    ArrayList<LatLng> listPoints;

    private AppPreferencePayU mAppPreferencePayU;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_summary_test);
        appDatabase = AppDatabase.getDatabase(getApplication());
        // Resets the shared payment mode, so that the confirm button on this screen opens the
        // payment sheet before anything else.
        Constants.paymentMode=0;
        actionBarTitleGravity();
        // Sets the current date and time as the default ride start. getdatafromSharedNIntent
        // overwrites both values when the intent carries a booking time.
        getCurrentDate();

        // The custom title built by actionBarTitleGravity is set on the action bar, which is then
        // hidden here. Navigation back goes through the back card instead.
        getSupportActionBar().hide();

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on for setStatusBarColor to have any effect,
        // so the flag is added before the colour is set.
        Window window = Activity_BookingSummary.this.getWindow();

// let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(this.getResources().getColor(R.color.bks_sb_color));


        // Order matters here. init binds the views that the next calls fill in,
        // getdatafromSharedNIntent sets the region ids and the date that getallFareDetail sends,
        // and clickEvents runs last so that its confirm-button listener replaces the one init set.
        init();
        getdatafromSharedNIntent();
        getallFareDetail();


            clickEvents();
        backbtn=findViewById(R.id.bckbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackk();
            }
        });



    }

        /**
         * Returns to the dashboard as a fresh task. The flags clear every activity in the task,
         * finish closes this one, and the left-to-right slide plays as it leaves.
         */
        private void goBackk() {
                Intent intent = new Intent(this, Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    /**
     * Binds every view once; all later methods assume these fields are non-null. Views that the
     * shared onClick switch handles are registered here.
     */
    void init() {
        layout_date_dailybooking = findViewById(R.id.layout_date_dailybooking);
        tv_dateFrom_daily_rides = findViewById(R.id.tv_dateFrom_daily_rides);
        tv_applyCoupon = findViewById(R.id.tv_applyCoupon);
        tv_paymentType = findViewById(R.id.tv_paymentType);
        edt_from_booking=findViewById(R.id.edt_from_booking);
        cablistLayout = findViewById(R.id.cab_list);
        edt_to_booking=findViewById(R.id.edt_to_booking);
        btn_confirm_booking=findViewById(R.id.btn_confirmbooking);
        linearLayout_before_booking=findViewById(R.id.layout_beforeBooking_PointToPoint);
        linearLayout_after_booking=findViewById(R.id.layout_afterBooking_pointToPoint);
        tv_OTP = findViewById(R.id.tv_OTP);
        tv_bookingId = findViewById(R.id.tv_bookingId);
        tv_cabNumber_first = findViewById(R.id.tv_cabNumber_first);
        tv_cabNumber_second = findViewById(R.id.tv_cabNumber_second);
        tv_driverRating = findViewById(R.id.tv_driverRating);
        tv_driverName = findViewById(R.id.tv_driverName);
        layout_bookingSummary=findViewById(R.id.layout_bookingSummary);
        layout_booking_confirm_cancel_ride = findViewById(R.id.layout_booking_confirm_cancel_ride);
        layout_booking_confirm_support = findViewById(R.id.layout_booking_confirm_support);
        layout_booking_confirm_call_to_driver = findViewById(R.id.layout_booking_confirm_call_to_driver);
        layout_share = findViewById(R.id.linearShare);
        gtsmini_linear=findViewById(R.id.gtsmini_linear);
        hatchback_linear=findViewById(R.id.hatchback_linear);
        sedan_linear=findViewById(R.id.sedan_linear);
        SUV_linear=findViewById(R.id.SUV_linear);
        Mini_SUV_linear=findViewById(R.id.Mini_SUV_linear);
        Assured_crysta_linear=findViewById(R.id.Assured_crysta_linear);
        gtsmini_offer=findViewById(R.id.gtsmini_offer);
        gtsmini_price=findViewById(R.id.gtsmini_price);
        hatchback_offer=findViewById(R.id.hatchback_offer);
        hatchback_price=findViewById(R.id.hatchback_price);
        sedan_offer=findViewById(R.id.sedan_offer);
        sedan_price=findViewById(R.id.sedan_price);
        SUV_offer=findViewById(R.id.SUV_offer);
        SUV_price=findViewById(R.id.SUV_price);
        Mini_SUV_offer=findViewById(R.id.Mini_SUV_offer);
        Mini_SUV_price=findViewById(R.id.Mini_SUV_price);
        Assured_crysta_offer=findViewById(R.id.Assured_crysta_offer);
        Assured_crysta_price=findViewById(R.id.Assured_crysta_price);

        gtsmini_constraint=findViewById(R.id.gtsmini_constraint);
        hatchback_constraint=findViewById(R.id.hatchback_constraint);
        sedan_constraint=findViewById(R.id.sedan_constraint);
        SUV_constraint=findViewById(R.id.SUV_constraint);
        Mini_SUV_constraint=findViewById(R.id.Mini_SUV_constraint);
        Assured_crysta_constraint=findViewById(R.id.Assured_crysta_constraint);
        gtsmini_info=findViewById(R.id.gtsmini_info);
        hatchback_info=findViewById(R.id.hatchback_info);
        sedan_info=findViewById(R.id.sedan_info);
        SUV_info=findViewById(R.id.SUV_info);
        Mini_SUV_info=findViewById(R.id.Mini_SUV_info);
        Assured_crysta_info=findViewById(R.id.Assured_crysta_info);

        layout_booking_confirm_cancel_ride.setOnClickListener(this);
        layout_booking_confirm_support.setOnClickListener(this);
        layout_booking_confirm_call_to_driver.setOnClickListener(this);
        layout_share.setOnClickListener(this);
        // The listener set here is replaced in clickEvents, so the onClick switch has no case for
        // this button.
        btn_confirm_booking.setOnClickListener(this);
        edt_to_booking.setOnClickListener(this);
        edt_from_booking.setOnClickListener(this);
        tv_applyCoupon.setOnClickListener(this);
        tv_paymentType.setOnClickListener(this);
        tv_dateFrom_daily_rides.setOnClickListener(this);

    }




    /**
     * Profile fields come from preferences, and a failure while reading them is only logged. The
     * intent then decides the mode: with isTracking the screen is reopened for an existing booking
     * and shows only the driver panel; otherwise it reads the date, booking kind, regions and
     * addresses for a new booking.
     */
    private void getdatafromSharedNIntent() {
        try {
            customer_id = AppPreferences.getData(this, "customer_id");
            customer_name = AppPreferences.getData(this, "userName");
            email = AppPreferences.getData(this, "userEmail");
            phone = AppPreferences.getData(this, "userNumber");
            fcm_id = AppPreferences.getData(this, "fcmToken");
            userEmail = AppPreferences.getData(this, "userEmail");
            phoneNumber = AppPreferences.getData(this, "userNumber");
            mAppPreferencePayU = new AppPreferencePayU();
            intent = getIntent();
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Tracking mode locks the address fields, because the route of an existing booking cannot
        // change.
        if (intent.hasExtra("isTracking")) {
            linearLayout_before_booking.setVisibility(View.GONE);
            linearLayout_after_booking.setVisibility(View.VISIBLE);

            edt_from_booking.setEnabled(false);
            edt_to_booking.setEnabled(false);
            Intent intent = getIntent();
            try{
                // A missing jobStaus extra reads as false, which leaves cancellation allowed.
                if (intent.getExtras().getBoolean("jobStaus")) {
                    stopCancellingBooking = true;
                }
                trackingCabNo = intent.getStringExtra("trackingCabNo");
                intent.getStringExtra("trackingCustomerLatLng");
                trackingDriverName = intent.getStringExtra("trackingDriverName");
                driverNumber = intent.getStringExtra("trackingDriverPhoneNo");
                String trackingDriverRating = intent.getStringExtra("trackingDriverRating");
                intent.getStringExtra("trackingDriverStartingLatLng");
                String trackingFromLocation = intent.getStringExtra("trackingFromLocation");
                String trackingtoLocation = intent.getStringExtra("trackingToLocation");
                intent.getStringExtra("trackingDriverCurrentLatLng");
                bookingId = intent.getStringExtra("bookingId");
                trackingOtp = intent.getStringExtra("trackingOtp");
                // A missing trackingIsAccepted extra reads as false, which keeps call and share
                // closed until a tracking update arrives.
                isDriverAcceptedDuty = getIntent().getExtras().getBoolean("trackingIsAccepted");
                intent.getStringExtra("custToLocation");



                edt_from_booking.setText(trackingFromLocation);
                edt_to_booking.setText(trackingtoLocation);
                tv_driverRating.setText(trackingDriverRating);
                // The cab number is split after its fourth character into two labels, for example
                // "AB12CD3456" gives "AB12" and "CD3456". A number shorter than four characters
                // throws, and the catch below logs it, leaving the labels after this one unfilled.
                tv_cabNumber_first.setText(trackingCabNo.substring(0, 4));
                tv_cabNumber_second.setText(trackingCabNo.substring(4));
                tv_bookingId.setText("BookingId " + bookingId);
                tv_driverName.setText(trackingDriverName);
                tv_OTP.setText(trackingOtp);
            }catch(Exception e){
                e.printStackTrace();
            }


        } else {
            if (intent.hasExtra("BookingDate")) {
                BookingDate = intent.getExtras().getString("BookingDate");
            }

            if (intent.hasExtra("BookingTime")) {

                BookingTime = intent.getExtras().getString("BookingTime");
                Log.e("one","~~~~~~BookingTime~~~~~~~~"+BookingTime);
                // Locale.ENGLISH makes the AM/PM marker parse on any device. For example "07:30
                // PM" parses to a time whose HH:mm form, stored in outPut, is "19:30".
                SimpleDateFormat inFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                Date date = null;
                try {
                    date = inFormat.parse(BookingTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                outPut = new SimpleDateFormat("HH:mm").format(date);

                tv_dateFrom_daily_rides.setText(BookingDate + " " + BookingTime);


                // BookingDate carries a weekday, a day number and a month abbreviation but no
                // year, so the current year is appended before parsing with "EEE d-MMM yyyy". The
                // parsed day is reformatted to yyyy-MM-dd and joined with outPut, so fromDateTime
                // takes the form "yyyy-MM-dd 19:30".
                String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                String dateTime = BookingDate + " " + currentYear;

                SimpleDateFormat inFormatDate = new SimpleDateFormat("EEE d-MMM yyyy");

                Date day = null;
                try {
                    day = inFormatDate.parse(dateTime);
                    SimpleDateFormat outFormatDate = new SimpleDateFormat("yyyy-MM-dd");
                    String  goalDate = outFormatDate.format(day);

                    fromDateTime = goalDate + " " + outPut;
                    newFromDate = goalDate;


                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (intent.hasExtra("Booking_Constant")) {
                BookingConstant = getIntent().getIntExtra("Booking_Constant",0);

                // Booking_Constant 2 shows the date row and marks a later ride, and 1 marks an
                // immediate one. Any other value leaves pBoking null.
                if (BookingConstant == 2) {
                    layout_date_dailybooking.setVisibility(View.VISIBLE);
                    pBoking= "Later";
                } else if(BookingConstant== 1){
                    pBoking ="NOW";
                }
            }

            // When these extras are missing, the sub-region ids stay 0 and the main region id
            // stays at its default of 1.
            if (intent.hasExtra("subRegionIdFrom")) {
                fromSubRegionId =  intent.getExtras().getInt("subRegionIdFrom");
            }

            if (intent.hasExtra("subRegionIdTo")) {
                toSubRegionId =   intent.getExtras().getInt("subRegionIdTo");
            }
            if (intent.hasExtra("regionIdForFromLocation")) {
                regionIdForFromLocationMain =   intent.getExtras().getInt("regionIdForFromLocation");
            }
            Log.e("one","~~~~~~~~~~~regionIdForFromLocationMain~~~~~~~~~~~~~~~"+regionIdForFromLocationMain);

            if (intent.hasExtra("fromAddress")) {
                fromAddress= String.valueOf(intent.getExtras().get("fromAddress"));
                edt_from_booking.setText(fromAddress);
                // Geocoder resolves the typed address into up to 50 candidates. The loop
                // overwrites the coordinates each time, so the last candidate wins, and an empty
                // result leaves fromLocLatLng and latLngSource as they were.
                Geocoder coder = new Geocoder(this);
                List<Address> address;

                try {
                    address = coder.getFromLocationName(fromAddress,50);
                    for(Address a : address )
                    {

                        double longitude = a.getLongitude();
                        double latitude = a.getLatitude();
                        fromLocLatLng =latitude+ "," + longitude;
                        latLngSource =  new LatLng(latitude, longitude);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            if (intent.hasExtra("toAddress")) {
                toAddress= String.valueOf(intent.getExtras().get("toAddress"));
                edt_to_booking.setText(toAddress);
                // Same lookup for the destination. An IllegalArgumentException from the geocoder
                // is caught here as well as an IOException.
                Geocoder coder = new Geocoder(this);
                List<Address> address;

                try {
                    address = coder.getFromLocationName(toAddress,50);
                    for(Address a : address )
                    {

                        double longitude = a.getLongitude();
                        double latitude = a.getLatitude();
                        toLocLatLng =latitude+ "," + longitude;
                        latLngDestination = new LatLng(latitude, longitude);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }


            }

        }

    }

    /**
     * Keeps one cab card highlighted at a time. It restores the previous card's background,
     * highlights the new card and remembers it for the next call.
     */
    private void handleButtonClick(CardView clickedButton) {
        // Restore background image of the last clicked button
        if (lastClickedButton != null) {
            lastClickedButton.setBackgroundResource(R.drawable.button_backgroung);
        }

        // Change background image of the clicked button
        clickedButton.setBackgroundResource(R.drawable.button_background_clicked);

        // Update the last clicked button reference
        lastClickedButton = clickedButton;
    }

    /**
     * Wires the six cab rows and their info icons. Tapping the selected row clears the selection.
     * Tapping another row selects it, looks up its fare entry by the row's name in cabnamelist,
     * copies that entry's fare and coupon fields and shows the fare details. Any exception in a
     * row handler is caught and ignored.
     */
    private void clickEvents() {
        gtsmini_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Deselect path: clearing the name makes isCabOptionSelected false, and
                    // cab_cat_id 0 marks that no category is chosen.
                    if(selectedCabNameDaily.equalsIgnoreCase("GTS Mini")){
                        selectedCabNameDaily = "";
                        gtsmini_linear.setBackgroundResource(R.drawable.button_backgroung);
                        cab_cat_id = 0;
                    }else{
                        selectedCabNameDaily = "GTS Mini";
                        handleButtonClick(gtsmini_constraint);
                        // indexOf gives this name's position in cabnamelist, which is also the
                        // position of its fare entry, because getallFareDetail grows both lists
                        // together.
                        int position = cabnamelist.indexOf("GTS Mini");
                        JSONObject farejsonobj = farelist_jsonlist.get(position);
                        // cab_cat_id arrives as a string in the fare entry and is parsed to the
                        // int that the booking request sends.
                        int cab_category_id = Integer.parseInt(farejsonobj.getString("cab_cat_id"));
                        cab_cat_id = cab_category_id;
                        setSelectedvalues(farejsonobj);
                        showinfoDialog(farejsonobj);
                    }
                }catch (Exception e){}
            }
        });

        // Same toggle for the Hatchback row, which setcarlist shows for category 2.
        hatchback_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (selectedCabNameDaily.equalsIgnoreCase("Hatchback")) {
                        selectedCabNameDaily = "";
                        hatchback_linear.setBackgroundResource(R.drawable.button_backgroung);
                        cab_cat_id = 0;
                    } else {
                        selectedCabNameDaily = "Hatchback";
                        handleButtonClick(hatchback_constraint);
                        int position = cabnamelist.indexOf("Hatchback");
                        JSONObject farejsonobj = farelist_jsonlist.get(position);
                        int cab_category_id = Integer.parseInt(farejsonobj.getString("cab_cat_id"));
                        cab_cat_id = cab_category_id;
                        setSelectedvalues(farejsonobj);
                        showinfoDialog(farejsonobj);
                    }
                }catch (Exception e){}
            }
        });

        // Same toggle for the Sedan row, shown for category 6.
        sedan_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (selectedCabNameDaily.equalsIgnoreCase("Sedan")) {
                        selectedCabNameDaily = "";
                        sedan_linear.setBackgroundResource(R.drawable.button_backgroung);
                        cab_cat_id = 0;
                    } else {
                        selectedCabNameDaily = "Sedan";
                        handleButtonClick(sedan_constraint);
                        int position = cabnamelist.indexOf("Sedan");
                        JSONObject farejsonobj = farelist_jsonlist.get(position);
                        int cab_category_id = Integer.parseInt(farejsonobj.getString("cab_cat_id"));
                        cab_cat_id = cab_category_id;
                        setSelectedvalues(farejsonobj);
                        showinfoDialog(farejsonobj);
                    }
                }catch (Exception e){}
            }
        });

        // Same toggle for the SUV row, shown for category 1.
        SUV_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (selectedCabNameDaily.equalsIgnoreCase("SUV")) {
                        selectedCabNameDaily = "";
                        SUV_linear.setBackgroundResource(R.drawable.button_backgroung);
                        cab_cat_id = 0;
                    } else {
                        selectedCabNameDaily = "SUV";
                        handleButtonClick(SUV_constraint);
                        int position = cabnamelist.indexOf("SUV");
                        JSONObject farejsonobj = farelist_jsonlist.get(position);
                        int cab_category_id = Integer.parseInt(farejsonobj.getString("cab_cat_id"));
                        cab_cat_id = cab_category_id;
                        setSelectedvalues(farejsonobj);
                        showinfoDialog(farejsonobj);
                    }
                }catch (Exception e){}
            }
        });

        // Same toggle for the Mini SUV row, shown for category 19.
        Mini_SUV_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if(selectedCabNameDaily.equalsIgnoreCase("Mini SUV")){
                        selectedCabNameDaily = "";
                        Mini_SUV_linear.setBackgroundResource(R.drawable.button_backgroung);
                        cab_cat_id = 0;
                    }else{
                        selectedCabNameDaily = "Mini SUV";
                        handleButtonClick(Mini_SUV_constraint);
                        int position = cabnamelist.indexOf("Mini SUV");
                        JSONObject farejsonobj = farelist_jsonlist.get(position);
                        int cab_category_id = Integer.parseInt(farejsonobj.getString("cab_cat_id"));
                        cab_cat_id = cab_category_id;
                        setSelectedvalues(farejsonobj);
                        showinfoDialog(farejsonobj);
                    }
                }catch (Exception e){}
            }
        });

        // Same toggle for the Assured Crysta row, shown for category 22.
        Assured_crysta_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (selectedCabNameDaily.equalsIgnoreCase("Assured Crysta")) {
                        selectedCabNameDaily = "";
                        Assured_crysta_linear.setBackgroundResource(R.drawable.button_backgroung);
                        cab_cat_id = 0;
                    } else {
                        selectedCabNameDaily = "Assured Crysta";
                        handleButtonClick(Assured_crysta_constraint);
                        int position = cabnamelist.indexOf("Assured Crysta");
                        JSONObject farejsonobj = farelist_jsonlist.get(position);
                        int cab_category_id = Integer.parseInt(farejsonobj.getString("cab_cat_id"));
                        cab_cat_id = cab_category_id;
                        setSelectedvalues(farejsonobj);
                        showinfoDialog(farejsonobj);
                    }
                }catch (Exception e){}
            }
        });


        // The info icons show the fare details for their cab without changing the selection or the
        // copied fare fields.
        gtsmini_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posi = cabnamelist.indexOf("GTS Mini");
                JSONObject farejsonobj = farelist_jsonlist.get(posi);
                showinfoDialog(farejsonobj);
            }
        });
        hatchback_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posi = cabnamelist.indexOf("Hatchback");
                JSONObject farejsonobj = farelist_jsonlist.get(posi);
                showinfoDialog(farejsonobj);
            }
        });
        sedan_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posi = cabnamelist.indexOf("Sedan");
                JSONObject farejsonobj = farelist_jsonlist.get(posi);
                showinfoDialog(farejsonobj);
            }
        });
        SUV_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posi = cabnamelist.indexOf("SUV");
                JSONObject farejsonobj = farelist_jsonlist.get(posi);
                showinfoDialog(farejsonobj);
            }
        });

        Mini_SUV_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posi = cabnamelist.indexOf("Mini SUV");
                JSONObject farejsonobj = farelist_jsonlist.get(posi);
                showinfoDialog(farejsonobj);
            }
        });
        Assured_crysta_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posi = cabnamelist.indexOf("Assured Crysta");
                JSONObject farejsonobj = farelist_jsonlist.get(posi);
                showinfoDialog(farejsonobj);
            }
        });

        // The confirm button checks, in order: a cab is chosen, a destination is present, a
        // payment mode is chosen, the wallet balance is positive, and a payment label is set. The
        // first check that fails opens the screen or sheet that fills it in; when all pass, the
        // coupon step and the booking follow.
        btn_confirm_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (isCabOptionSelected()) {

                        if (isfare) {

                            if (edt_to_booking.getText().toString().matches("")) {
                                // The button is made unclickable so that repeated taps cannot open
                                // several searches. onResume makes it clickable again when this
                                // screen returns.
                                btn_confirm_booking.setClickable(false);
                                intent = new Intent(Activity_BookingSummary.this, ProgrammaticAutocompleteToolbarActivity.class);
                                bundle.putInt("Activity_Code", Constants.BOOKING_ACTIVITY);
                                bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);
                                bundle.putString("intentFlag", "Booking");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, PLACE_REQUEST_CODE);
                                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);

                            } else if(Constants.paymentMode == 0){
                                // A payment mode of 0 means none has been picked since onCreate
                                // reset it, so the payment sheet opens.
                                Log.d(TAG, "onClick: check1"+Constants.paymentMode);
                                bottoSheetFragmentWallet = new BottomSheetFragmentPayment_old();
                                bottoSheetFragmentWallet.show(getSupportFragmentManager(), "Tag");

                            }else if (walletBalanceDailyCab == 0) {//show dialog
                                // A zero or negative wallet balance, as last reported to
                                // updatePaymentMode, opens the payment sheet again instead of
                                // booking.
                                Log.d(TAG, "onClick: check2"+walletBalanceDailyCab);
                                BottomSheetFragmentPayment_old bottoSheetFragmentWallet = new BottomSheetFragmentPayment_old();
                                bottoSheetFragmentWallet.show(getSupportFragmentManager(), "BottomSheetWalletFragment");
                            } else if (walletBalanceDailyCab < 0) {
                                Log.d(TAG, "onClick: check3"+walletBalanceDailyCab);
                                BottomSheetFragmentPayment_old bottoSheetFragmentWallet = new BottomSheetFragmentPayment_old();
                                bottoSheetFragmentWallet.show(getSupportFragmentManager(), "BottomSheetWalletFragment");
                            } else {
                                Log.d(TAG, "onClick: check4");
                                // "Payment Type" is the label text before any payment mode has
                                // been applied. Once updatePaymentMode has replaced it, the
                                // booking goes straight to the coupon step and the server.
                                if (tv_paymentType.getText().equals("Payment Type")) {
                                    selectPaymentType();
                                } else {
                                    checkConfirmDailyBooking();
                                }
                            }
                        }else
                            showMessage("Not getting proper fare detail");
                    }else {
                        showToast("Please choose a cab");
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns true when a cab row is selected, meaning the selected name is non-empty.
     */
    private boolean isCabOptionSelected() {
        if (selectedCabNameDaily.isEmpty()) {
            return false;
        } else{
            return true;
        }

    }

    private void showToast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides every cab row and starts both parallel lists empty, then requests fares for the
     * current sub-regions, date and customer. Rows reappear as entries arrive. It runs on
     * creation, after a date change and after a region lookup that finds a city ride.
     */
    private void getallFareDetail() {
        // The old highlight is removed so that reloaded rows start unhighlighted.
        if (lastClickedButton != null) {
            lastClickedButton.setBackgroundResource(R.drawable.button_backgroung);
        }

        gtsmini_linear.setVisibility(View.GONE);
        hatchback_linear.setVisibility(View.GONE);
        sedan_linear.setVisibility(View.GONE);
        SUV_linear.setVisibility(View.GONE);
        Mini_SUV_linear.setVisibility(View.GONE);
        Assured_crysta_linear.setVisibility(View.GONE);

        farelist_jsonlist = new ArrayList<>();
        cabnamelist = new ArrayList<>();

        JsonObject fareRequest = new JsonObject();
        fareRequest.addProperty("frmregion_id",  fromSubRegionId);
        fareRequest.addProperty("toregion_id",  toSubRegionId);
        fareRequest.addProperty("fromdate",  newFromDate);
        fareRequest.addProperty("custid",  customer_id);
        Call<JsonObject> fareCall = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class).getCityRideFares(fareRequest);
        Log.e("one","~~~~~~~~~~~getCityRideFares~~~~~~~~~~"+fareCall.request().url());
        fareCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    // The Gson body is turned back into text and parsed again with org.json, so
                    // that the code can walk d.Response.Status and d.fare_list.
                    if (response.isSuccessful() && response.body() != null) {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(json);
                        Log.e(TAG, "~~~~~~~~~~~~getCityRideFares~~res~~~~jsonObject~~~~"+jsonObject);
                        JSONObject jobobj = jsonObject.getJSONObject("d");
                        JSONObject Responseobj = jobobj.getJSONObject("Response");
                        String status = Responseobj.getString("Status");
                        // Status "0" carries the fare list. Status "1" means the route is not
                        // served as a city ride, so the addresses and both region pairs go to
                        // outstation booking and this screen closes. Any other status leaves all
                        // rows hidden.
                        if (status.equalsIgnoreCase("0")) {
                            JSONArray fareArray = jobobj.getJSONArray("fare_list");
                            for (int i = 0; i < fareArray.length(); i++) {
                                JSONObject obj = fareArray.getJSONObject(i);
                                farelist_jsonlist.add(obj);

                                setcarlist(obj);
                            }
                        }else  if (status.equalsIgnoreCase("1")) {

                            Intent intent = new Intent(Activity_BookingSummary.this, Activity_Outstation_Booking.class);
                            intent.putExtra("AddressFrom",edt_from_booking.getText().toString());
                            intent.putExtra("AddressTo",edt_to_booking.getText().toString());
                            // The outstation screen receives the main region ids under the
                            // subRegionId keys and the sub-region ids under the
                            // subRegionID...Locations keys.
                            intent.putExtra("subRegionIdFrom",regionIdForFromLocationMain);
                            intent.putExtra("subRegionIdTo",regionIdForToLocationMain);

                            intent.putExtra("subRegionIDToLocations", toSubRegionId);
                            intent.putExtra("subRegionIDFromLocations", fromSubRegionId);
                            startActivity(intent);
                            finish();
                        }


                    }
                }catch (Exception e){}
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed call is only logged. The rows stay hidden and both lists stay empty, so
                // no cab can be chosen.
                Log.d(TAG, "btnConfirmOutstationBooking onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Shows the row for one fare entry according to its cab_cat_id and appends the matching name
     * to cabnamelist. The coupon fields written here belong to whichever entry with a coupon came
     * last; setSelectedvalues reads them again from the entry the user picks.
     */
    private void setcarlist(JSONObject farejsonobj) throws JSONException {

        int cab_category_id = Integer.parseInt(farejsonobj.getString("cab_cat_id"));
        Log.e("one","~~~~~~~~cab category~~~~~~~~~`"+CabTypeCategory);
        switch (cab_category_id) {
            case 1:

                SUV_linear.setVisibility(View.VISIBLE);
                cabnamelist.add("SUV");
                String basicFare_Suv = farejsonobj.getString("basic_fare");
                SUV_price.setText((basicFare_Suv));
                // An entry with a couponcode also shows its offer badge. couponamount and
                // couponstatus must be integer strings; otherwise parseInt throws, and the loop in
                // getallFareDetail stops before the remaining entries.
                if (farejsonobj.has("couponcode")) {
                    coupenCodeDaily = farejsonobj.getString("couponcode");
                    coupenAmountDaily = Integer.parseInt(farejsonobj.getString("couponamount"));
                    coupenStatusDaily = Integer.parseInt(farejsonobj.getString("couponstatus"));
                    SUV_offer.setVisibility(View.VISIBLE);
                }
                // Clearing the name on each entry means that any earlier selection is dropped
                // after a reload.
                selectedCabNameDaily = "";
                break;
            case 2:

                hatchback_linear.setVisibility(View.VISIBLE);
                cabnamelist.add("Hatchback");
                String basicFare_hb = farejsonobj.getString("basic_fare");
                hatchback_price.setText((basicFare_hb));
                if (farejsonobj.has("couponcode")) {
                    coupenCodeDaily = farejsonobj.getString("couponcode");
                    coupenAmountDaily = Integer.parseInt(farejsonobj.getString("couponamount"));
                    coupenStatusDaily = Integer.parseInt(farejsonobj.getString("couponstatus"));
                    hatchback_offer.setVisibility(View.VISIBLE);
                }
                // The SUV and Sedan cases do not read description, so for them coupenDailyDes
                // keeps whatever an earlier entry set.
                if (farejsonobj.has("description")) {
                    coupenDailyDes = farejsonobj.getString("description");
                }
                selectedCabNameDaily = "";
                break;

            case 18:
                gtsmini_linear.setVisibility(View.VISIBLE);
                cabnamelist.add("GTS Mini");
                String basicFare_hatc = farejsonobj.getString("basic_fare");
                gtsmini_price.setText((basicFare_hatc));
                if (farejsonobj.has("couponcode")) {
                    coupenCodeDaily = farejsonobj.getString("couponcode");
                    coupenAmountDaily = Integer.parseInt(farejsonobj.getString("couponamount"));
                    coupenStatusDaily = Integer.parseInt(farejsonobj.getString("couponstatus"));
                    gtsmini_offer.setVisibility(View.VISIBLE);
                }
                if (farejsonobj.has("description")) {
                    coupenDailyDes = farejsonobj.getString("description");
                }
                selectedCabNameDaily = "";
                break;
            case 19:

                Mini_SUV_linear.setVisibility(View.VISIBLE);
                cabnamelist.add("Mini SUV");
                String basicFare_mbv = farejsonobj.getString("basic_fare");
                Mini_SUV_price.setText((basicFare_mbv));
                if (farejsonobj.has("couponcode")) {
                    coupenCodeDaily = farejsonobj.getString("couponcode");
                    coupenAmountDaily = Integer.parseInt(farejsonobj.getString("couponamount"));
                    coupenStatusDaily = Integer.parseInt(farejsonobj.getString("couponstatus"));
                    Mini_SUV_offer.setVisibility(View.VISIBLE);
                }
                if (farejsonobj.has("description")) {
                    coupenDailyDes = farejsonobj.getString("description");
                }
                selectedCabNameDaily = "";
                break;
            case 6:
                sedan_linear.setVisibility(View.VISIBLE);
                cabnamelist.add("Sedan");
                String basicFare_sedan = farejsonobj.getString("basic_fare");
                sedan_price.setText((basicFare_sedan));
                if (farejsonobj.has("couponcode")) {
                    coupenCodeDaily = farejsonobj.getString("couponcode");
                    coupenAmountDaily = Integer.parseInt(farejsonobj.getString("couponamount"));
                    coupenStatusDaily = Integer.parseInt(farejsonobj.getString("couponstatus"));
                    sedan_offer.setVisibility(View.VISIBLE);
                }
                selectedCabNameDaily = "";
                break;
            case 22:
                Assured_crysta_linear.setVisibility(View.VISIBLE);
                cabnamelist.add("Assured Crysta");
                String basicFare_mbs = farejsonobj.getString("basic_fare");
                Assured_crysta_price.setText((basicFare_mbs));
                if (farejsonobj.has("couponcode")) {
                    coupenCodeDaily = farejsonobj.getString("couponcode");
                    coupenAmountDaily = Integer.parseInt(farejsonobj.getString("couponamount"));
                    coupenStatusDaily = Integer.parseInt(farejsonobj.getString("couponstatus"));
                    Assured_crysta_offer.setVisibility(View.VISIBLE);
                }
                if (farejsonobj.has("description")) {
                    coupenDailyDes = farejsonobj.getString("description");
                }
                selectedCabNameDaily = "";
                break;
            default:
                cabnamelist.add("");    // keeps the names in step with the fare list
        }
    }

    /**
     * Copies the chosen entry into the fields the booking uses. For example, basic_fare "250" and
     * gst "12.5" give paybleAmt 237.5. Missing coupon keys give a null code and an amount and
     * status of 0, and status 0 sends no discount. A missing ride_charges, basic_fare or gst
     * throws to the caller's catch.
     */
    void setSelectedvalues(JSONObject farejsonobj) throws Exception {

                rideChargMinute = Double.parseDouble(farejsonobj.getString("ride_charges"));
                fare = Double.valueOf(farejsonobj.getString("basic_fare"));
                gstAmount = Double.valueOf(farejsonobj.getString("gst"));
                paybleAmt = (fare-gstAmount);
                coupenCodeDaily = farejsonobj.optString("couponcode", null);
                coupenAmountDaily = farejsonobj.optInt("couponamount");
                coupenStatusDaily = farejsonobj.optInt("couponstatus");
                coupenDailyDes = farejsonobj.optString("description", null);

    }
    /**
     * Builds the fare breakdown dialog from one entry and keeps it in alertDialog so that the Got
     * it button can dismiss it. A missing key or a non-numeric charge means the dialog is not
     * shown; the exception is only logged.
     */
    void showinfoDialog(JSONObject jobj) {
        try {
            Log.e("one", "~~~~~~~showinfoDialog~~~~~~~~~~" + jobj);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.layout_basic_info_local, null);
            TextView packageType = dialogView.findViewById(R.id.packageType);
            TextView basicFare = dialogView.findViewById(R.id.tv_first_value);
            TextView km_charges = dialogView.findViewById(R.id.tv_third_valuess);
            TextView ride_charges = dialogView.findViewById(R.id.tv_third_value);
            TextView coupenamt = dialogView.findViewById(R.id.tv_coupen_type);
            TextView tv_fare = dialogView.findViewById(R.id.amount_payble);
            TextView tolllprkingcharges = dialogView.findViewById(R.id.tv_msgTollParking);
            ConstraintLayout gotit = dialogView.findViewById(R.id.btn_gotit);
            LinearLayout lay = dialogView.findViewById(R.id.linear);
            LinearLayout applyLinear = dialogView.findViewById(R.id.applyLinear);
            LinearLayout applyLinearBenifit = dialogView.findViewById(R.id.applyLinearBenifit);
            LinearLayout extraKm = dialogView.findViewById(R.id.extraKm);
            LinearLayout linear6 = dialogView.findViewById(R.id.linear6);
            lay.setVisibility(View.GONE);
            applyLinear.setVisibility(View.GONE);
            applyLinearBenifit.setVisibility(View.GONE);

            String basicFareobj = jobj.getString("basic_fare");
            String km_chargesobj = jobj.getString("km_charges");
            String ride_chargesobj = jobj.getString("ride_charges");
            String tollprkingchargesobj = jobj.getString("tollparking");
            packageType.setText("Local Ride");
            basicFare.setText(basicFareobj);
            km_charges.setText(km_chargesobj + "/Km");
            ride_charges.setText(ride_chargesobj + "/min");
            tv_fare.setText(basicFareobj);
            double rid_Chrge_min = Double.parseDouble(ride_chargesobj);
            double kmPoint = Double.parseDouble(km_chargesobj);
            // A rate of 0 hides its row. For example, ride_charges "0" hides extraKm, and
            // km_charges "0" hides linear6.
            if (rid_Chrge_min == 0) {
                extraKm.setVisibility(View.GONE);
            } else {
                extraKm.setVisibility(View.VISIBLE);
            }
            if (kmPoint == 0) {
                linear6.setVisibility(View.GONE);
            } else {
                linear6.setVisibility(View.VISIBLE);
            }
            // The coupon row is shown only when the entry carries a couponcode.
            if (jobj.has("couponcode")) {
                String isCoupon = jobj.getString("couponcode");
                Log.e("one", "~~~~~~isCoupon~~~~~~" + isCoupon);
                applyLinear.setVisibility(View.VISIBLE);
                coupenamt.setText(isCoupon);
            }
            tolllprkingcharges.setText(tollprkingchargesobj);
            gotit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            builder.setView(dialogView);
            alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            Log.e("one", "~~~~~~~~~~~~~Exception at info dialog~~~~~~~~~~~~~~~~~~~~~" + e);
        }
    }

    /**
     * Uses the current clock as the ride start. At 14:05:09, fromDateTime ends in " 14:05:09", and
     * newFromDate holds the date part alone.
     */
    private void getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        String currentTime = timeFormat.format(c.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = dateFormat.format(new Date());
        fromDateTime = currentDate + " " + currentTime;
        newFromDate = currentDate;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Makes the confirm button clickable again; it is turned off before the destination search
        // opens from it.
        btn_confirm_booking.setClickable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracking service together with the screen that started it.
        stopService(new Intent(this, LiveTrackingService.class));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Builds a left-aligned bold title view and installs it as the action bar's custom view with a
     * back arrow.
     */
    private void actionBarTitleGravity() {
        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());
        layoutparams = new android.app.ActionBar.LayoutParams(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);
        textview.setText("Daily Cab");
        textview.setTextColor(Color.BLACK);
        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(16);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The destination is cleared before the screen closes with the right-hand slide
            // animation.
            latLngDestination = null;
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the dashboard as a new task, clearing the task, and closes this screen
        // before the default back handling runs.
        Intent namoIntent = new Intent(this, Activity_Dashboard.class);
        namoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(namoIntent);
        finish();
        super.onBackPressed();
    }

    /**
     * Stops tracking. It is called when a tracking update reports that the ride is completed.
     */
    private void stopLiveTrackingService() {
        stopService(new Intent(this, LiveTrackingService.class));
    }

    /**
     * Handles the views registered in init. The address fields open the place search with a code
     * for the field, the panel buttons cancel, call or share, and the payment label, the date
     * label and the coupon link open their sheets.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_from_booking:

                intent = new Intent(Activity_BookingSummary.this, ProgrammaticAutocompleteToolbarActivity.class);
                // The search is tagged with the field code, and the result returns EditText_Code
                // so that onActivityResult knows which field to fill.
                bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
                bundle.putInt("EditText_Code", Constants.EDIT_TEXT_FromLocation);

                // start place search activity
                intent.putExtras(bundle);
                startActivityForResult(intent, PLACE_REQUEST_CODE);
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);

                break;

            case R.id.edt_to_booking:
                // The current start address is published in Constants.address_from_booking before
                // the destination search opens.
                if (fromAddress != null) {
                    Constants constants = new Constants();
                    Constants.address_from_booking = fromAddress;
                }
                intent = new Intent(Activity_BookingSummary.this, ProgrammaticAutocompleteToolbarActivity.class);
                bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
                bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);

                // start place search activity
                intent.putExtras(bundle);
                startActivityForResult(intent, PLACE_REQUEST_CODE);
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
                break;
            case R.id.layout_booking_confirm_cancel_ride:
                Log.e("stop", stopCancellingBooking + "");
                // Cancelling is blocked once the ride has started. Otherwise DialogRideCancel
                // opens with the booking id and this activity, which implements RideCancelListner;
                // isRideCanceled closes the screen.
                if (stopCancellingBooking) {
                    Toast.makeText(this, " Cannot Canel Ride After Starting ", Toast.LENGTH_SHORT).show();
                } else {
                    FragmentManager fragManager = getSupportFragmentManager();

                    DialogRideCancel mRideCancel = new DialogRideCancel(Activity_BookingSummary.this);
                    Bundle bundle = new Bundle();
                    bundle.putString("bookingId", bookingId);
                    mRideCancel.setArguments(bundle);
                    mRideCancel.show(fragManager, "");
                    mRideCancel.setCancelable(true);
                }
                break;
            case R.id.layout_booking_confirm_support:
                Utils.callPhoneNumber("5550100100", this);
                break;
            case R.id.layout_booking_confirm_call_to_driver:
                // The driver's number can be called only after the driver has accepted the duty.
                if (isDriverAcceptedDuty) {
                    Utils.callPhoneNumber(driverNumber, this);

                } else {
                    Toast.makeText(this, "You can call driver after , driver accept duty", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.linearShare:
                if (isDriverAcceptedDuty) {
                    shareDetailDriver();
                } else {
                    Toast.makeText(this, "You can share driver detail after , driver accept duty", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_paymentType:
                // The payment choice opens only after a cab has been chosen, because the wallet
                // split in updatePaymentMode needs the cab's fare.
                if (isCabOptionSelected()) selectPaymentType(); else showToast("Please choose a cab");
                break;

            case R.id.tv_dateFrom_daily_rides:
               showBottomSheetDialogFragment();
                break;

            case R.id.tv_applyCoupon:
                // The coupon sheet needs a destination, and without one the destination search
                // opens instead. The sheet receives the coupon fields from the latest selection or
                // fare load, and the int coupon amount is widened to a double.
                if(edt_to_booking.getText().toString().length()>0){
                    BottomSheetFragmentApplyCoupon bottomSheetFragmentApplyCoupon= new BottomSheetFragmentApplyCoupon();
                    bundle.putInt("subRegionIdFrom",fromSubRegionId);
                    bundle.putInt("subRegionIdTo",25);
                    bundle.putString("cab",cab);
                    bundle.putString("tarrif",bookingType);
                    bundle.putString("plan",bookingType);
                    bundle.putString( "coupenCodeDaily",coupenCodeDaily );
                    bundle.putDouble( "coupenAmountDaily", coupenAmountDaily  );
                    bundle.putInt( "coupenStatusDaily", coupenStatusDaily  );
                    bundle.putString( "dailytDes", coupenDailyDes  );
                    bottomSheetFragmentApplyCoupon.setArguments(bundle);
                    bottomSheetFragmentApplyCoupon.show(getSupportFragmentManager(),"Activity_DailyRidesBook");
                }else{

                    intent = new Intent(Activity_BookingSummary.this, ProgrammaticAutocompleteToolbarActivity.class);
                    bundle.putInt("Activity_Code", Constants.BOOKING_ACTIVITY);
                    bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);

                    // start place search activity
                    intent.putExtras(bundle);
                    startActivityForResult(intent, PLACE_REQUEST_CODE);
                    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks the start address first, then the destination. An empty start shows a toast, an empty
     * destination opens the search, and with both present the payment sheet opens. The activity
     * implements UpdatePaymentMode to receive the choice made there.
     */
    private void selectPaymentType() {
        if (edt_from_booking.getText().toString().isEmpty() || edt_from_booking.getText().toString().length() == 0 || edt_from_booking.getText().toString().equals("")) {
            Toast.makeText(Activity_BookingSummary.this, "Please fill the from Location  here !", Toast.LENGTH_SHORT).show();

        } else {
            if (edt_to_booking.getText().toString().isEmpty() || edt_to_booking.getText().toString().length() == 0 || edt_to_booking.getText().toString().equals("")) {
                if (fromAddress != null) {
                    Constants constants = new Constants();
                    Constants.address_from_booking = fromAddress;
                }
                intent = new Intent(Activity_BookingSummary.this, ProgrammaticAutocompleteToolbarActivity.class);
                bundle.putInt("Activity_Code", Constants.BOOKING_ACTIVITY);
                bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);

                // start place search activity
                intent.putExtras(bundle);
                startActivityForResult(intent, PLACE_REQUEST_CODE);
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);

            } else {
                bottoSheetFragmentWallet = new BottomSheetFragmentPayment_old();
                bottoSheetFragmentWallet.show(getSupportFragmentManager(), "BottomSheetWalletFragment");
            }

        }
    }
    /**
     * Shows a message dialog with a single button. It cannot be cancelled, so only that button
     * closes it.
     */
    private void showMessage(String msg) {
        Dialog dialog = new Dialog(Activity_BookingSummary.this);
        dialog.setContentView(R.layout.layout_showinfo);
        TextView tv_penalty_msg = dialog.findViewById(R.id.tv_penalty_msg);
        dialog.setCancelable(false);
        tv_penalty_msg.setText(msg);
        Button btn_yes_pen = dialog.findViewById(R.id.btn_yes_pen);
        Button btn_no_pen = dialog.findViewById(R.id.btn_no_pen);
        btn_no_pen.setVisibility(View.GONE);
        btn_yes_pen.setOnClickListener(view -> {
            dialog.dismiss();

        });
        dialog.show();
    }
    /**
     * Applies the coupon status and then books. Status 0 keeps the code with no discount. Status 1
     * keeps the code and the amount, so an amount of 50 gives discount_amount 50.0. Status 2
     * clears the code with no discount. Any other status sends nothing, and the screen does not
     * change.
     */
    private void checkConfirmDailyBooking() {
        if(coupenStatusDaily==0){
            coupen_code=coupenCodeDaily;
            discount_amount=0.0;
            did =coupenStatusDaily;
            getConfimBookings();
        }else if(coupenStatusDaily==1){
            coupen_code=coupenCodeDaily;
            discount_amount=coupenAmountDaily;
            did =coupenStatusDaily;
            getConfimBookings();
        }else if(coupenStatusDaily==2){
            coupen_code="";
            did =coupenStatusDaily;
            discount_amount=0.0;
            getConfimBookings();
        }
    }

    /**
     * Posts the booking id and the basic fare as JSON to the CustomerPtoP endpoint. The base
     * address comes from the system property landator.server, with a built-in default. OkHttp runs
     * the call on its own thread and the response is only logged.
     */
    public void postrequest()
    {


        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        OkHttpClient client = new OkHttpClient();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("bid",bookingId);
            // A JSONException is only logged, and the request is still sent with the fields put so
            // far.
            jsonObject.put("totalFare",fare);



            Log.d(TAG, "postrequest: bookingID"+bookingId);
            Log.d(TAG, "postrequest: finalfare"+fare);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());

        final Request request = new Request.Builder()
                .url(System.getProperty("landator.server", "https://customerapi.example/") + "BookingService.svc/CustomerPtoP")
                .post(body)

                .build();



        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // body().string() reads the response body, and the text goes only to the log.
                Log.e("response @@ alex ","onResponse(): "+response.body().string());

            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("HttpService","onFailure() Request was: " + request);
                e.printStackTrace();
            }
        });

    }

    private void getConfimBookings1() {
            Log.d(TAG, "~~~~~~~~~~~~~~fromSubRegionId~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~~"+ fromSubRegionId);
            Log.d(TAG, "~~~~~~~~~~~~~~toSubRegionId~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~"+ toSubRegionId);
            Log.d(TAG, "~~~~~~~~~~~~~~tariff_id~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~"+ tariff_id);
            Log.d(TAG, "~~~~~~~~~~~~~~cab_cat_id~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~"+ cab_cat_id);
            Log.d(TAG, "~~~~~~~~~~~~~~fromAddress~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~"+ fromAddress);
            Log.d(TAG, "~~~~~~~~~~~~~~timeLeft~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~"+timeLeft);
            Log.d(TAG, "~~~~~~~~~~~~~~fromLocLatLng~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~"+ fromLocLatLng);
            Log.d(TAG, "~~~~~~~~~~~~~~toLocLatLng~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~"+ toLocLatLng);
            Log.d(TAG, "~~~~~~~~~~~~~~toAddress~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~"+ toAddress);
            Log.d(TAG, "~~~~~~~~~~~~~~ pBoking~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~"+ pBoking);
            Log.d(TAG, "~~~~~~~~~~~~~~ fromDateTime~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~"+ fromDateTime);
            Log.d(TAG, "~~~~~~~~~~~~~~ customer_name~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~"+ customer_name);
            Log.d(TAG, "~~~~~~~~~~~~~~ email~~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~"+ email);
            Log.d(TAG, "~~~~~~~~~~~~~~ phone~~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~"+ phone);

            Log.d(TAG, "~~~~~~~~~~~~~~ cashtype~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~"+ cashtype);
            Log.d(TAG, "~~~~~~~~~~~~~~ paybleAmt~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~"+ paybleAmt);
            Log.d(TAG, "~~~~~~~~~~~~~~ did~~~~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~"+ did) ;
            Log.d(TAG, "~~~~~~~~~~~~~~ paidBYwALLET~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~"+ paidBYwALLET);

            Log.d(TAG, "~~~~~~~~~~~~~~ freeRideAmount~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~~"+freeRideAmount);


            Log.d(TAG, "~~~~~~~~~~~~~~ customer_id~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~"+ customer_id);
            Log.d(TAG, "~~~~~~~~~~~~~~ fcm_id~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~"+fcm_id);
            Log.d(TAG, "~~~~~~~~~~~~~~ bookingType~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~"+ bookingType);
            Log.d(TAG, "~~~~~~~~~~~~~~ coupen_code~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~"+coupen_code);
            Log.d(TAG, "~~~~~~~~~~~~~~ discount_amount~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~~~"+ discount_amount);
            Log.d(TAG, "~~~~~~~~~~~~~~ totalFare~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~"+ totalFare);
    }

    /**
     * Sends the booking. The before-booking panel (and the date row for a later ride) hides while
     * the call runs. On status 0 an immediate ride shows the driver panel and starts tracking,
     * while a later ride shows a confirmation dialog; in both cases MyAsyncTasks then posts the
     * booking id and fare. Any other status, or a failed call, restores the panels and shows a
     * Snackbar.
     */
    private void getConfimBookings() {
        Log.d(TAG, "onClick: API HIT OR NOT sam "+pBoking);
        if(pBoking=="Later"){
            layout_date_dailybooking.setVisibility(View.GONE);
        }
        linearLayout_before_booking.setVisibility(View.GONE);

        RetrofitApiInterface rai = DummyUrl.getClientInstance().create(RetrofitApiInterface.class);
        // The request fields are positional: regions, tariff, category, start address, timeLeft,
        // coordinates, destination, pBoking, fromDateTime, profile, cashtype, paybleAmt, did, the
        // wallet part, a literal "null", freeRideAmount, the ids, the coupon code, the discount
        // and the main-wallet part. tariff_id, timeLeft and freeRideAmount keep their initial
        // zeros in this class.
        PointToPointResponse pointToPointResponse = new PointToPointResponse(String.valueOf(fromSubRegionId)
                , String.valueOf(toSubRegionId), String.valueOf(tariff_id), String.valueOf(cab_cat_id), fromAddress, String.valueOf(timeLeft)
                , fromLocLatLng, toLocLatLng, toAddress, pBoking, fromDateTime, customer_name, email, phone, cashtype, String.valueOf(paybleAmt)
                , String.valueOf(did), paidBYwALLET, "null", freeRideAmount, customer_id, fcm_id, coupen_code, discount_amount, paid_by_main_wallet);
        Log.d(TAG, "~~~~~~~~~~~~~~fromSubRegionId~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~~"+ fromSubRegionId);
        Log.d(TAG, "~~~~~~~~~~~~~~toSubRegionId~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~"+ toSubRegionId);
        Log.d(TAG, "~~~~~~~~~~~~~~tariff_id~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~"+ tariff_id);
        Log.d(TAG, "~~~~~~~~~~~~~~cab_cat_id~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~"+ cab_cat_id);
        Log.d(TAG, "~~~~~~~~~~~~~~fromAddress~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~"+ fromAddress);
        Log.d(TAG, "~~~~~~~~~~~~~~timeLeft~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~"+timeLeft);
        Log.d(TAG, "~~~~~~~~~~~~~~fromLocLatLng~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~"+ fromLocLatLng);
        Log.d(TAG, "~~~~~~~~~~~~~~toLocLatLng~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~"+ toLocLatLng);
        Log.d(TAG, "~~~~~~~~~~~~~~toAddress~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~"+ toAddress);
        Log.d(TAG, "~~~~~~~~~~~~~~ pBoking~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~ "+ pBoking);
        Log.d(TAG, "~~~~~~~~~~~~~~ fromDateTime~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~ "+ fromDateTime);
        Log.d(TAG, "~~~~~~~~~~~~~~ customer_name~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~ "+ customer_name);
        Log.d(TAG, "~~~~~~~~~~~~~~ email~~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~ "+ email);
        Log.d(TAG, "~~~~~~~~~~~~~~ phone~~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~ "+ phone);

        Log.d(TAG, "~~~~~~~~~~~~~~ cashtype~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~ "+ cashtype);
        Log.d(TAG, "~~~~~~~~~~~~~~ paybleAmt~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~ "+ paybleAmt);
        Log.d(TAG, "~~~~~~~~~~~~~~ did~~~~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~ "+ did) ;
        Log.d(TAG, "~~~~~~~~~~~~~~ paidBYwALLET~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~ "+ paidBYwALLET);

        Log.d(TAG, "~~~~~~~~~~~~~~ freeRideAmount~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~~ "+freeRideAmount);


        Log.d(TAG, "~~~~~~~~~~~~~~ customer_id~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~ "+ customer_id);
        Log.d(TAG, "~~~~~~~~~~~~~~ fcm_id~~~~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~ "+fcm_id);
        Log.d(TAG, "~~~~~~~~~~~~~~ bookingType~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~ "+ bookingType);
        Log.d(TAG, "~~~~~~~~~~~~~~ coupen_code~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~ "+coupen_code);
        Log.d(TAG, "~~~~~~~~~~~~~~ discount_amount~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~~~~~~~ "+ discount_amount);
        Log.d(TAG, "~~~~~~~~~~~~~~ totalFare~~~~~~~~~~~~~~~~PointToPointBooking~~~~~~~~~~~~~ "+ totalFare);

        rai.getBookingPointtoPoint(new Data(pointToPointResponse)).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                if (response.body() != null) {
                    Log.d(TAG, "Rseponse_body check point:" + response.body().getD().getResponse().getStatus());

                    // Status 0 in d.Response means the server accepted the booking.
                    if (response.body().getD().getResponse().getStatus() == 0) {
                        try {
                            Log.d(TAG, "onClick: API HIT OR NOT");
                            Log.d(TAG, "onClick: API HIT OR NOT Resp"+response.body().getD().getResponse().getStatus());
                            Log.d(TAG, "onClick: pbooking value "+pBoking);
                            // "NOW" is matched case-insensitively. The address fields are locked
                            // because the booked route can no longer change.
                            if(pBoking.equalsIgnoreCase("NOW")) {
                                linearLayout_after_booking.setVisibility(View.VISIBLE);

                                edt_from_booking.setClickable(false);
                                edt_to_booking.setClickable(false);
                                linearLayout_after_booking.setVisibility(View.VISIBLE);
                                trackingDriverName = response.body().getD().getDriverName();
                                driverNumber = response.body().getD().getDriverPhoneNo();
                                Boolean isMoving = response.body().getD().getIsMoving();
                                bookingId = response.body().getD().getUniqueId();
                                String otpText = response.body().getD().getJobStartOtp();
                                String supportNo = response.body().getD().getSupportPhoneNo();
                                String  ratingText = response.body().getD().getDriverRating();
                                trackingCabNo = response.body().getD().getCabno();
                                trackingOtp = response.body().getD().getJobStartOtp();
                                tv_driverRating.setText(ratingText);
                                // Same four-character split of the cab number as in the tracking
                                // path.
                                tv_cabNumber_first.setText(trackingCabNo.substring(0, 4));
                                tv_cabNumber_second.setText(trackingCabNo.substring(4));
                                tv_bookingId.setText("BookingId " + bookingId);
                                tv_OTP.setText("OTP " + trackingOtp);
                                tv_driverName.setText(trackingDriverName);

                                edt_from_booking.setEnabled(false);
                                edt_to_booking.setEnabled(false);
                                // Tracking starts with the unique booking id returned by the
                                // server.
                                startTrackingService(bookingId);
                                new MyAsyncTasks().execute();
                                Log.d(TAG, "onClick: NOW 1");
                            } else {
                                // For a later ride the booking form comes back, and the
                                // confirmation dialog cannot be cancelled, so only its own button
                                // closes it.
                                linearLayout_before_booking.setVisibility(View.VISIBLE);
                                bookingId = response.body().getD().getUniqueId();
                                FragmentManager fragManager = getSupportFragmentManager();
                                Dialog_confirmBookings dialog_confirmBooking = new Dialog_confirmBookings();
                                Bundle aBundle = new Bundle();
                                aBundle.putString("bookingId", bookingId);
                                dialog_confirmBooking.setArguments(aBundle);
                                dialog_confirmBooking.show(fragManager, "BookingSuccessful");
                                dialog_confirmBooking.setCancelable(false);

                                new MyAsyncTasks().execute();
                                Log.d(TAG, "onClick: NOW 2");



                            }
                        } catch (Exception e) {                            e.printStackTrace();                        }

                    } else {
                        Log.d(TAG, "onClick: pbooking value else "+pBoking);
                        // Failure path: a later ride gets its date row back so that the time can
                        // be changed before retrying.
                        if (pBoking.equalsIgnoreCase("Later")) {
                            layout_date_dailybooking.setVisibility(View.VISIBLE);
                            Log.d(TAG, "onClick: NOW 3");
                        }
                        linearLayout_after_booking.setVisibility(View.GONE);
                        linearLayout_before_booking.setVisibility(View.VISIBLE);
                       Snackbar snackbar= Snackbar.make(layout_bookingSummary, "Please Try Again Later", Snackbar.LENGTH_LONG);
                        Log.d(TAG, "onResponse: Message "+response.body().getD().getResponse().getMessage()+" Status "+response.body().getD().getResponse().getStatus());
                       snackbar.show();



                    }

                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // After a failure the panels return to the pre-booking state, and the Snackbar
                // asks the user to try again.
                call.cancel();

                if (pBoking.equalsIgnoreCase("Later")) {
                    layout_date_dailybooking.setVisibility(View.VISIBLE);
                }
                linearLayout_after_booking.setVisibility(View.GONE);
                linearLayout_before_booking.setVisibility(View.VISIBLE);
                Snackbar.make(layout_bookingSummary, "Server Not Responding , Please Try Again", Snackbar.LENGTH_LONG).show();
                Log.d(TAG, "onFailure: checkpoint for failure");
            }
        });
    }

    /**
     * Places this activity in LiveTrackingService's static liveTrackingInterface before starting
     * the service, so that updates reach updateDriverDataOverUi. The booking id travels under the
     * extra key "bokingId", spelled as shown.
     */
    private void startTrackingService(String bookingid) {
        Log.e("checkpoint", " started");
        Intent intent = new Intent(this, LiveTrackingService.class);
        intent.putExtra("bokingId", bookingid);
        LiveTrackingService.liveTrackingInterface = this;

        startService(intent);
    }


    /**
     * A tracking snapshot of the booking (LiveTrackingService): the driver has accepted the duty, so
     * call and share open; the cab and driver now on it fill the panel; a started ride can no longer
     * be cancelled; a completed one ends the tracking.
     */
    @Override
    public void updateDriverDataOverUi(int cabId, String bookingId, String pickupLocatoion, String userId, String cabName, String driverId, Boolean isArrived, Boolean isStarted, Boolean isCompleted, String paymentType, String orderType) {
        isDriverAcceptedDuty = true;
        stopCancellingBooking = isStarted;
        trackingCabNo = cabName;
        // The driverId argument is what the panel and the share text show as the driver name.
        trackingDriverName = driverId;
        // Same four-character split as the other cab-number paths, applied to each update.
        tv_cabNumber_first.setText(cabName.substring(0, 4));
        tv_cabNumber_second.setText(cabName.substring(4));
        tv_driverName.setText(driverId);
        if (isCompleted) stopLiveTrackingService();
    }

    /**
     * Builds a plain-text message with the booking id, driver name, number, cab and OTP from
     * fields filled by the intent, the booking response or tracking. The chooser lets the user
     * pick the app to share with.
     */
    private void shareDetailDriver() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello there, Please find the booking details below ...\n\n" +
                "Booking Id- " + bookingId + "\n\n" + "Driver Name :- " + trackingDriverName + "\n\n" +
                "Driver Number :- " + driverNumber + "\n\n" + "Driver CabNumber :- " + trackingCabNo + "\n\n" +
                "Otp Is :- " + trackingOtp);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "Booking Detail..."));
    }

    private static final String TAG = "Activity_BookingSummary";

    /**
     * Payment mode 1 is the wallet and 2 is cash to the driver. The label text also becomes
     * cashtype, and walletBalanceDailyCab keeps the balance for the confirm-button checks.
     */
    @Override
    public void updatePaymentMode(int paymentMode, Double walletBalance) {
        walletBalanceDailyCab = walletBalance;
        if (paymentMode == 1) {
            tv_paymentType.setText("Pay by Gts Wallet");
            cashtype = tv_paymentType.getText()
                    .toString();
            // The wallet pays the smaller of the fare and the balance. For example, a fare of 300
            // with a balance of 120 gives 120, and with a balance of 500 gives 300. When the fare
            // or the balance is 0, paidBYwALLET keeps its earlier value.
            if (fare != 0 && walletBalance != 0) {
                if (fare < walletBalance) {
                    paidBYwALLET = fare;
                } else if (fare > walletBalance) {
                    paidBYwALLET = walletBalance;
                } else {
                    paidBYwALLET = walletBalance;
                }
            }
            // An empty wallet opens the add-money dialog. The activity implements
            // AddMoneyListener, whose rechargeWallet starts the PayU top-up.
            if (walletBalance == 0) {
                FragmentManager fragManager = getSupportFragmentManager();
                 new FragmentDialogAddMoney().show(fragManager, "fragment_recharge_amount");
            } else {
                // While the paymentPending preference is true, the payment sheet opens again
                // instead of booking. A successful PayU payment clears the preference.
                if(!AppPreferences.getBoolean(this,"paymentPending")){
                    checkConfirmDailyBooking();
                }else{
                    BottomSheetFragmentPayment_old bottomSheetFragmentPayment_old= new BottomSheetFragmentPayment_old();
                    bottomSheetFragmentPayment_old.show(getSupportFragmentManager(),"Activity_Daily");
                }
            }
        } else if (paymentMode == 2) {
            // Cash skips the wallet checks and goes straight to the coupon step and the booking.
            tv_paymentType.setText("Cash To Driver");
            cashtype = tv_paymentType.getText()
                    .toString();
            checkConfirmDailyBooking();
        }

    }




    /**
     * Applies the date and time chosen in the date sheet. The label shows both; "07:30 PM" becomes
     * "19:30", and updateDate must include the year to match "EEE d-MMM yyyy". If the date does
     * not parse, fromDateTime and newFromDate keep their previous values.
     */
    @Override
    public void updateLeavingTime(String updateDate, String updateTime) {
        tv_dateFrom_daily_rides.setText(updateDate + " " + updateTime);
        SimpleDateFormat inFormatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat outFormatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat inFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date date = null;
        try {
            date = inFormat.parse(updateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm");
        String time = outFormat.format(date);
        String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        SimpleDateFormat inFormatDate = new SimpleDateFormat("EEE d-MMM yyyy");

        Date day = null;
        try {
            day = inFormatDate.parse(updateDate);
            SimpleDateFormat outFormatDate = new SimpleDateFormat("yyyy-MM-dd");
            String  goalDate = outFormatDate.format(day);
            fromDateTime = goalDate + " " + time;
            newFromDate = goalDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void isRideCanceled(Boolean isRideCanceled) {
        // Any cancellation report closes the screen, whatever the flag's value.
        finish();
    }


    /**
     * Puts Booking_Constant 3 into the shared bundle for the date sheet. On confirm, the leaving
     * time is applied before the fare reload, because getallFareDetail sends the newFromDate that
     * updateLeavingTime sets.
     */
    private void showBottomSheetDialogFragment() {
        Bottomsheet_dashboard_datetime bottomSheetFragment = new Bottomsheet_dashboard_datetime();
        bundle.putInt("Booking_Constant",  3);
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.setOnConfirmButtonClickListener(new Bottomsheet_dashboard_datetime.OnConfirmButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String date, String time, int nextDays, String addressFrom, String addressTo) {
                // Reload the fares for the chosen date and close the sheet
                 updateLeavingTime(date, time);
                 getallFareDetail();
                bottomSheetFragment.dismiss();
            }

        });
        bottomSheetFragment.show(getSupportFragmentManager(),"Activity_DailyRidesBooking");
    }

    @Override
    public void rechargeWallet(String amount) {
        // The top-up amount from the add-money dialog goes straight into the PayU request.
        preparePayUBizParams(amount);
    }

    /**
     * Builds the PayU request in production mode, with the key and the success and failure URLs
     * taken from AppEnvironment. The transaction id is the current time in milliseconds, so each
     * call within a different millisecond gets a different id. The udf values are fixed
     * placeholders, and the user credential is the key and the email joined by a colon.
     */
    private void preparePayUBizParams(String amount) {

        AppEnvironment appEnvironment = AppEnvironment.PRODUCTION;
        HashMap<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("udf1", "udf1");
        additionalParams.put("udf2", "udf2");
        additionalParams.put("udf3", "udf3");
        additionalParams.put("udf4", "udf4");
        additionalParams.put("udf5", "udf5");
        String txnid = String.valueOf(System.currentTimeMillis());
        String cust_name = AppPreferences.getData(this, "userName");

        Log.e("Activity_BookingSummary","~~~~~~~~~environment.surl()~~~~~~~~"+appEnvironment.surl());
        Log.e("Activity_BookingSummary","~~~~~~~~~environment.furl()~~~~~~~~"+appEnvironment.furl());

        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        builder.setAmount(amount)                          // Payment amount
                .setIsProduction(true)                              // Integration environment - true (Production)/ false (Test)
                .setProductInfo("GTS Car Rental")                        // Product Name or description
                .setKey(appEnvironment.merchant_Key()) // Merchant key
                .setPhone(phone)                      // User Phone number
                .setTransactionId(txnid)                            // Transaction ID
                .setFirstName(cust_name)                           // User First name
                .setEmail(email)                                // User Email ID
                .setSurl(appEnvironment.surl())                   // Success URL
                .setFurl(appEnvironment.furl())                   // Failure URL
                .setUserCredential(appEnvironment.merchant_Key()+":"+email)                 // User Credential
                .setAdditionalParams(additionalParams);            // Optional UDF's
        PayUPaymentParams payUPaymentParams = builder.build();
        initUiSdk(payUPaymentParams);
    }
    /**
     * Opens the PayU checkout. Success is parsed and recorded on the server; failure, cancellation
     * and errors only show a short message. The listener also answers PayU's hash requests.
     */
    private void initUiSdk(PayUPaymentParams payUPaymentParams2) {
        PayUCheckoutPro.open(
                this,
                payUPaymentParams2,
                new PayUCheckoutProListener() {
                    @Override
                    public void onPaymentSuccess(Object response) {
                        try {
                            // payuResponse is a JSON string. Its fields sit either under "result"
                            // or at the top level, and both shapes read amount, txnid, PG_TYPE and
                            // bank_ref_no. A missing key throws, which the catch reports as a
                            // toast.
                            String payuResponse = (String) ((HashMap) response).get("payuResponse");

                            JSONObject jObj = new JSONObject(payuResponse);
                            String status_Pay = jObj.getString("status");
                            if (status_Pay.equalsIgnoreCase("success")) {
                                String amount, transactioID, bankRefNo, merchantResponse;
                                if (jObj.has("result")) {
                                    JSONObject orderObj = jObj.getJSONObject("result");
                                    amount = orderObj.getString("amount");
                                    transactioID = orderObj.getString("txnid");
                                    String PG_TYPE = orderObj.getString("PG_TYPE");
                                    bankRefNo = orderObj.getString("bank_ref_no");
                                    merchantResponse = "";
                                } else {
                                    amount = jObj.getString("amount");
                                    transactioID = jObj.getString("txnid");
                                    String PG_TYPE = jObj.getString("PG_TYPE");
                                    bankRefNo = jObj.getString("bank_ref_no");
                                    merchantResponse = "";
                                }

                                // Records the recharge on the server and then clears
                                // paymentPending, so that the next wallet payment goes on to the
                                // booking.
                                updatePayU(amount, transactioID, bankRefNo, merchantResponse);
                                AppPreferences.saveBoolean(Activity_BookingSummary.this,"paymentPending",false);
                            } else {
                                showSnackBar("Some error occur at Payment Response");
                            }
                        } catch (Exception e) {
                            Toast.makeText(Activity_BookingSummary.this, "Exception occur" + e, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPaymentFailure(Object response) {
                        Log.e("Activity_BookingSummary", "onError:" + response.toString());
                        showSnackBar("Error occurred");
                    }

                    @Override
                    public void onPaymentCancel(boolean isTxnInitiated) {
                        showSnackBar("Cancelled by User");
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        String errorMessage = errorResponse.getErrorMessage();
                        // An empty error message is replaced with a generic one so the user still
                        // sees a message.
                        if (TextUtils.isEmpty(errorMessage))
                            errorMessage = "Some Error Occurred";
                        showSnackBar(errorMessage);
                    }

                    @Override
                    public void setWebViewProperties(WebView webView, Object o) {
                    }

                    @Override
                    public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                        String hashName = valueMap.get("hashName");
                        String hashData = valueMap.get("hashString");
                        String hashType = valueMap.get("hashType");
                        // A hash is returned only when both the hash name and the hash string are
                        // present; otherwise the listener is never called. The hash string is
                        // followed by the salt and, when present, the postSalt value, then hashed
                        // with SHA-512, and the hex result is returned under the hash name.
                        if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                            // hash = SHA-512(hashString + salt [+ postSalt])
                            String salt = AppEnvironment.PRODUCTION.salt();

                            String finalHash = null;
                            if (valueMap.containsKey("postSalt"))
                                finalHash = salt + valueMap.get("postSalt");
                            else finalHash = salt;
                            String hashString = calculateHash(hashData + finalHash);
                            HashMap<String, String> dataMap = new HashMap<>();
                            dataMap.put(hashName, hashString);
                            hashGenerationListener.onHashGenerated(dataMap);
                        }
                    }
                });
    }

    /**
     * Hashes the text's bytes in the platform default charset with SHA-512 and returns 128 hex
     * characters. If the digest fails, the exception is logged and the empty string is returned.
     */
    private String calculateHash(String str_hash) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            md.update(str_hash.getBytes());
            byte[] mdbytes = md.digest();
            return getHexString(mdbytes);// Convert to HexString
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String getHexString(byte[] bytes) {
        StringBuilder hash = new StringBuilder();
        for (byte hashByte : bytes) {
            // The 0xff mask turns a signed byte into 0..255. For example, byte -1 becomes 255,
            // written "ff", and byte 10 becomes "a", which is padded to "0a".
            int intVal = 0xff & hashByte;
            // pad to two hex digits per byte
            if (intVal < 0x10) {
                hash.append("0");
            }
            hash.append(Integer.toString(intVal, 16));
        }
        return hash.toString();
    }

    private void updatePayU(String amount, String transactioID, String bankRefNo, String merchantResponse) {
        // Sends the amount, parsed as a Float, together with the phone, transaction id, bank
        // reference and an empty merchant response to the wallet-recharge call, and toasts the
        // outcome.
        RetrofitClient.getClientInstance().create(RetrofitApiInterface.class).rechargeCustWallet(new RechargeWalletRequest(Float.valueOf(amount), phone, transactioID, bankRefNo, merchantResponse)).enqueue(new Callback<D>() {
            @Override
            public void onResponse(Call<D> call, Response<D> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(Activity_BookingSummary.this, "Recharge Success!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Activity_BookingSummary.this, "Unable to Update Record in Database", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<D> call, Throwable t) {
                Toast.makeText(Activity_BookingSummary.this, "Failed ! To Update In Database", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });

    }
    /**
     * Shows the message as a short Toast.
     */
    private void showSnackBar(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Two result codes come back. RESULT_OK carries a place chosen in the search, and
     * RESULT_FIRST_USER carries the list position of a saved favourite.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                int bookingTag = data.getIntExtra("bookingTag", 0);
                int EditText_Code = data.getIntExtra("EditText_Code", 0);
                // bookingTag 5 with the destination code fills the destination text directly,
                // whatever the request code was.
                if (bookingTag == 5 && EditText_Code == Constants.EDIT_TEXT_ToLocation) {
                    String address = data.getStringExtra("address");
                    LatLng latLng = data.getParcelableExtra("latlng");
                    edt_to_booking.setText(address);

                    toAddress = address;

                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }

            if (requestCode == PLACE_REQUEST_CODE) {
                try {
                    if (data.hasExtra("latlng")) {
                        // newLatLngs is a field, so a result without latlng reuses the previous
                        // coordinates. If no coordinates have ever been received, the address
                        // update below is skipped.
                        newLatLngs = data.getParcelableExtra("latlng");
                        Log.e("newBaclLatLng", newLatLngs + "");
                    }
                    if (data.hasExtra("address")) {
                        address = data.getStringExtra("address");
                    }
                    if (data.hasExtra("EditText_Code")) {

                        EditText_Code = data.getIntExtra("EditText_Code", 0);
                        if (newLatLngs != null) {
                            //from address
                            if (EditText_Code == Constants.EDIT_TEXT_FromLocation) {

                                double latitude = newLatLngs.latitude;
                                double longitude = newLatLngs.longitude;
                                fromlati=String.valueOf(latitude);
                                fromlongi=String.valueOf(longitude);
                                fromLocLatLng = fromlati + "," + fromlongi;

                                Log.e("one","~~~~~~~~~~~from address change~~~~~~~~~~~~~~~");
                                edt_from_booking.setText(address);
                                fromAddress = address;
                                // whichaddressedit records which side changed, so that getRegionId
                                // stores the region result on that side. The lookup runs with the
                                // address and "1".
                                whichaddressedit="fromaddress";
                                Region_Async_Task region_async_task = new Region_Async_Task(this);
                                region_async_task.execute(new String[]{ fromAddress,String.valueOf(1)});
                            } else if (EditText_Code == Constants.EDIT_TEXT_ToLocation) {
                                double latitude = newLatLngs.latitude;
                                double longitude = newLatLngs.longitude;
                                tolati=String.valueOf(latitude);
                                tolongi=String.valueOf(longitude);
                                toLocLatLng = tolati + "," + tolongi;

                                Log.e("one","~~~~~~updateUi~~~~~to address change~~~~~~~~~~~~~~~");
                                edt_to_booking.setText(address);
                                toAddress = address;
                                // Same as the start-address case, but it fills the destination and
                                // marks the destination side for the region result.
                                whichaddressedit="toaddress";
                                Region_Async_Task region_async_task = new Region_Async_Task(this);
                                region_async_task.execute(new String[]{ toAddress,String.valueOf(1)});

                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
            }
        } else if (resultCode == Activity.RESULT_FIRST_USER) {   // a favourite from the place search: only its list position comes back
            // The favourites are read from appDatabase on this thread, and the returned position
            // indexes that list. Only the address text changes; the stored coordinates are left as
            // they were.
            favModels1 = appDatabase.favroite().getAllFavList();
            address = favModels1.get(data.getIntExtra("position", 0)).getLocation();
            whichaddressedit = data.getIntExtra("EditText_Code", 0) == Constants.EDIT_TEXT_FromLocation ? "fromaddress" : "toaddress";
            if (whichaddressedit.equals("fromaddress")) { edt_from_booking.setText(address); fromAddress = address; } else { edt_to_booking.setText(address); toAddress = address; }
            // The favourite's address goes through the same region lookup as a searched place.
            new Region_Async_Task(this).execute(address, "1");
        }
    }

    /**
     * Stores the region result on the side recorded in whichaddressedit; when no side has been
     * recorded, nothing is stored. If both main regions are 1 and both sub-regions are positive,
     * the city fares reload. Otherwise outstation booking opens and this screen stays. For
     * example, a start in main 1, sub 4 and a destination in main 2, sub 9 open outstation
     * booking.
     */
    @Override
    public void getRegionId(int regionIdForFromLoactionMain, int subRegionIdFrom) {
        if (whichaddressedit.equalsIgnoreCase("fromaddress")){
            regionIdForFromLocationMain = regionIdForFromLoactionMain;
            fromSubRegionId = subRegionIdFrom;
        }else if(whichaddressedit.equalsIgnoreCase("toaddress")){
            regionIdForToLocationMain = regionIdForFromLoactionMain;
            toSubRegionId = subRegionIdFrom;
        }
        Log.e("one",whichaddressedit+"~~~~~~~~~~~toSubRegionId~~~~~~~~~~"+toSubRegionId);
        Log.e("one",whichaddressedit+"~~~~~~~~~~~~~fromSubRegionId~~~~~~~~"+fromSubRegionId);
        Log.e("one",whichaddressedit+"~~~~~~~~~~~~~regionIdForToLocationMain~~~~~~~~"+regionIdForToLocationMain);
        Log.e("one",whichaddressedit+"~~~~~~~~~~~~~regionIdForFromLocationMain~~~~~~~~"+regionIdForFromLocationMain);
        if (regionIdForFromLocationMain == 1 && fromSubRegionId > 0 && regionIdForToLocationMain == 1 && toSubRegionId > 0) {
            getallFareDetail();
        } else {
            intent = new Intent(Activity_BookingSummary.this, Activity_Outstation_Booking.class);
            intent.putExtra("AddressFrom", edt_from_booking.getText().toString());
            intent.putExtra("AddressTo", edt_to_booking.getText().toString());
            intent.putExtra("subRegionIdFrom", regionIdForFromLocationMain);
            intent.putExtra("subRegionIdTo", regionIdForToLocationMain);
            intent.putExtra("subRegionIDToLocations", toSubRegionId);
            intent.putExtra("subRegionIDFromLocations", fromSubRegionId);
            startActivity(intent);

        }
    }

    /**
     * Runs postrequest off the main thread. postrequest itself only queues an OkHttp call, so the
     * background step just builds and queues the request.
     */
    class MyAsyncTasks extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            postrequest();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }

}
