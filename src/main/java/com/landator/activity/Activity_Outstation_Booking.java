/*
 * Runs an outstation cab booking screen. The user picks pickup and drop places, chooses one-way or
 * round trip with dates, loads matching cabs from the server, picks one, chooses a payment mode
 * and confirms. Most steps are callbacks: place-search results, date sheets, cab adapters, the
 * payment sheet and the add-money dialog all call back into methods here, which store their output
 * in shared fields. The booking requests read those fields later, so a cab must be chosen again
 * after every date or address change. Online and recharge payments go through a pre-booking call,
 * then PayU checkout, then a status update.
 */
package com.landator.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.landator.BookingDataNew;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.adapter.Adapter_Outstation;
import com.landator.adapter.Adapter_Outstation_Rides;
import com.landator.async_task.Region_Async_Task;
import com.landator.database.AppDatabase;
import com.landator.database.FavModel;
import com.landator.fragment.BottomSheetFragmentApplyCoupon;
import com.landator.fragment.BottomSheetFragmentPaymentNew;
import com.landator.fragment.BottomSheetFragment_Outstation_DateAndTime;
import com.landator.fragment.BottomSheet_oneway_rental_date_time;
import com.landator.fragment.Dialog_confirmBookings;
import com.landator.fragment.FragmentDialogAddMoneyNew;
import com.landator.fragment.FragmentReturnDate;
import com.landator.listener.AddMoneyListener;
import com.landator.listener.CheckRegionListener;
import com.landator.listener.UpdateBottomSheetReturnTimes;
import com.landator.listener.UpdateBottomsheetLeavingTime;
import com.landator.listener.UpdateOneWayBottomSheetListener;
import com.landator.listener.UpdatePaymentMode;
import com.landator.model.AdvPercentReq;
import com.landator.model.BookingData;
import com.landator.model.BookingResponses;
import com.landator.model.CabData;
import com.landator.model.CabListData;
import com.landator.model.CabResponsesBothWay;
import com.landator.model.D;
import com.landator.model.OneWayCabList;
import com.landator.model.OneWayCabResponse;
import com.landator.model.OneWayModel;
import com.landator.model.PickDropBookingRequest;
import com.landator.model.RechargeWalletRequest;
import com.landator.model.UpdatePaymentStatus;
import com.landator.model.newInitiateModel;
import com.landator.payU.AppEnvironment;
import com.landator.payU.AppPreferencePayU;
import com.landator.retrofit_call.DummyUrl;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;
import com.landator.util.AppSignatureHelper;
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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter, sheet, dialog and region-lookup listener interfaces so those components
 * can hand their results back here. Every piece of booking state lives in instance fields filled
 * step by step, except the two static payment identifiers declared just below.
 */
public class Activity_Outstation_Booking extends BaseActivity implements Adapter_Outstation_Rides.OnClickItem,
        View.OnClickListener, Adapter_Outstation.OnClickItem, UpdatePaymentMode, UpdateBottomsheetLeavingTime,
        UpdateBottomSheetReturnTimes, AddMoneyListener, CheckRegionListener, UpdateOneWayBottomSheetListener {
    private final String TAG = "Activity_Outstation";
    /**
     * Both ids are static, so they outlive this activity instance within the same process. The
     * PayU success callbacks write them, and the confirm button's direct-booking paths (delaySome
     * codes 1 and 2) and the wallet status update read them.
     */
    private static String mhID = "";
    private static String txnId = "";
    /**
     * Payment mode last reported by the payment sheet. It is 0 until updatePaymentMode runs, 1
     * after wallet mode, and 3 after either online mode (mode 3 or 4). While it is 0, the confirm
     * button always opens the payment sheet instead of booking.
     */
    private int payment_type = 0;
    private List<OneWayCabList> oneWayCabLists;
    private List<CabListData> cabListDataList;
    private android.app.ActionBar.LayoutParams layoutparams;
    private ActionBar actionbar;
    int EditText_Code0, Activity_Code2;
    /**
     * One Bundle shared by many calls: the place search, the coupon sheet and the date sheets all
     * put keys into this same instance. Each receiver therefore also gets whatever earlier keys
     * are still in it. In onCreate, a local variable with the same name shadows this field.
     */
    private Bundle bundle = new Bundle();
    private int EditText_Code;
    private String addressFrom;
    private String addressTo;
    private String phone;
    private String distanceBtwFromAndTo;
    private Double daychr;
    /**
     * mihId, bookingId, orderAmount, failureMsg, orderStatus and isConfirmed are filled from the
     * PayU response in the checkout callbacks. They are sent together as one UpdatePaymentStatus.
     * In some success paths bookingId also becomes the id shown in the confirmation dialog.
     */
    private String mihId;
    private String bookingId;
    private String orderAmount;
    private String failureMsg;
    private String orderStatus;
    private boolean isConfirmed;
    /**
     * Pickup time text with the colon replaced by a space, built in onewaydatetimeprocess; for
     * example 09:05 PM becomes 09 05 PM before it is sent in the one-way request.
     */
    private String pickuptimeOneWay;
    private String customer_id, customername;
    int distance;
    private LatLng favLatLng;
    public static final int PLACE_REQUEST_CODE = 100;
    ConstraintLayout linearLayout, btn_confirm_outstation_booking;
    TextView tv_dateFrom, tv_paymentType_outstation, tv_date_till_outstation, editTextFrom, editTextTo, tv_dateFrom1;
    RecyclerView recyclerView;
    LinearLayout layout_booking_outstation, linearLayout_paymentType_outstation, linearLayout_applyCoupon_outstation, outStationLayout, beforLayout;
    private RecyclerView.LayoutManager mLayoutManager;
    private Adapter_Outstation_Rides mAdapter;
    AlertDialog.Builder alertDialog;
    private BottomSheetFragmentApplyCoupon botoSheetFragmentApplyCoupon;
    private BottomSheet_oneway_rental_date_time bottomSheet_oneway_rental_date_time;
    private BottomSheetFragmentPaymentNew bottoSheetFragmentWallet;
    private BottomSheetFragment_Outstation_DateAndTime bottomSheetFragment_outstation_dateAndTime;
    private Adapter_Outstation adapter_outstation;
    private AppPreferencePayU mAppPreferencePayU;
    LinearLayout radioButton_bothway, radioButton_oneway;
    ImageView iv_payment_type_outstation;
    private TextView textview;
    AlertDialog dialog;
    private String continueDate;
    private String updatedDate;
    private Date leaves;
    private Date returns;
    /**
     * Round-trip leaving and return datetimes in yyyy/MM/dd HH:mm:ss form. bothwaydatetimeProcess
     * sets the leaving value and updateReturnTimess the return value, and every BookingResponses
     * request sends both.
     */
    private String toDate;
    private String fromDate;
    /**
     * did, coupon_code and discount_amt are always set together from the chosen cab's coupon
     * status by the checkConfirm methods. This happens immediately before a booking or status
     * request is built, so these fields reflect the last confirmation attempt.
     */
    private int did;
    /**
     * One-way start time in yyyy/MM/dd HH:mm:ss form. onewaydatetimeprocess gives toDates exactly
     * the same value, because a one-way ride has no separate end.
     */
    private String fromDates;
    /**
     * elapsedRealtime of the last accepted confirm tap. It starts at 0, so the first tap passes
     * the one-second check unless the device booted less than a second earlier.
     */
    private long mLastClickTime;
    private String toDates;
    private String pickUpTimeBothway;
    private String newFromDate1;
    /**
     * Date-only values parsed from yyyy/MM/dd. They are used only to reject a return day earlier
     * than the leaving day, so a same-day return always passes whatever the hours are.
     */
    private Date frmDateBothWay;
    private Date toDateBothWay;
    private String newFromDateBothWay;
    private String newToDate;
    private String fromLocLatLong;
    private String coupon_code;
    private String toLocLatLng;
    /**
     * Price of the selected cab, taken from the adapter's getRate. The advance is computed as a
     * percentage of it, and every booking request sends it as the total.
     */
    private double totalAmount;
    private Double fare;
    /**
     * The meaning changes along the flow. updatePaymentMode first stores the balance reported by
     * the payment sheet. In wallet mode it then overwrites it with the advance to debit, and the
     * online modes set it to 0.0 before it travels in a request.
     */
    private Double walletBalanceOutStation;
    private double discount_amt;
    private Double hrCharges;
    private String cashtype;
    private Double payableAmt;
    /**
     * For one-way rides, selectingCabTypes sets this and Basicfare to the same text: the cab total
     * minus its GST.
     */
    private String payableFinalAmount;
    private String Basicfare;
    private Double nightCharges;
    private String cab_id;
    private String amountt;
    /**
     * Advance to collect. Wallet mode and mode 3 use totalAmount × advPercent / 100, and mode 4
     * uses the whole totalAmount. For example, a total of 2000.0 at 25 percent gives 500.0.
     */
    private double advAmt;
    private String transaId;
    int teriffId;
    private String teriffIddd;
    private String cab;
    private String userTyper;
    /**
     * Advance percentage from the getPercentAdv call. It stays 0 until that call returns a
     * parsable integer.
     */
    private int advPercent;
    private String userId;
    private Double kmCharges;
    private String daychre;
    private String userEmail;
    String regionIdForToLocationMain2;
    private List<FavModel> favModels1;
    private String email;
    /**
     * Two pairs of region ids. The round-trip cab search uses regionIdForFromLocationMain, while
     * the one-way search uses suubRegionIdFrom and subRegionIdTo. Both pairs are set from intent
     * extras in onCreate and again by getRegionId.
     */
    int regionIdForToLocationMain, regionIdForFromLocationMain;
    private FrameLayout snackbarLayout;
    private String gstOneWay;
    /**
     * Coupon status copied from the chosen one-way row. The checkConfirm methods act only on 0, 1
     * and 2; the round-trip status below follows the same rule.
     */
    int oneWayCoupenStatus;
    private String oneWayCoupenDescription;
    private String oneWayCoupenCode;
    private double oneWayCoupenAmount;
    int bothWayCoupenStatus;
    private String bothWayCoupenCode;
    private CardView backbtn;
    private String bothWayCoupenDescription;
    private int suubRegionIdFrom;
    private String phoneNumber;
    private double bothWayCoupenAmount;
    private AppDatabase appDatabase;
    private int subRegionIdTo;
    private LinearLayout linearLayoutOutstation, linearLayoutOutstation1;
    boolean isDisableExitConfirmation = false;
    boolean clicked = false;
    private List<FavModel> favModels = new ArrayList<>();

    /**
     * -1 means no cab is chosen for that trip type. The adapter click callbacks set the row index,
     * and every date or direction change resets both to -1. That reset forces a fresh choice
     * before the coupon or confirm actions will proceed.
     */
    private int cabCategoryIdBothWay = -1;
    private int cabCategoryIdOneWay = -1;

    /**
     * Offer details copied from the selected row, by selectCabTypes for one-way (ow) or
     * selectCabType for round trip (bw). The booking requests pass them through unchanged.
     */
    int isCouponAvailableow, isCouponAvailablebw;

    private String couponcodeow;
    private String coupontypeow;
    private String discounttypeow;
    private String coupondiscountow;
    private String payableamountow;

    private String couponcodebw;
    private String coupontypebw;
    private String discounttypebw;
    private String coupondiscountbw;
    private String payableamountbw;

    /**
     * whichWaySelected is oneway, bothway or empty, and it steers the confirm, coupon, payment and
     * recharge branches. whichAddressEdit is from or to, and it tells onActivityResult and
     * getRegionId which address a result belongs to.
     */
    String whichWaySelected = "", whichAddressEdit = "";


    /**
     * Binds the views and reads the saved user profile, then the addresses and region ids from the
     * launching intent. It geocodes both addresses, wires the listeners and starts the
     * advance-percentage fetch. Finally it enters one-way mode, which either asks for a drop place
     * or loads cabs for now plus fifteen minutes, and then wires the back button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__outstation__booking);
        getSupportActionBar().hide();

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.bks_sb_color));

        editTextTo = findViewById(R.id.edt_to_outstation_booking);
        outStationLayout = findViewById(R.id.layout_after_booking);
        beforLayout = findViewById(R.id.befor_layout);

        linearLayoutOutstation = findViewById(R.id.linearLayoutOutstation);
        linearLayoutOutstation1 = findViewById(R.id.linearLayoutOutstation1);

        appDatabase = AppDatabase.getDatabase(getApplication());

        // Reset on every launch. The confirm button opens the payment sheet whenever this flag is
        // true, whatever payment type was chosen.
        AppPreferences.saveBoolean(this, "dialogDismissed", false);
        tv_date_till_outstation = findViewById(R.id.tv_date_till_outstation);
        layout_booking_outstation = findViewById(R.id.layout_booking_outstation);

        iv_payment_type_outstation = findViewById(R.id.iv_payment_type_outstation);

        tv_date_till_outstation = findViewById(R.id.tv_date_till_outstation);

        btn_confirm_outstation_booking = findViewById(R.id.btn_confirm_outstation_booking);


        tv_paymentType_outstation = findViewById(R.id.tv_paymentType_outstation);
        linearLayout_paymentType_outstation = findViewById(R.id.layout_paymentType_outstation);
        linearLayout_paymentType_outstation.setVisibility(View.GONE);

        linearLayout_applyCoupon_outstation = findViewById(R.id.layout_applyCoupon_outstation);
        linearLayout_applyCoupon_outstation.setVisibility(View.GONE);

        linearLayout = findViewById(R.id.layout_bothway_date);


        tv_dateFrom1 = findViewById(R.id.tv_dateFrom_outstation1);
        tv_dateFrom = findViewById(R.id.tv_dateFrom_outstation);
        recyclerView = findViewById(R.id.recycler_outstation);
        radioButton_bothway = findViewById(R.id.rbtn_bothway_outstation);
        radioButton_oneway = findViewById(R.id.rbtn_oneway_outstation);
        snackbarLayout = findViewById(R.id.snackbarLayout);

        editTextFrom = findViewById(R.id.edt_from_outstation_booking);


        customer_id = AppPreferences.getData(this, "customer_id");
        customername = AppPreferences.getData(this, "userName");
        userEmail = AppPreferences.getData(this, "userEmail");
        phoneNumber = AppPreferences.getData(this, "userNumber");

        email = AppPreferences.getData(this, "userEmail");
        phone = AppPreferences.getData(this, "userNumber");

        mAppPreferencePayU = new AppPreferencePayU();
        alertDialog = new AlertDialog.Builder(Activity_Outstation_Booking.this);

        // This local Bundle shadows the field, and only the intent extras are read from it.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {


            addressFrom = bundle.getString("AddressFrom");
            addressTo = bundle.getString("AddressTo");
            // The key names differ by pair. The one-way sub-region ids come from
            // subRegionIDFromLocations and subRegionIDToLocations, and the main ids from
            // subRegionIdTo and subRegionIdFrom. A missing key reads as 0.
            suubRegionIdFrom = bundle.getInt("subRegionIDFromLocations");
            subRegionIdTo = bundle.getInt("subRegionIDToLocations");

            regionIdForToLocationMain = bundle.getInt("subRegionIdTo");
            regionIdForFromLocationMain = bundle.getInt("subRegionIdFrom");

            Log.e("one", "~~~~~~~intent~~~~~~~~~~~suubRegionIdFrom~~~~~~~~~~" + suubRegionIdFrom);
            Log.e("one", "~~~~~~~intent~~~~~~~~~~~subRegionIdTo~~~~~~~~~~" + subRegionIdTo);
            Log.e("one", "~~~~~~~intent~~~~~~~~~~~regionIdForToLocationMain~~~~~~~~~~" + regionIdForToLocationMain);
            Log.e("one", "~~~~~~~intent~~~~~~~~~~~regionIdForFromLocationMain~~~~~~~~~~" + regionIdForFromLocationMain);

            bundle.getInt("Activity_Code");
            bundle.getInt("EditText_Code");
        }

        // Three starting states. If both addresses are known, both fields are filled. If only the
        // pickup is known, the date rows stay hidden until a direction is picked. If neither is
        // known, both fields show a placeholder text.
        if (addressFrom != null && addressTo != null) {
            tv_dateFrom1.setVisibility(View.INVISIBLE);
            tv_dateFrom.setVisibility(View.GONE);
            editTextFrom.setText(addressFrom);
            editTextTo.setText(addressTo);
            linearLayout.setVisibility(View.GONE);
            Log.d(TAG, "onCreate:1 " + editTextTo.getText().toString());
        } else if (addressFrom != null) {
            Log.d(TAG, "checkpoint100!!" + editTextTo.getText().toString());
            tv_dateFrom.setVisibility(View.INVISIBLE);
            tv_dateFrom1.setVisibility(View.INVISIBLE);
            editTextFrom.setText(addressFrom);
            linearLayout.setVisibility(View.INVISIBLE);
            Log.d(TAG, "onCreate:2 " + editTextTo.getText().toString());
            if (editTextTo.getText().toString().equals("")) {
                // onewayRadiobtnFunctionality() below asks for the drop
            } else {
                Log.d(TAG, "checkpoint!!" + editTextTo.getText().toString());
                showBottomSheetDialogFragment_FromDateTime();
            }

        } else {
            editTextFrom.setText("No Address Found");
            editTextTo.setText("No Address Found");
        }

        // Each lookup asks for up to 50 matches, and the loop keeps the coordinates of the last
        // one as latitude,longitude text. No matches leaves the field null. A null address makes
        // Geocoder throw IllegalArgumentException, and a network problem throws IOException; both
        // are only printed.
        Geocoder geocoder = new Geocoder(Activity_Outstation_Booking.this);
        try {
            //from
            List<Address> addressList;
            addressList = geocoder.getFromLocationName(addressFrom, 50);
            for (Address address : addressList) {
                double longitude = address.getLongitude();
                double latitude = address.getLatitude();

                fromLocLatLong = latitude + "," + longitude;

            }
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }


        try {
            //to address
            List<Address> addressList;
            // Same lookup for the drop address. Place-search results in onActivityResult later
            // overwrite both values with the exact coordinates returned by the search.
            addressList = geocoder.getFromLocationName(addressTo, 50);
            for (Address address : addressList) {
                double longitude = address.getLongitude();
                double latitude = address.getLatitude();

                toLocLatLng = latitude + "," + longitude;

            }
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }


        actionBarTitleGravity();

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        setViewClickListeners();

        // The call is asynchronous, and advPercent stays 0 until it returns.
        // openBottomSheetPayment starts it again each time the value is still 0.
        callGetAdvanceAmount();
        // One-way is the default direction. If a drop place is set, cabs load at once; otherwise
        // the drop place search opens.
        onewayRadiobtnFunctionality();

        backbtn = findViewById(R.id.bckbtn);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBackk();
            }
        });


    }

    /**
     * Opens the place search for the pickup. whichAddressEdit is set before launching because
     * onActivityResult and getRegionId use it to route the result; both fields share the same
     * request code.
     */
    public void fromAddressEdit() {
        Intent intent = new Intent(Activity_Outstation_Booking.this, ProgrammaticAutocompleteToolbarActivity.class);
        bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
        bundle.putInt("EditText_Code", Constants.EDIT_TEXT_FromLocation);
        intent.putExtras(bundle);
        whichAddressEdit = "from";
        startActivityForResult(intent, PLACE_REQUEST_CODE);
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);

    }

    /**
     * Drop-side counterpart of fromAddressEdit. It is also the fallback for every action that
     * needs a drop place first.
     */
    public void toAddressEdit() {
        Intent intent = new Intent(Activity_Outstation_Booking.this, ProgrammaticAutocompleteToolbarActivity.class);
        bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
        bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);
        intent.putExtras(bundle);
        whichAddressEdit = "to";
        startActivityForResult(intent, PLACE_REQUEST_CODE);
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);

    }


    /**
     * Returns to the dashboard as a fresh task. CLEAR_TASK removes this activity from the back
     * stack along with everything else in its task.
     */
    private void goBackk() {
        Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * Shows the modal progress dialog from custom_alert. Each call builds a new dialog from the
     * shared builder and replaces the dialog field, so hideAlertDialog reaches only the most
     * recent one. Touches outside the dialog do not cancel it, and any exception while showing is
     * swallowed.
     */
    private void showAlertDialog() {

        try {
            dialog = alertDialog.create();
            View view = getLayoutInflater().inflate(R.layout.custom_alert, null);

            dialog.setView(view);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);

            dialog.show();
        } catch (Exception e) {

        }

    }

    /**
     * Uses hide() rather than dismiss(), so the dialog object stays attached to this activity. It
     * needs showAlertDialog to have run at least once, since dialog starts null; the lifecycle
     * methods check for that first.
     */
    private void hideAlertDialog() {
        dialog.hide();
    }

    /**
     * All these views route their taps to onClick(View), which switches on the view id.
     */
    private void setViewClickListeners() {
        editTextFrom.setOnClickListener(this);
        editTextTo.setOnClickListener(this);

        tv_dateFrom.setOnClickListener(this);
        tv_dateFrom1.setOnClickListener(this);
        radioButton_oneway.setOnClickListener(this);
        radioButton_bothway.setOnClickListener(this);
        linearLayout_applyCoupon_outstation.setOnClickListener(this);
        linearLayout_paymentType_outstation.setOnClickListener(this);
        btn_confirm_outstation_booking.setOnClickListener(this);
        tv_date_till_outstation.setOnClickListener(this);
    }

    /**
     * Switches to one-way mode only when the drop field has text; otherwise it opens the drop
     * place search and leaves the mode unchanged. In one-way mode it clears both cab choices,
     * hides the booking panel and round-trip rows, then fetches cabs for the default time.
     */
    public void onewayRadiobtnFunctionality() {
        if (editTextTo.getText().toString().length() > 0) {
            tv_dateFrom1.setVisibility(View.VISIBLE);
            linearLayoutOutstation.setVisibility(View.GONE);
            cabCategoryIdBothWay = -1;
            cabCategoryIdOneWay = -1;

            radioButton_bothway.setBackgroundColor(getResources().getColor(R.color.white));
            radioButton_oneway.setBackgroundResource(R.drawable.button_background_clicked);
            whichWaySelected = "oneway";
            linearLayout.setVisibility(View.GONE);
            tv_dateFrom.setVisibility(View.GONE);
            tv_dateFrom1.setText("");
            Log.d(TAG, "checkonewayclick");
            layout_booking_outstation.setVisibility(View.GONE);
            // Uses today plus fifteen minutes without asking, so the list appears immediately.
            // Tapping the one-way date text opens the sheet that changes it.
            getCurrentDateForOneway();
        } else {
            toAddressEdit();
        }

    }

    /**
     * Round-trip counterpart. After resetting state it computes today plus fifteen minutes as the
     * leaving time, and processing that time opens the return-date dialog. Cabs are fetched only
     * once a return date comes back.
     */
    public void bothwayRadiobtnFunctionality() {

        if (editTextTo.getText().toString().length() > 0) {
            linearLayoutOutstation.setVisibility(View.GONE);
            cabCategoryIdBothWay = -1;
            cabCategoryIdOneWay = -1;
            whichWaySelected = "bothway";
            radioButton_bothway.setBackgroundResource(R.drawable.button_background_clicked);
            radioButton_oneway.setBackgroundColor(getResources().getColor(R.color.white));
            linearLayout.setVisibility(View.VISIBLE);
            tv_dateFrom1.setVisibility(View.GONE);
            Log.d(TAG, "onClick:2 " + tv_dateFrom1.getText());
            Log.d(TAG, "checktwowayclick");
            tv_dateFrom.setVisibility(View.VISIBLE);
            // The one-way sheet is created and dismissed right away. That assignment gives
            // bottomSheet_oneway_rental_date_time a value, which getTwoWayCab's success branch
            // dismisses before it sets the adapter.
            showBottomSheetDialogFragment_FromOneWay();
            bottomSheet_oneway_rental_date_time.dismiss();
            getCurrentDateForBothway();

            layout_booking_outstation.setVisibility(View.GONE);

        } else {
            toAddressEdit();
        }
    }

    /**
     * Central click handler. Every action first requires a drop place and falls back to
     * toAddressEdit without one. Round-trip actions also require a return date, which is detected
     * by the return row still showing its placeholder text Set Return Date.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbtn_bothway_outstation:
                bothwayRadiobtnFunctionality();
                break;
            case R.id.rbtn_oneway_outstation:
                onewayRadiobtnFunctionality();
                break;
            case R.id.edt_from_outstation_booking:
                fromAddressEdit();
                break;
            case R.id.edt_to_outstation_booking:
                toAddressEdit();
                break;

            case R.id.layout_paymentType_outstation:
                // The payment row opens the sheet differently by direction. One-way goes through
                // openBottomSheetPayment, which passes the advance percentage; round trip shows
                // the sheet with no arguments.
                if (whichWaySelected.equalsIgnoreCase("oneway")) {
                    if (editTextTo.getText().toString().length() > 0) {
                        openBottomSheetPayment();
                    } else {
                        toAddressEdit();
                    }

                } else if (whichWaySelected.equalsIgnoreCase("bothway")) {

                    if (editTextTo.getText().toString().length() > 0) {
                        if (!tv_date_till_outstation.getText().toString().equals("Set Return Date")) {
                            bottoSheetFragmentWallet = new BottomSheetFragmentPaymentNew();
                            bottoSheetFragmentWallet.show(getSupportFragmentManager(), "Tag");

                        } else {
                            showreturnDateDialog();
                        }

                    } else {
                        toAddressEdit();

                    }

                }
                break;

            case R.id.layout_applyCoupon_outstation:

                // The coupon sheet needs a chosen cab. It receives both main region ids, the cab
                // name, the plan name and the coupon already attached to that cab. The one-way and
                // round-trip coupon keys differ, and the shared bundle keeps both sets after use.
                if (whichWaySelected.equalsIgnoreCase("oneway")) {
                    if (editTextTo.getText().toString().length() > 0) {
                        if (cabCategoryIdOneWay != -1) {

                            botoSheetFragmentApplyCoupon = new BottomSheetFragmentApplyCoupon();
                            bundle.putInt("subRegionIdFrom", regionIdForFromLocationMain);
                            bundle.putInt("subRegionIdTo", regionIdForToLocationMain);
                            bundle.putString("cab", cab);
                            bundle.putString("tarrif", "Pick/Drop");
                            bundle.putString("plan", "Pick/Drop");
                            bundle.putString("oneWayCoupenCode", oneWayCoupenCode);
                            bundle.putDouble("oneWayCoupenAmount", oneWayCoupenAmount);
                            bundle.putInt("oneWayCoupenStatus", oneWayCoupenStatus);
                            bundle.putString("oneWayCoupenDescription", oneWayCoupenDescription);
                            botoSheetFragmentApplyCoupon.setArguments(bundle);
                            botoSheetFragmentApplyCoupon.show(getSupportFragmentManager(), "Activity_OutstationBook_OneWay");
                        } else {
                            Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        toAddressEdit();
                    }
                } else if (whichWaySelected.equalsIgnoreCase("bothway")) {
                    if (editTextTo.getText().toString().length() > 0) {
                        if (cabCategoryIdBothWay != -1) {

                            botoSheetFragmentApplyCoupon = new BottomSheetFragmentApplyCoupon();
                            bundle.putInt("subRegionIdFrom", regionIdForFromLocationMain);
                            bundle.putInt("subRegionIdTo", regionIdForToLocationMain);
                            bundle.putString("cab", cab);
                            bundle.putString("tarrif", "Outstation");
                            bundle.putString("plan", "Outstation");
                            bundle.putString("bothWayCoupenCode", bothWayCoupenCode);
                            bundle.putDouble("bothWayCoupenAmount", bothWayCoupenAmount);
                            bundle.putInt("bothWayCoupenStatus", bothWayCoupenStatus);
                            bundle.putString("bothWayCoupenDescription", bothWayCoupenDescription);
                            botoSheetFragmentApplyCoupon.setArguments(bundle);
                            botoSheetFragmentApplyCoupon.show(getSupportFragmentManager(), "Activity_OutstationBook_BothWay");
                        } else {
                            Toast.makeText(this, "Please Choose a Cab ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        toAddressEdit();
                    }

                }
                break;

            case R.id.btn_confirm_outstation_booking:
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                    return;
                }
                // The time is stamped only after the check passes, so a burst of taps is measured
                // from the first accepted one.
                mLastClickTime = SystemClock.elapsedRealtime();

                // Round-trip decision. With no payment mode yet, or with the dialogDismissed flag
                // set, the payment sheet opens (code 0). With a positive stored wallet value it
                // books directly with the stored PayU ids (code 1); otherwise the sheet opens
                // again. Every branch shows the progress dialog, which delaySome hides one second
                // later.
                if (whichWaySelected.equalsIgnoreCase("bothway")) {
                    if (editTextTo.getText().toString().length() > 0) {
                        if (!tv_date_till_outstation.getText().toString().equals("Set Return Date")) {
                            if (cabCategoryIdBothWay != -1) {
                                if (payment_type == 0 || AppPreferences.getBoolean(Activity_Outstation_Booking.this, "dialogDismissed")) {
                                    delaySome(0);
                                    showAlertDialog();
                                } else if (walletBalanceOutStation > 0) {
                                    delaySome(1);
                                    showAlertDialog();
                                } else {
                                    delaySome(0);
                                    showAlertDialog();
                                }
                            } else {
                                Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            showreturnDateDialog();
                        }
                    } else {
                        toAddressEdit();
                    }
                } else if (whichWaySelected.equalsIgnoreCase("oneway")) {
                    // Same decision for one-way, with code 2 for the direct booking.
                    if (editTextTo.getText().toString().length() > 0) {
                        if (cabCategoryIdOneWay != -1) {
                            if (payment_type == 0 || AppPreferences.getBoolean(Activity_Outstation_Booking.this, "dialogDismissed")) {
                                delaySome(0);
                                showAlertDialog();
                            } else if (walletBalanceOutStation > 0) {
                                Log.e("cr7 0", "wallet balance is " + walletBalanceOutStation);
                                delaySome(2);
                                showAlertDialog();
                            } else {
                                delaySome(0);
                                showAlertDialog();
                            }
                        } else {
                            Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        toAddressEdit();
                    }
                }
                break;

            // Changing any date discards both cab choices, because the listed prices come from a
            // search tied to the dates.
            case R.id.tv_date_till_outstation:
                cabCategoryIdBothWay = -1;
                cabCategoryIdOneWay = -1;

                showreturnDateDialog();
                break;

            // tv_dateFrom_outstation1 is the one-way date text; tv_dateFrom_outstation below is
            // the round-trip leaving date.
            case R.id.tv_dateFrom_outstation1:
                cabCategoryIdBothWay = -1;
                cabCategoryIdOneWay = -1;

                Log.d(TAG, "onClick:checkbottomsheet@@@");
                showBottomSheetDialogFragment_FromOneWay();
                break;
            case R.id.tv_dateFrom_outstation:
                cabCategoryIdBothWay = -1;
                cabCategoryIdOneWay = -1;

                Log.d(TAG, "onClick:checkbottomsheet###");

                showBottomSheetDialogFragment_FromDateTime();
                break;

        }


    }

    /**
     * Fetches the advance percentage. The response body is serialised back to JSON text so that
     * org.json can read d.advAmount. That value must be an integer string; otherwise parseInt
     * throws, the exception is swallowed and advPercent keeps its old value.
     */
    private void callGetAdvanceAmount() {

        RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Call<JsonObject> jsonObjectCall = apiInterface.getPercentAdv(new AdvPercentReq("value"));
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    if (response.isSuccessful() && response.body() != null) {

                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        Log.e(TAG, "~~~~~~~~~~getPercentAdv~~~~jsonObject~~~~" + jsonObject);
                        JSONObject d = jsonObject.getJSONObject("d");
                        advPercent = Integer.parseInt(d.getString("advAmount"));

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                Log.d(TAG, "btnConfirmOutstationBooking onFailure: " + t.getMessage());

            }
        });
    }

    /**
     * After one second on the current looper, hides the progress dialog and continues. Code 0
     * opens the payment sheet, 1 books the round trip and 2 books the one-way ride, both with the
     * static txnId and mhID. Any other code only hides the dialog.
     */
    private void delaySome(int i) {
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideAlertDialog();
                    }
                });


                if (i == 0) {
                    openBottomSheetPayment();
                } else if (i == 1) {
                    checkConfirmBookingBothWay(txnId, mhID);
                } else if (i == 2) {
                    checkConfirmBookingOneWay(txnId, mhID);
                }


            }
        }, 1000);
    }

    /**
     * Shows the payment-mode sheet with the advance percentage in its arguments; the chosen mode
     * comes back through updatePaymentMode.
     */
    private void openBottomSheetPayment() {

        bottoSheetFragmentWallet = new BottomSheetFragmentPaymentNew();
        Bundle bundle = new Bundle();
        // The refetch is asynchronous, so the value already held, possibly 0, still goes into this
        // sheet's bundle. Later calls see the fetched value.
        if (advPercent == 0) {
            callGetAdvanceAmount();
        }
        bundle.putInt("advancePercent", advPercent);
        bottoSheetFragmentWallet.setArguments(bundle);
        bottoSheetFragmentWallet.show(getSupportFragmentManager(), "Tag");
    }

    /**
     * Maps the cab's coupon status into the request fields, then posts the payment status for the
     * one-way booking. Status 0 keeps the code with no discount, 1 applies the code and amount,
     * and 2 sends an empty code. Any other status makes no call at all.
     */
    private void checkConfirmBookingOneWay(String txnId, String mhID) {
        Log.e(TAG, "checkConfirmBookingOneWay: txnid " + txnId + " mhid " + mhID);

        if (oneWayCoupenStatus == 0) {
            coupon_code = oneWayCoupenCode;
            discount_amt = 0.0;
            did = oneWayCoupenStatus;
            Log.d(TAG, "checkConfirmBookingOneWay2: txnid " + txnId + " mhid " + mhID);
            confirmBookingOneWay_after(txnId, mhID);

        } else if (oneWayCoupenStatus == 1) {
            coupon_code = oneWayCoupenCode;
            discount_amt = oneWayCoupenAmount;
            did = oneWayCoupenStatus;
            Log.d(TAG, "checkConfirmBookingOneWay3: txnid " + txnId + " mhid " + mhID);
            confirmBookingOneWay_after(txnId, mhID);

        } else if (oneWayCoupenStatus == 2) {
            coupon_code = "";
            discount_amt = 0.0;
            did = oneWayCoupenStatus;
            Log.d(TAG, "checkConfirmBookingOneWay4: txnid " + txnId + " mhid " + mhID);
            confirmBookingOneWay_after(txnId, mhID);

        }
    }

    /**
     * Same coupon mapping as checkConfirmBookingOneWay. It leads to a direct wallet booking
     * instead of a payment-status update.
     */
    private void checkConfirmBookingOneWayWallet(String txnId, String mhID) {
        Log.e(TAG, "checkConfirmBookingOneWay: txnid " + txnId + " mhid " + mhID);

        if (oneWayCoupenStatus == 0) {
            coupon_code = oneWayCoupenCode;
            discount_amt = 0.0;
            did = oneWayCoupenStatus;
            Log.d(TAG, "checkConfirmBookingOneWay2: txnid " + txnId + " mhid " + mhID);
            confirmBookingOneWaywallet(txnId, mhID);

        } else if (oneWayCoupenStatus == 1) {
            coupon_code = oneWayCoupenCode;
            discount_amt = oneWayCoupenAmount;
            did = oneWayCoupenStatus;
            Log.d(TAG, "checkConfirmBookingOneWay3: txnid " + txnId + " mhid " + mhID);
            confirmBookingOneWaywallet(txnId, mhID);

        } else if (oneWayCoupenStatus == 2) {
            coupon_code = "";
            discount_amt = 0.0;
            did = oneWayCoupenStatus;
            Log.d(TAG, "checkConfirmBookingOneWay4: txnid " + txnId + " mhid " + mhID);
            confirmBookingOneWaywallet(txnId, mhID);

        }
    }

    /**
     * Books a one-way ride in a single call, getPickDropBooking, from all the stored fields.
     * walletBalanceOutStation already holds the advance set by updatePaymentMode. Status 0
     * disables the confirm button, sets the shared Constants.BOOKED flag and shows the
     * confirmation dialog with the server's unique id; any other status shows the server's
     * message.
     */
    private void confirmBookingOneWaywallet(String txnId, String mhID) {


        // The progress dialog appears only when isNetworkConnected passes; the request below is
        // enqueued in both cases.
        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }

        RetrofitApiInterface service = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        // Positional constructor, so the argument order must match PickDropBookingRequest exactly.
        // addressFrom fills three slots, the rate percent is 0, and the distance goes as text.
        PickDropBookingRequest model = new PickDropBookingRequest(
                addressFrom,
                cashtype,
                coupon_code,
                customer_id,
                customername,
                did,
                discount_amt,
                addressTo,
                email,
                fromDates,
                fromLocLatLong,
                walletBalanceOutStation,
                payableFinalAmount,
                phone,
                addressFrom,
                addressFrom,
                pickuptimeOneWay, 0,
                "",
                teriffIddd,
                toDates,
                toLocLatLng,
                String.valueOf(distanceBtwFromAndTo),
                advAmt,
                txnId,
                mhID,
                Double.toString(totalAmount),
                Basicfare,
                isCouponAvailableow, coupontypeow, couponcodeow, coupondiscountow, discounttypeow);

        Log.d(TAG, "confirmBookingOneWay: addressFrom " + addressFrom
                + " cashtype " + cashtype
                + " coupon_code " + coupon_code
                + " customer_id " + customer_id
                + " customername " + customername
                + " did " + did
                + " discount_amt " + discount_amt
                + " addressTo " + addressTo
                + " email " + email
                + " fromDates  fromDates " + fromDates
                + " fromLocLatLong " + fromLocLatLong
                + " walletBalanceOutStation " + walletBalanceOutStation
                + " payableFinalAmount " + payableFinalAmount
                + " phone " + phone
                + " addressFrom " + addressFrom
                + " addressFrom " + addressFrom
                + " pickuptimeOneWay " + pickuptimeOneWay
                + "ratepecnet 0"

                + " teriffIddd " + teriffIddd

                + " toDates " + toDates

                + " toLocLatLng " + toLocLatLng

                + " distanceBtwFromAndTo " + distanceBtwFromAndTo

                + " advAmt " + advAmt + "  " + txnId

                + "  " + mhID

        );

        Call<BookingData> call = service.getPickDropBooking(model);
        Log.d(TAG, "confirmBookingOneWay: payableAmount" + payableFinalAmount);
        Log.d(TAG, "confirmBookingOneWay: payableAmount" + totalAmount);


        Log.e(TAG, "~~~~~booking one way~~~~~~~" + call.request().url());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponType: pppp " + coupontypeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: DiscountAmount " + couponcodeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: AmountPayable " + isCouponAvailableow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponcode " + discounttypeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: Discounttype " + coupondiscountow);


        call.enqueue(new Callback<BookingData>() {
            @Override
            public void onResponse(Call<BookingData> call, Response<BookingData> response) {

                // Status 0 under d.Response means the booking was created; its unique id is what
                // the confirmation dialog receives.
                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    hideAlertDialog();
                    try {


                        // The button is disabled and recoloured, and the global flag is set before
                        // the dialog opens, so a second confirm tap cannot start another booking.
                        btn_confirm_outstation_booking.setClickable(false);
                        Constants.BOOKED = true;
                        btn_confirm_outstation_booking.setBackgroundColor(getResources().getColor(R.color.md_blue_900));

                        // sending bookingId
                        String bookingId = response.body().getD().getUniqueId();

                        FragmentManager manager = getSupportFragmentManager();
                        Dialog_confirmBookings dialog_confirmBookings = new Dialog_confirmBookings();
                        Bundle bundle = new Bundle();
                        bundle.putString("bookingId", bookingId);
                        dialog_confirmBookings.setArguments(bundle);
                        dialog_confirmBookings.show(manager, "DailyRide Booking Confirmation Dialog");
                        dialog_confirmBookings.setCancelable(false);
                    } catch (Exception e) {
                        Log.e("error-4", e.toString());
                    }

                } else if (response.body() != null) {
                    hideAlertDialog();
                    Toast.makeText(Activity_Outstation_Booking.this, response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    Log.i(TAG, "onResponse: Error " + response.body().getD().getResponse().getMessage());
                    Log.i(TAG, "onResponse: Response " + response.body().getD().getResponse());
                }


            }

            @Override
            public void onFailure(Call<BookingData> call, Throwable t) {
                // The failure log pretty-prints the throwable's cause through Gson; the call is
                // then cancelled.
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                Log.w("response ", "sam " + gson.toJson(t.getCause()));
                hideAlertDialog();
                Log.e("response", "" + t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * Round-trip version of checkConfirmBookingOneWay with the same status mapping. It leads to
     * confirmBookingBothWay, which posts the payment status.
     */
    private void checkConfirmBookingBothWay(String txnid, String mhid) {
        if (bothWayCoupenStatus == 0) {
            coupon_code = bothWayCoupenCode;
            discount_amt = 0.0;
            did = bothWayCoupenStatus;
            Log.e("cr7", " 01 " + walletBalanceOutStation);
            confirmBookingBothWay(txnid, mhid);

        } else if (bothWayCoupenStatus == 1) {
            coupon_code = bothWayCoupenCode;
            discount_amt = bothWayCoupenAmount;
            did = bothWayCoupenStatus;
            Log.e("cr7", " 02 " + walletBalanceOutStation);
            confirmBookingBothWay(txnid, mhid);

        } else if (bothWayCoupenStatus == 2) {
            coupon_code = "";
            discount_amt = 0.0;
            did = bothWayCoupenStatus;
            Log.e("cr7", " 02 " + walletBalanceOutStation);
            confirmBookingBothWay(txnid, mhid);

        }
    }

    /**
     * Same coupon mapping, ending in the direct wallet booking confirmBookingBothWayWallet.
     */
    private void checkConfirmBookingBothWayWallet(String txnid, String mhid) {
        if (bothWayCoupenStatus == 0) {
            coupon_code = bothWayCoupenCode;
            discount_amt = 0.0;
            did = bothWayCoupenStatus;
            Log.e("cr7", " 01 " + walletBalanceOutStation);
            confirmBookingBothWayWallet(txnid, mhid);

        } else if (bothWayCoupenStatus == 1) {
            coupon_code = bothWayCoupenCode;
            discount_amt = bothWayCoupenAmount;
            did = bothWayCoupenStatus;
            Log.e("cr7", " 02 " + walletBalanceOutStation);
            confirmBookingBothWayWallet(txnid, mhid);

        } else if (bothWayCoupenStatus == 2) {
            coupon_code = "";
            discount_amt = 0.0;
            did = bothWayCoupenStatus;
            Log.e("cr7", " 02 " + walletBalanceOutStation);
            confirmBookingBothWayWallet(txnid, mhid);

        }
    }

    /**
     * Loads one-way cabs for the two sub-regions, the date in yyyy-MM-dd form, the customer and
     * the visible address texts, using the DummyUrl client. Status 0 shows the list and fills
     * distanceBtwFromAndTo from the first row. Status 1 shows the empty panel with the server's
     * message, and any other result shows the empty panel without one.
     */
    private void getOneWayCab(int subRegionFromId, int subRegionIdTo, String newFromDate, String customer_id) {
        Log.d(TAG, "getoneWayCab: checkone");
        showAlertDialog();
        Call<OneWayModel> listCall = DummyUrl.getClientInstance().create(RetrofitApiInterface.class).
                getOneWayCab(new OneWayCabResponse(subRegionFromId, subRegionIdTo, newFromDate, customer_id, editTextFrom.getText().toString(), editTextTo.getText().toString()));
        Log.d(TAG, "onResponse: check point subRegionFromId" + subRegionFromId);
        Log.d(TAG, "onResponse: check point subRegionIdTo" + subRegionIdTo);
        Log.d(TAG, "onResponse: check point newFromDate" + newFromDate);
        Log.d(TAG, "onResponse: check point customer_id " + customer_id);
        Log.d(TAG, "onResponse: check point FromLocation" + editTextFrom.getText().toString());
        Log.d(TAG, "onResponse: check point ToLocation" + editTextTo.getText().toString());

        listCall.enqueue(new Callback<OneWayModel>() {
            @Override
            public void onResponse(Call<OneWayModel> call, Response<OneWayModel> response) {
                try {
                    // Only this branch fills the list. The status sits under d.Response and is
                    // compared as a number.
                    if (response.isSuccessful() && response.body() != null && response.body().getD().getResponse().getStatus() == 0) {

                        Log.d(TAG, "onResponse: checkpoint3");

                        hideAlertDialog();
                        linearLayoutOutstation.setVisibility(View.VISIBLE);
                        linearLayoutOutstation1.setVisibility(View.GONE);

                        // Cleared so that no tariff from an earlier list is sent; selectCabTypes
                        // fills it from the chosen row.
                        teriffIddd = "";

                        oneWayCabLists = response.body().getD().getOneWayCabListList();
                        String tollparking = response.body().getD().getTollParking();

                        // Distance comes from row 0 only. An empty list throws
                        // IndexOutOfBoundsException here, and the catch at the end only logs it.
                        String distanceText = String.valueOf((oneWayCabLists.get(0).getDistance()));
                        String.valueOf((oneWayCabLists.get(0).getFare()));
                        String cabType = String.valueOf((oneWayCabLists.get(0).getPlanType()));
                        String fromLocation = String.valueOf((oneWayCabLists.get(0).getFromLocation()));
                        String toLocation = String.valueOf((oneWayCabLists.get(0).getToLocation()));
                        distanceBtwFromAndTo = distanceText;

                        // The activity acts as both context and click listener, and the
                        // tollparking text from the response is handed to the adapter.
                        mAdapter = new Adapter_Outstation_Rides(Activity_Outstation_Booking.this, oneWayCabLists, Activity_Outstation_Booking.this, tollparking);
                        recyclerView.setAdapter(mAdapter);

                        Log.d(TAG, "onResponse: check point  " + String.valueOf(oneWayCabLists));
                        Log.d(TAG, "onResponse: check point  " + distanceBtwFromAndTo);
                        Log.d(TAG, "onResponse: check point  " + fromLocation);
                        Log.d(TAG, "onResponse: check point  " + toLocation);
                        Log.d(TAG, "onResponse: check point  " + cabType);

                        mAdapter.notifyDataSetChanged();

                        hideAlertDialog();

                    } else if (response.isSuccessful() && response.body() != null && response.body().getD().getResponse().getStatus() == 1) {
                        Log.d(TAG, "No Ride AVAILABLE @ALEX CHECK POINT ");
                        hideAlertDialog();
                        linearLayoutOutstation.setVisibility(View.GONE);
                        linearLayoutOutstation1.setVisibility(View.VISIBLE);
                        Toast.makeText(Activity_Outstation_Booking.this, response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onResponse: checkpoint23" + response.body().getD().getResponse().getMessage());
                    } else {
                        hideAlertDialog();

                        linearLayoutOutstation.setVisibility(View.GONE);
                        linearLayoutOutstation1.setVisibility(View.VISIBLE);
                        if (response.body() != null) {
                            hideAlertDialog();
                            Log.d(TAG, "onResponse: checkpoint22" + response.body().getD().getResponse().getMessage());

                        }

                    }
                } catch (Exception e) {
                    Log.e("Error-1", e.toString());
                }
            }

            @Override
            public void onFailure(Call<OneWayModel> call, Throwable t) {
                call.cancel();
                hideAlertDialog();

                Toast.makeText(Activity_Outstation_Booking.this, "Server Not responding try Again Later ", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Round-trip cab search by pickup region, with the fixed package Outstation, leaving and
     * return days as yyyy/MM/dd, and the address texts. Status 0 shows Adapter_Outstation rows.
     * Status 1 and every other result show the empty panel without a message.
     */
    private void getTwoWayCab(int subRegionIdFrom, String newFromdate, String customer_id, String newToDate) {
        Log.d(TAG, "getTwoWayCab: checktwo");
        Log.d(TAG, "onResponse checkpointgetTwoWayCab2");
        showAlertDialog();
        Call<CabData> cabDataCall = DummyUrl.getClientInstance().create(RetrofitApiInterface.class).getCabList
                (new CabResponsesBothWay(subRegionIdFrom, "Outstation", newFromdate, customer_id, newToDate, editTextFrom.getText().toString(), editTextTo.getText().toString()));

        Log.d(TAG, "getTwoWayCab: subRegionIdFrom " + subRegionIdFrom);
        Log.d(TAG, "getTwoWayCab: PackageType Outstation");
        Log.d(TAG, "getTwoWayCab: newFromdate" + newFromdate);
        Log.d(TAG, "getTwoWayCab: customer_id" + customer_id);
        Log.d(TAG, "getTwoWayCab: newToDate" + newToDate);
        Log.d(TAG, "getTwoWayCab: From location" + editTextFrom.getText().toString());
        Log.d(TAG, "getTwoWayCab: To location" + editTextTo.getText().toString());

        cabDataCall.enqueue(new Callback<CabData>() {
            @Override
            public void onResponse(Call<CabData> call, Response<CabData> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                        Log.d(TAG, "onResponse: checkpointgetTwoWayCab3" + String.valueOf(response.body()));
                        hideAlertDialog();
                        String tollparking = response.body().getD().getTollparking();
                        cabListDataList = response.body().getD().getCabListDataList();
                        // Dismissing the one-way sheet here relies on that field having been
                        // assigned, which bothwayRadiobtnFunctionality does. A null value would
                        // throw into the catch before the adapter is set.
                        bottomSheet_oneway_rental_date_time.dismiss();
                        linearLayoutOutstation.setVisibility(View.VISIBLE);
                        linearLayoutOutstation1.setVisibility(View.GONE);

                        adapter_outstation = new Adapter_Outstation(Activity_Outstation_Booking.this, cabListDataList, Activity_Outstation_Booking.this, tollparking);
                        recyclerView.setAdapter(adapter_outstation);

                    } else if (response.isSuccessful() && response.body() != null && response.body().getD().getResponse().getStatus() == 1) {

                        hideAlertDialog();
                        Log.d(TAG, "TwoWayCab3listdata1" + String.valueOf(cabListDataList));
                        linearLayoutOutstation.setVisibility(View.GONE);
                        linearLayoutOutstation1.setVisibility(View.VISIBLE);

                    } else {
                        hideAlertDialog();
                        linearLayoutOutstation.setVisibility(View.GONE);
                        linearLayoutOutstation1.setVisibility(View.VISIBLE);
                        Log.d(TAG, "TwoWayCab3listdata2" + String.valueOf(cabListDataList));

                    }
                } catch (Exception e) {
                    Log.e("error-2", e.toString());
                }
            }

            @Override
            public void onFailure(Call<CabData> call, Throwable t) {
                call.cancel();
                hideAlertDialog();
                Log.d(TAG, "TwoWayCab3listdata3" + String.valueOf(cabListDataList));

                Toast.makeText(Activity_Outstation_Booking.this, "Server Not responding try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts a bold, left-aligned title view and a back arrow on the support action bar; onCreate
     * hides that bar before calling this.
     */
    private void actionBarTitleGravity() {
        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());
        layoutparams = new android.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);
        textview.setText("Outstation Booking");
        textview.setTextColor(Color.BLACK);
        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(16);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    /**
     * Opens the non-cancelable leaving date/time sheet for the round trip. Booking_Constant 2 is
     * written into the shared bundle that the sheet receives as its arguments.
     */
    public void showBottomSheetDialogFragment_FromDateTime() {
        bottomSheetFragment_outstation_dateAndTime = new BottomSheetFragment_Outstation_DateAndTime();
        bundle.putInt("Booking_Constant", 2);
        bottomSheetFragment_outstation_dateAndTime.setArguments(bundle);
        bottomSheetFragment_outstation_dateAndTime.show(getSupportFragmentManager(), "Activity_OutstationBooking");

        bottomSheetFragment_outstation_dateAndTime.setCancelable(false);

        Log.d(TAG, "showBottomSheetDialogFragment_FromDateTime: checkpoint");

    }

    /**
     * One-way date/time sheet built the same way, with the same shared arguments, and also
     * non-cancelable.
     */
    public void showBottomSheetDialogFragment_FromOneWay() {
        bottomSheet_oneway_rental_date_time = new BottomSheet_oneway_rental_date_time();
        bundle.putInt("Booking_Constant", 2);
        bottomSheet_oneway_rental_date_time.setArguments(bundle);
        bottomSheet_oneway_rental_date_time.show(getSupportFragmentManager(), "Activity_OneWay_time");
        bottomSheet_oneway_rental_date_time.setCancelable(false);

    }

    /**
     * Return-date dialog. The confirm and payment branches reopen it while the return row still
     * shows Set Return Date, and updateReturnTimess reopens it after a return day before the
     * leaving day.
     */
    public void showreturnDateDialog() {
        FragmentReturnDate returnDate = new FragmentReturnDate();
        bundle.putInt("Booking_Constant", 2);
        returnDate.setArguments(bundle);
        returnDate.setCancelable(false);
        returnDate.show(getSupportFragmentManager(), "");

    }

    /**
     * The home arrow only finishes this activity. The back key and the custom back button instead
     * restart the dashboard as a new task.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                finish();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Payment-sheet callback. Mode 1 pays the advance from the wallet, mode 3 pays the advance
     * online, and mode 4 pays the whole total online; both online modes create the booking first
     * and then open PayU. fare is overwritten with totalAmount before any branch runs.
     */
    @Override
    public void updatePaymentMode(int mode, Double walletBalance) {
        Log.e("one", "~~~~~~updatePaymentMode~~~~~~~paymentMode~~~~~~" + mode);

        walletBalanceOutStation = walletBalance;
        Log.d(TAG, "updatePaymentMode:Fare " + fare + " TotalAmount " + totalAmount);

        fare = totalAmount;


        Log.d(TAG, "payment_mode" + mode + "fare:" + fare);
        if (mode == 1) {
            Log.e("one", "~~~~~~updatePaymentMode~~~~~~~pay by gts wallet~~~~~~" + walletBalance);
            tv_paymentType_outstation.setText("Pay by Gts Wallet");
            cashtype = tv_paymentType_outstation.getText().toString();
            payment_type = 1;
            // Worked example: a total of 2000.0 with advPercent 25 gives 500.0.
            advAmt = (totalAmount * advPercent) / 100;
            // Three cases. With both balance and fare nonzero, the balance is compared with the
            // advance. A zero balance asks the user to add the whole advance. A nonzero balance
            // with zero fare falls through to the per-direction checks below.
            if (fare != 0.0 && walletBalance != 0.0) {
                if (walletBalanceOutStation >= advAmt) {
                    Log.i(TAG, "updatePaymentMode Wallet Balance 2 > = Advance Amount Recharge");

                    // Enough balance: this field now carries the amount to debit rather than the
                    // balance. For example, a balance of 600 with an advance of 500 sends 500.0.
                    walletBalanceOutStation = advAmt;
                    Log.d(TAG, "updatePaymentMode checkpoint" + advAmt);
                    if (whichWaySelected.equalsIgnoreCase("oneway")) {
                        checkConfirmBookingOneWayWallet(txnId, mhID);
                    } else if (whichWaySelected.equalsIgnoreCase("bothway")) {
                        checkConfirmBookingBothWayWallet(txnId, mhID);
                    }

                } else {
                    Log.e("one", "updatePaymentMode: Wallet Balance 1< Advance Amount Recharge");
                    // Short by the difference. For example, a balance of 320.5 against 500 leaves
                    // 179.5, which convertAmount raises to 180.0, while a whole 180.0 stays as it
                    // is. The dialog receives the value as text such as 180.0.
                    double RechargeAmount = advAmt - walletBalanceOutStation;

                    String.format("%.2f", RechargeAmount);
                    double donotConvertedRechargeAmount = 0;
                    if (isDecimal(RechargeAmount)) {
                        donotConvertedRechargeAmount = convertAmount(RechargeAmount);
                    } else {
                        donotConvertedRechargeAmount = RechargeAmount;
                    }

                    Log.i(TAG, "updatePaymentMode(): RechargeAmount :" + RechargeAmount);
                    addMoneyDialog(String.valueOf(donotConvertedRechargeAmount));

                }
            } else if (walletBalance == 0.0) {
                // No balance: the whole advance must be added, rounded up in the same way.
                double advanceAmount = advAmt;
                double donotConvertedAdvAmount = 0;
                if (isDecimal(advanceAmount)) {
                    donotConvertedAdvAmount = convertAmount(advanceAmount);
                } else {
                    donotConvertedAdvAmount = advanceAmount;
                }
                addMoneyDialog(String.valueOf(donotConvertedAdvAmount));
            } else if (whichWaySelected.equalsIgnoreCase("oneway")) {
                // Reached only with a nonzero balance and zero fare. One-way also requires the
                // dialogDismissed flag to be unset, then goes straight to the payment-status
                // update.
                if (cabCategoryIdOneWay != -1 && !AppPreferences.getBoolean(Activity_Outstation_Booking.this, "dialogDismissed")) {

                    Toast.makeText(this, "going here", Toast.LENGTH_SHORT).show();
                    checkConfirmBookingOneWay(txnId, mhID);
                    Toast.makeText(this, "going here", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
                }
            } else if (whichWaySelected.equalsIgnoreCase("bothway")) {
                if (!tv_date_till_outstation.getText().toString().equals("Set Return Date")) {
                    if (cabCategoryIdBothWay != -1) {
                        checkConfirmBookingBothWay(txnId, mhID);
                    } else {
                        Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showreturnDateDialog();
                }
            }

        } else if (mode == 3) {
            payment_type = 3;
            walletBalanceOutStation = 0.0;
            tv_paymentType_outstation.setText("Paid Online");
            cashtype = "Pay Online";
            if (whichWaySelected.equalsIgnoreCase("oneway")) {

                if (cabCategoryIdOneWay != -1) {
                    // The advance is recomputed here from the current advPercent. %.2f formats it
                    // as PayU amount text, for example 500.00.
                    advAmt = (totalAmount * advPercent) / 100;
                    Log.i(TAG, "updatePaymentMode: " + fare);
                    String advAmount = String.format("%.2f", advAmt);
                    submitBeforeBookingData(advAmount, true, true);

                } else {
                    Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
                }


            } else if (whichWaySelected.equalsIgnoreCase("bothway")) {

                if (cabCategoryIdBothWay != -1) {
                    advAmt = (totalAmount * advPercent) / 100;

                    String advAmount = String.format("%.2f", advAmt);
                    walletBalanceOutStation = 0.0;

                    submitBeforeBookingData(advAmount, true, false);
                } else {
                    Toast.makeText(this, "Please Choose A Cab", Toast.LENGTH_SHORT).show();
                }


            }

        } else if (mode == 4) {
            // Both online modes record payment_type 3.
            payment_type = 3;
            walletBalanceOutStation = 0.0;
            tv_paymentType_outstation.setText("Paid Online");
            cashtype = "Pay Online";
            if (whichWaySelected.equalsIgnoreCase("oneway")) {
                if (cabCategoryIdOneWay != -1) {
                    // Mode 4 charges the full amount, because ×100/100 leaves totalAmount; for
                    // example, 2000.0 is sent as 2000.00.
                    advAmt = (totalAmount * 100) / 100;
                    Log.i(TAG, "updatePaymentMode: " + fare);
                    String advAmount = String.format("%.2f", advAmt);
                    submitBeforeBookingData(advAmount, true, true);

                } else {
                    Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
                }


            } else if (whichWaySelected.equalsIgnoreCase("bothway")) {
                if (cabCategoryIdBothWay != -1) {
                    advAmt = (totalAmount * 100) / 100;

                    String advAmount = String.format("%.2f", advAmt);
                    walletBalanceOutStation = 0.0;

                    submitBeforeBookingData(advAmount, true, false);
                } else {
                    Toast.makeText(this, "Please Choose A Cab", Toast.LENGTH_SHORT).show();
                }

            }

        }


    }

    /**
     * True when the amount, printed as a float, has a nonzero fraction. For example, 179.5 prints
     * as 179.5, the digits after the point are 5, so the result is true; 180.0 gives 0 and false.
     * The printed text must contain a decimal point.
     */
    private boolean isDecimal(double amount) {
        String amountText = String.valueOf((float) amount);
        int i = 0;
        char c;
        // walk past the decimal point
        do {
            c = amountText.charAt(i);
            i++;
        } while (c != '.');
        // Parses the digits after the point as an integer; for example, 12.05 gives 5, which is
        // above 0.
        return Integer.parseInt(amountText.substring(i)) > 0;
    }

    /**
     * Returns the next whole number above val. Callers use it only for fractional amounts, so it
     * acts as rounding up; for example, 179.5 becomes 180.0.
     */
    private double convertAmount(double val) {
        return Math.floor(val) + 1;
    }

    /**
     * Shows the add-money dialog and passes the suggested amount, as text, under advanceAmount.
     */
    private void addMoneyDialog(String advanceAmount) {

        Log.e("one", "~~~~~~~~add money dialog~~~~~~~");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentDialogAddMoneyNew dialog_addMoney = new FragmentDialogAddMoneyNew();

        Bundle bundle = new Bundle();
        bundle.putString("advanceAmount", advanceAmount);
        dialog_addMoney.setArguments(bundle);


        Log.i("ShowDialogAddMoney", "addMoneyDialog: " + advanceAmount);
        dialog_addMoney.show(fragmentManager, "fragment_recharge_amount_out");
    }

    /**
     * Routes the online payment to the one-way or round-trip pre-booking. Both pass the same three
     * values through to preparePayUBizParams.
     */
    private void submitBeforeBookingData(String advanceAmount, boolean isOnline, boolean isOneWayRide) {

        if (isOneWayRide) {
            confirmBookingOneWay_before(advanceAmount, isOnline, isOneWayRide);
        } else {
            Log.e("one", "~~~~~~~~~~~~both way before~~~~~~~~~~~~~~~~~");
            confirmBookingBothWay_before(advanceAmount, isOnline, isOneWayRide);
        }
    }

    /**
     * Creates the round-trip booking before payment through getbothwayandRentalBooking, with empty
     * PayU ids. On status 0 the server's unique id becomes the PayU transaction id; otherwise the
     * server's message is shown.
     */
    private void confirmBookingBothWay_before(String advanceAmount, boolean isOnline, boolean isOneWayRide) {

        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }
        RetrofitApiInterface service = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);

        // Positional BookingResponses, so the argument order must match the constructor. Constants
        // such as Outstation, Out Station, 1 and 0 fill fixed slots, and walletBalanceOutStation
        // is 0.0 in the online modes.
        Call<BookingData> call = service.getbothwayandRentalBooking(new BookingResponses(
                customername,
                cab_id,
                phone,
                "Outstation",
                pickUpTimeBothway,
                "",
                addressFrom,
                fromLocLatLong,
                toLocLatLng,
                addressFrom,
                addressTo,
                "",
                "",
                "Out Station",
                fromDate,
                toDate,
                "",
                "",
                cashtype,
                "",
                "", 1,
                "",
                "0",
                did,
                coupon_code,
                customer_id,
                walletBalanceOutStation,
                "",
                discount_amt,
                0,
                kmCharges,
                hrCharges,
                nightCharges,
                String.valueOf(totalAmount),
                daychr,
                distance,
                teriffId,
                advAmt,
                "",
                "",
                Double.toString(totalAmount),
                Basicfare,
                isCouponAvailablebw,
                coupontypebw,
                couponcodebw,
                coupondiscountbw,
                discounttypebw));

        call.enqueue(new Callback<BookingData>() {
            @Override
            public void onResponse(Call<BookingData> call, Response<BookingData> response) {
                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    hideAlertDialog();
                    try {
                        Log.e("one", "~~~~~~~~~~~~both way before api response~~~~~~~~~~~~~~~~~");
                        String bookingId = response.body().getD().getUniqueId();

                        preparePayUBizParams(advanceAmount, isOnline, isOneWayRide, bookingId);

                        Log.e("Api", "ResponseApi" + response);
                    } catch (Exception e) {
                        Log.e("one", "~~~~~~~~~~~~both way before api response~~~catch~~~~~~~~~~~~~~");

                    }
                } else {
                    if (response.body() != null) {
                        hideAlertDialog();
                        Toast.makeText(Activity_Outstation_Booking.this, response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<BookingData> call, Throwable t) {
                call.cancel();
                hideAlertDialog();
                Toast.makeText(Activity_Outstation_Booking.this, "Server Not responding try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * One-way pre-booking through getonewaybooking with empty PayU ids. It continues into PayU
     * with the returned id, just like the round-trip version.
     */
    private void confirmBookingOneWay_before(String advanceAmount, boolean isOnline, boolean isOneWayRide) {

        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }

        RetrofitApiInterface service = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        PickDropBookingRequest model = new PickDropBookingRequest(
                addressFrom,
                cashtype,
                coupon_code,
                customer_id,
                customername,
                did,
                discount_amt,
                addressTo,
                email,
                fromDates,
                fromLocLatLong,
                walletBalanceOutStation,
                payableFinalAmount,
                phone,
                addressFrom,
                addressFrom,
                pickuptimeOneWay, 0,
                "",
                teriffIddd,
                toDates,
                toLocLatLng,
                String.valueOf(distanceBtwFromAndTo),
                advAmt,
                "",
                "",
                Double.toString(totalAmount),
                Basicfare,
                isCouponAvailableow, coupontypeow, couponcodeow, coupondiscountow, discounttypeow);


        Call<BookingData> call = service.getonewaybooking(model);

        Log.e(TAG, "~~~~~getonewaybooking before~~~~~~~" + call.request().url());

        call.enqueue(new Callback<BookingData>() {
            @Override
            public void onResponse(Call<BookingData> call, Response<BookingData> response) {


                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    hideAlertDialog();
                    try {


                        String bookingId = response.body().getD().getUniqueId();

                        preparePayUBizParams(advanceAmount, isOnline, isOneWayRide, bookingId);

                        Log.e("Api", "ResponseApi" + response);

                    } catch (Exception e) {

                    }
                } else {
                    hideAlertDialog();
                    // A null body shows the generic server message instead of the server's own
                    // message.
                    Toast.makeText(Activity_Outstation_Booking.this, response.body() != null ? response.body().getD().getResponse().getMessage() : "Server Not responding try Again Later", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<BookingData> call, Throwable t) {

                hideAlertDialog();
                call.cancel();
            }
        });
    }

    /**
     * Builds the PayU parameters for a wallet top-up. The amount is the recharge text, and the
     * transaction id is the low-balance booking's id. udf1 and udf2 carry the customer id and the
     * wallet value, and the other udf slots hold fixed texts; name, phone and email are read again
     * from preferences.
     */
    private void preparePayUBizParameterwallet(String advAmt, String bookingId) {
        Log.e("one", "~~~~~~preparePayUBizParameter: customer_id:~~~~~~~" + customer_id);
        Log.e("one", "~~~~~~preparePayUBizParameter: walletBalanceOutStation:~~~~~~~" + walletBalanceOutStation);

        AppEnvironment appEnvironment = AppEnvironment.PRODUCTION;
        HashMap<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("udf1", customer_id);
        additionalParams.put("udf2", walletBalanceOutStation);
        additionalParams.put("udf3", "udf3");
        additionalParams.put("udf4", "udf4");
        additionalParams.put("udf5", "udf5");

        String name = AppPreferences.getData(this, "userName");
        String phone = AppPreferences.getData(this, "userNumber");
        String email = AppPreferences.getData(this, "userEmail");

        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        builder.setAmount(advAmt)
                .setIsProduction(true)
                .setProductInfo("GTS Car Rental")
                .setKey(appEnvironment.merchant_Key())
                .setPhone(phone)
                .setTransactionId(bookingId)
                .setFirstName(name)
                .setEmail(email)
                .setSurl(appEnvironment.surl())
                .setFurl(appEnvironment.furl())
                .setUserCredential(appEnvironment.merchant_Key() + ":" + email)
                .setAdditionalParams(additionalParams);

        initUiSdkwallet(builder.build());
    }

    /**
     * PayU checkout for the wallet top-up. Success and failure both read the payuResponse JSON and
     * post confirmBooking_wallet_after. Cancel and errors show a snackbar and return to the
     * dashboard.
     */
    private void initUiSdkwallet(PayUPaymentParams payUPaymentParams) {
        PayUCheckoutPro.open(this, payUPaymentParams, new PayUCheckoutProListener() {

            @Override
            public void onPaymentSuccess(@NonNull Object o) {

                try {
                    HashMap<String, Object> payUresult = (HashMap<String, Object>) o;

                    Log.e(TAG, "~~~~~~payUresult~~~~~~" + payUresult);
                    // payuResponse holds the gateway result as a JSON string. A differently shaped
                    // result makes the cast or the parse throw into the catch below, which shows
                    // the exception and returns to the dashboard.
                    String payUResponse = (String) payUresult.get("payuResponse");
                    JSONObject jsonObject = new JSONObject(payUResponse);


                    // The fields sit under result when that object is present. Otherwise they are
                    // read at top level, where the PayU id key is id instead of mihpayid.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        String amount = null, transId = null, paymentMode = null, bankRefNo = null, MiPayId = null;
                        if (jsonObject.has("result")) {
                            JSONObject result = jsonObject.getJSONObject("result");

                            amount = result.getString("amount");
                            transId = result.getString("txnid");
                            paymentMode = result.getString("PG_TYPE");
                            bankRefNo = result.getString("bank_ref_no");
                            MiPayId = result.getString("mihpayid");

                            // bookingId takes the PayU transaction id, which
                            // preparePayUBizParameterwallet set to the low-balance booking's id.
                            bookingId = transId;
                            isConfirmed = true;
                            orderAmount = amount;
                            orderStatus = result.getString("status");
                            mihId = MiPayId;
                            txnId = result.getString("txnid");
                            failureMsg = "";
                        } else {
                            amount = jsonObject.getString("amount");
                            transId = jsonObject.getString("txnid");
                            paymentMode = jsonObject.getString("PG_TYPE");
                            bankRefNo = jsonObject.getString("bank_ref_no");
                            MiPayId = jsonObject.getString("id");

                            bookingId = transId;
                            isConfirmed = true;
                            orderAmount = amount;
                            orderStatus = jsonObject.getString("status");
                            mihId = MiPayId;
                            txnId = transId;
                            failureMsg = "";

                        }
                        // Both static ids are refreshed here; the confirm button's direct-booking
                        // codes send them later.
                        txnId = transId;
                        mhID = MiPayId;
                        Log.d(TAG, "onPaymentSuccess:  amount " + amount);
                        Log.d(TAG, "onPaymentSuccess: Transid " + transId);
                        Log.d(TAG, "onPaymentSuccess: Payment Mode " + paymentMode);
                        Log.d(TAG, "onPaymentSuccess: Bankref no. " + bankRefNo);
                        Log.d(TAG, "onPaymentSuccess: MiPayid. " + MiPayId);


                        // Sends the stored status together with the customer id and the wallet
                        // value as text. This path does not leave the activity, so the
                        // confirmation dialog from the response can appear.
                        confirmBooking_wallet_after(txnId, mhID, customer_id, String.valueOf(walletBalanceOutStation));


                    } else {
                        showSnackBar("Some error occur at Payment Response");
                        Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);

                        startActivity(intent);
                        finish();

                    }
                } catch (Exception e) {
                    Toast.makeText(Activity_Outstation_Booking.this, "Exception occur" + e, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);

                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onPaymentFailure(@NonNull Object response) {

                Log.e(TAG, "onFailure: " + response.toString());
                try {

                    // Parse response
                    HashMap<String, Object> responseMap = (HashMap<String, Object>) response;
                    String payUResponse = (String) responseMap.get("payuResponse");
                    String merchantResponse = (String) responseMap.get("merchantResponse");

                    if (payUResponse != null) {
                        Log.d(TAG, "PayU Response: " + payUResponse);
                        JSONObject jsonObject = new JSONObject(payUResponse);
                        // Only a failure status refreshes the status fields; any other status
                        // keeps the earlier values. The update below is posted in both cases.
                        if (jsonObject.getString("status").equalsIgnoreCase("failure")) {
                            String amount = null, transId = null, paymentMode = null, bankRefNo = null, MiPayId = null, errorMessage = null;

                            if (jsonObject.has("result")) {
                                JSONObject result = jsonObject.getJSONObject("result");

                                amount = result.getString("amount");
                                transId = result.getString("txnid");
                                paymentMode = result.getString("PG_TYPE");
                                bankRefNo = result.getString("bank_ref_no");
                                MiPayId = result.getString("mihpayid");
                                errorMessage = result.getString("Error_Message");

                            } else {
                                amount = jsonObject.getString("amount");
                                transId = jsonObject.getString("txnid");
                                paymentMode = jsonObject.getString("PG_TYPE");
                                bankRefNo = jsonObject.getString("bank_ref_no");
                                MiPayId = jsonObject.getString("id");
                                errorMessage = jsonObject.getString("Error_Message");

                            }

                            bookingId = transId;
                            isConfirmed = false;
                            orderAmount = amount;
                            orderStatus = jsonObject.optString("status", "");
                            mihId = MiPayId;
                            txnId = transId;
                            failureMsg = errorMessage;
                            Log.d(TAG, "onPaymentFailure:  amount " + amount);
                            Log.d(TAG, "onPaymentFailure: Transid " + transId);
                            Log.d(TAG, "onPaymentFailure: Payment Mode " + paymentMode);
                            Log.d(TAG, "onPaymentFailure: Bankref no. " + bankRefNo);
                            Log.d(TAG, "onPaymentFailure: MiPayid. " + MiPayId);


                        }
                        // Passes the static mhID, which only the success callbacks assign.
                        confirmBooking_wallet_after(txnId, mhID, customer_id, String.valueOf(walletBalanceOutStation));

                    } else {
                        Log.e(TAG, "PayU Response is null");
                    }

                    if (merchantResponse != null) {
                        Log.d(TAG, "Merchant Response: " + merchantResponse);
                    } else {
                        Log.e(TAG, "Merchant Response is null");
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception occur: " + e.getMessage(), e);
                    Toast.makeText(Activity_Outstation_Booking.this, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                } finally {
                    // The finally block runs whether parsing worked or not. It opens the dashboard
                    // and finishes this activity while the update call may still be in flight.
                    Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);
                    startActivity(intent);
                    finish();
                }
            }


            @Override
            public void onPaymentCancel(boolean b) {
                showSnackBar("Cancelled by User");
                Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onError(@NonNull ErrorResponse errorResponse) {
                String errorMsg = errorResponse.getErrorMessage();


                if (TextUtils.isEmpty(errorMsg))
                    errorMsg = "Some Error Occurred";
                showSnackBar(errorMsg);
                Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);

                startActivity(intent);
                finish();
            }

            // Answers PayU's hash request. It computes SHA-512 of hashString followed by the salt,
            // with postSalt appended to the salt when present, and returns it under the requested
            // hashName. If either the name or the string is empty, the listener gets nothing.
            @Override
            public void generateHash(@NonNull HashMap<String, String> valueMap, @NonNull PayUHashGenerationListener hashGenerationListener) {
                String hashName = valueMap.get("hashName");
                String hashData = valueMap.get("hashString");
                String hashType = valueMap.get("hashType");
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                    String salt = AppEnvironment.PRODUCTION.salt();
                    if (valueMap.containsKey("postSalt")) {
                        String postSalt = valueMap.get("postSalt");
                        salt = salt + postSalt;
                    }
                    String hash = calculateHash(hashData + salt);

                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put(hashName, hash);
                    hashGenerationListener.onHashGenerated(dataMap);
                }
            }

            @Override
            public void setWebViewProperties(@Nullable WebView webView, @Nullable Object o) {

            }
        });
    }

    /**
     * Posts the stored payment result for a wallet top-up, with the customer id and the wallet
     * text. On status 0 the confirmation dialog shows the stored bookingId, which the PayU
     * callbacks set to the transaction id. Other statuses and null bodies only hide the progress
     * dialog.
     */
    private void confirmBooking_wallet_after(String txnId, String mhID, String cust_id, String walletbalance) {
        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }
        Call<BookingDataNew> call = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                .confirmBooking_wallet_after(new UpdatePaymentStatus(bookingId, isConfirmed, orderAmount, orderStatus, mihId, txnId, failureMsg, cust_id, walletbalance));
        Log.e(TAG, "~~~~~booking both final way~~~~~~~" + call.request().url());
        call.enqueue(new Callback<BookingDataNew>() {
            @Override
            public void onResponse(Call<BookingDataNew> call, Response<BookingDataNew> response) {
                hideAlertDialog();
                // Success here is d.Status equal to the text 0, unlike the booking calls, which
                // read a numeric status under d.Response.
                if (response.body() != null && response.body().getD().getStatus().equalsIgnoreCase("0")) {
                    try {

                        btn_confirm_outstation_booking.setClickable(false);
                        Constants.BOOKED = true;
                        btn_confirm_outstation_booking.setBackgroundColor(getResources().getColor(R.color.md_blue_900));

                        Log.e(TAG, "~~~~~bookingId~~~~~~~" + Activity_Outstation_Booking.this.bookingId);

                        FragmentManager manager = getSupportFragmentManager();
                        Dialog_confirmBookings dialog_confirmBookings = new Dialog_confirmBookings();
                        Bundle bundle = new Bundle();
                        bundle.putString("bookingId", Activity_Outstation_Booking.this.bookingId);
                        dialog_confirmBookings.setArguments(bundle);
                        dialog_confirmBookings.show(manager, "DailyRide Booking Confirmation Dialog");
                        dialog_confirmBookings.setCancelable(false);

                    } catch (Exception e) {
                        Log.e("error-4", e.toString());
                    }

                }

            }

            @Override
            public void onFailure(Call<BookingDataNew> call, Throwable t) {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                Log.w("response ", "sam " + gson.toJson(t.getCause()));
                hideAlertDialog();
                Log.e("response", "" + t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * Stores isOnline and isOneWay in preferences so the PayU callbacks can route the result. It
     * then opens checkout with amount abc and the pre-booking id as the transaction id. The udf
     * slots carry only their own names.
     */
    private void preparePayUBizParams(String abc, boolean payOnline, boolean oneWay, String bookingId) {

        hideAlertDialog();
        // Preferences are used because the checkout callbacks read these keys, not this method's
        // arguments.
        AppPreferences.saveBoolean(this, "isOnline", payOnline);
        AppPreferences.saveBoolean(this, "isOneWay", oneWay);

        // The production environment supplies the key and the success and failure URLs, and
        // setIsProduction(true) matches it.
        AppEnvironment appEnvironment = AppEnvironment.PRODUCTION;
        HashMap<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("udf1", "udf1");
        additionalParams.put("udf2", "udf2");
        additionalParams.put("udf3", "udf3");
        additionalParams.put("udf4", "udf4");
        additionalParams.put("udf5", "udf5");

        Log.e("Activity_Outstation", "~~~~~~~~~environment.surl()~~~~~~~~" + appEnvironment.surl());
        Log.e("Activity_Outstation", "~~~~~~~~~environment.furl()~~~~~~~~" + appEnvironment.furl());
        String name = AppPreferences.getData(this, "userName");

        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        builder.setAmount(abc)
                .setIsProduction(true)
                .setProductInfo("GTS Car Rental")
                .setKey(appEnvironment.merchant_Key())
                .setPhone(phone)
                .setTransactionId(bookingId)
                .setFirstName(name)
                .setEmail(email)
                .setSurl(appEnvironment.surl())
                .setFurl(appEnvironment.furl())
                .setUserCredential(appEnvironment.merchant_Key() + ":" + email)
                .setAdditionalParams(additionalParams);

        initUiSdk(builder.build());
    }

    /**
     * PayU checkout for booking payments. On success or failure the status fields are filled from
     * the response, and when isOnline is stored the one-way or round-trip status update is posted.
     * With isOnline false, a success records a wallet recharge instead.
     */
    private void initUiSdk(PayUPaymentParams payUPaymentParams) {
        PayUCheckoutPro.open(this, payUPaymentParams, new PayUCheckoutProListener() {

            @Override
            public void onPaymentSuccess(@NonNull Object o) {

                try {
                    HashMap<String, Object> payUresult = (HashMap<String, Object>) o;

                    Log.e(TAG, "~~~~~~payUresult~~~~~~" + payUresult);
                    String payUResponse = (String) payUresult.get("payuResponse");
                    JSONObject jsonObject = new JSONObject(payUResponse);


                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        String amount = null, transId = null, paymentMode = null, bankRefNo = null, MiPayId = null;
                        if (jsonObject.has("result")) {
                            JSONObject result = jsonObject.getJSONObject("result");

                            amount = result.getString("amount");
                            transId = result.getString("txnid");
                            paymentMode = result.getString("PG_TYPE");
                            bankRefNo = result.getString("bank_ref_no");
                            MiPayId = result.getString("mihpayid");

                            bookingId = transId;
                            isConfirmed = true;
                            orderAmount = amount;
                            orderStatus = result.getString("status");
                            mihId = MiPayId;
                            txnId = result.getString("txnid");
                            failureMsg = "";
                        } else {
                            amount = jsonObject.getString("amount");
                            transId = jsonObject.getString("txnid");
                            paymentMode = jsonObject.getString("PG_TYPE");
                            bankRefNo = jsonObject.getString("bank_ref_no");
                            MiPayId = jsonObject.getString("id");

                            bookingId = transId;
                            isConfirmed = true;
                            orderAmount = amount;
                            orderStatus = jsonObject.getString("status");
                            mihId = MiPayId;
                            txnId = transId;
                            failureMsg = "";

                        }
                        txnId = transId;
                        mhID = MiPayId;
                        Log.d(TAG, "onPaymentSuccess:  amount " + amount);
                        Log.d(TAG, "onPaymentSuccess: Transid " + transId);
                        Log.d(TAG, "onPaymentSuccess: Payment Mode " + paymentMode);
                        Log.d(TAG, "onPaymentSuccess: Bankref no. " + bankRefNo);
                        Log.d(TAG, "onPaymentSuccess: MiPayid. " + MiPayId);


                        // The flags come from preferences saved by preparePayUBizParams. Every
                        // call in this activity saves isOnline as true.
                        if (AppPreferences.getBoolean(Activity_Outstation_Booking.this, "isOnline")) {
                            if (AppPreferences.getBoolean(Activity_Outstation_Booking.this, "isOneWay")) {
                                Toast.makeText(Activity_Outstation_Booking.this, "Payment Success! Booking Confirmed", Toast.LENGTH_SHORT).show();
                                checkConfirmBookingOneWay(txnId, mhID);
                            } else {
                                Toast.makeText(Activity_Outstation_Booking.this, "Payment Success! Booking Confirmed", Toast.LENGTH_SHORT).show();
                                checkConfirmBookingBothWay(txnId, mhID);
                            }
                        } else {
                            // Float.valueOf throws on a non-numeric amount; that lands in the
                            // catch below, which returns to the dashboard.
                            updatePayU(amount, transId, bankRefNo, "");

                        }


                    } else {
                        showSnackBar("Some error occur at Payment Response");
                        Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);

                        startActivity(intent);
                        finish();

                    }
                } catch (Exception e) {
                    Toast.makeText(Activity_Outstation_Booking.this, "Exception occur" + e, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);

                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onPaymentFailure(@NonNull Object response) {

                Log.e(TAG, "onFailure: " + response.toString());
                try {

                    // Parse response
                    HashMap<String, Object> responseMap = (HashMap<String, Object>) response;
                    String payUResponse = (String) responseMap.get("payuResponse");
                    String merchantResponse = (String) responseMap.get("merchantResponse");

                    if (payUResponse != null) {
                        Log.d(TAG, "PayU Response: " + payUResponse);
                        JSONObject jsonObject = new JSONObject(payUResponse);
                        if (jsonObject.getString("status").equalsIgnoreCase("failure")) {
                            String amount = null, transId = null, paymentMode = null, bankRefNo = null, MiPayId = null, errorMessage = null;

                            if (jsonObject.has("result")) {
                                JSONObject result = jsonObject.getJSONObject("result");

                                amount = result.getString("amount");
                                transId = result.getString("txnid");
                                paymentMode = result.getString("PG_TYPE");
                                bankRefNo = result.getString("bank_ref_no");
                                MiPayId = result.getString("mihpayid");
                                errorMessage = result.getString("Error_Message");

                            } else {
                                amount = jsonObject.getString("amount");
                                transId = jsonObject.getString("txnid");
                                paymentMode = jsonObject.getString("PG_TYPE");
                                bankRefNo = jsonObject.getString("bank_ref_no");
                                MiPayId = jsonObject.getString("id");
                                errorMessage = jsonObject.getString("Error_Message");

                            }

                            bookingId = transId;
                            isConfirmed = false;
                            orderAmount = amount;
                            orderStatus = jsonObject.optString("status", "");
                            mihId = MiPayId;
                            txnId = transId;
                            failureMsg = errorMessage;
                            Log.d(TAG, "onPaymentFailure:  amount " + amount);
                            Log.d(TAG, "onPaymentFailure: Transid " + transId);
                            Log.d(TAG, "onPaymentFailure: Payment Mode " + paymentMode);
                            Log.d(TAG, "onPaymentFailure: Bankref no. " + bankRefNo);
                            Log.d(TAG, "onPaymentFailure: MiPayid. " + MiPayId);

                        }
                        // A failed payment is still posted, so the server receives isConfirmed
                        // false together with the error message.
                        if (AppPreferences.getBoolean(Activity_Outstation_Booking.this, "isOnline")) {
                            if (AppPreferences.getBoolean(Activity_Outstation_Booking.this, "isOneWay")) {
                                Toast.makeText(Activity_Outstation_Booking.this, "Payment Failed! Booking Not Confirmed", Toast.LENGTH_SHORT).show();
                                checkConfirmBookingOneWay(txnId, mhID);
                            } else {
                                Toast.makeText(Activity_Outstation_Booking.this, "Payment Failed! Booking Not Confirmed", Toast.LENGTH_SHORT).show();
                                checkConfirmBookingBothWay(txnId, mhID);
                            }

                        }


                    } else {
                        Log.e(TAG, "PayU Response is null");
                    }

                    if (merchantResponse != null) {
                        Log.d(TAG, "Merchant Response: " + merchantResponse);
                    } else {
                        Log.e(TAG, "Merchant Response is null");
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception occur: " + e.getMessage(), e);
                    Toast.makeText(Activity_Outstation_Booking.this, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs after success and failure handling alike, so the user always leaves for
                    // the dashboard from this callback.
                    Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onPaymentCancel(boolean b) {
                showSnackBar("Cancelled by User");
                Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onError(@NonNull ErrorResponse errorResponse) {
                String errorMsg = errorResponse.getErrorMessage();


                if (TextUtils.isEmpty(errorMsg))
                    errorMsg = "Some Error Occurred";
                showSnackBar(errorMsg);
                Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);

                startActivity(intent);
                finish();
            }

            @Override
            public void generateHash(@NonNull HashMap<String, String> valueMap, @NonNull PayUHashGenerationListener hashGenerationListener) {
                String hashName = valueMap.get("hashName");
                String hashData = valueMap.get("hashString");
                String hashType = valueMap.get("hashType");
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                    String salt = AppEnvironment.PRODUCTION.salt();
                    if (valueMap.containsKey("postSalt")) {
                        String postSalt = valueMap.get("postSalt");
                        salt = salt + postSalt;
                    }
                    String hash = calculateHash(hashData + salt);

                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put(hashName, hash);
                    hashGenerationListener.onHashGenerated(dataMap);
                }
            }

            @Override
            public void setWebViewProperties(@Nullable WebView webView, @Nullable Object o) {

            }
        });
    }

    /**
     * Returns the SHA-512 of the string's bytes in the platform default charset as hex: 64 bytes
     * become 128 lowercase hex characters. It returns an empty string if the digest cannot be
     * created.
     */
    private String calculateHash(String hashData) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            md.update(hashData.getBytes());
            byte[] mdbytes = md.digest();
            return getHexString(mdbytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes two hex digits per byte. Masking with 0xff turns a signed byte such as -1 into 255,
     * which prints as ff.
     */
    private String getHexString(byte[] bytes) {
        StringBuilder hash = new StringBuilder();
        for (byte hashByte : bytes) {
            int hex = hashByte & 0xff;
            // Values below 16 need a leading zero so every byte takes two characters; 10 becomes
            // 0a instead of a.
            if (hex < 16) hash.append("0");
            hash.append(Integer.toString(hex, 16));
        }
        return hash.toString();
    }


    /**
     * Records a wallet recharge with the amount, phone, PayU transaction id and bank reference.
     * initUiSdk sends the merchant response empty.
     */
    private void updatePayU(String amount, String transId, String bankrefrenceNumber, String merchantResponse) {
        RetrofitApiInterface service = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Call<D> call = service.rechargeCustWallet(new RechargeWalletRequest(
                Float.valueOf(amount),
                phone,
                transId, bankrefrenceNumber,
                merchantResponse
        ));
        call.enqueue(new Callback<D>() {
            @Override
            public void onResponse(Call<D> call, Response<D> response) {

                // Any HTTP success shows the success toast; the body is not inspected.
                if (response.isSuccessful()) {
                    Toast.makeText(Activity_Outstation_Booking.this, "Recharge Success!" + response, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Activity_Outstation_Booking.this, "Unable to Update Record in Database", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<D> call, Throwable t) {
                Toast.makeText(Activity_Outstation_Booking.this, "Failed ! To Update In Database", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Clears both cab choices, so the confirm and coupon actions ask for a cab again.
     */
    private void paymentCancelAction() {
        cabCategoryIdBothWay = -1;
        cabCategoryIdOneWay = -1;
        Toast.makeText(this, "Please select Cab again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Direct round-trip booking through getBothWayBookings, using the stored fields and the given
     * PayU ids. Success and error handling match the one-way wallet booking.
     */
    private void confirmBookingBothWayWallet(final String txnid, final String mhid) {
        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }

        RetrofitApiInterface service = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        BookingResponses request = new BookingResponses(
                customername,
                cab_id,
                phone,
                "Outstation",
                pickUpTimeBothway,
                "",
                addressFrom,
                fromLocLatLong,
                toLocLatLng,
                addressFrom,
                addressTo,
                "",
                "",
                "Out Station",
                fromDate,
                toDate,
                "",
                "",
                cashtype,
                "",
                "", 1,
                "",
                "0",
                did,
                coupon_code,
                customer_id,
                walletBalanceOutStation,
                "",
                discount_amt,
                0,
                kmCharges,
                hrCharges,
                nightCharges,
                String.valueOf(totalAmount),
                daychr,
                distance,
                teriffId,
                advAmt,
                txnid, mhid, Double.toString(totalAmount), Basicfare,
                isCouponAvailablebw, coupontypebw, couponcodebw, coupondiscountbw, discounttypebw);



        Log.d(TAG, "confirmBookingBothWay1: " + request.toString());
        Log.d(TAG, "confirmBookingBothWay2: " + discount_amt);
        Log.d(TAG, "confirmBookingBothWay3: " + payableFinalAmount);
        Log.d(TAG, "confirmBookingBothWay4: " + Basicfare);
        Log.d(TAG, "confirmBookingBothWay5: " + fare);
        Log.d(TAG, "couponType: bothway@@  " + coupontypebw);
        Log.d(TAG, "couponCode:  " + couponcodebw);
        Log.d(TAG, "couponAmount: " + coupondiscountbw);
        Log.d(TAG, "discountType: " + discounttypebw);
        Log.d(TAG, "couponavailable: " + isCouponAvailablebw);

        Call<BookingData> call = service.getBothWayBookings(request);
        call.enqueue(new Callback<BookingData>() {
            @Override
            public void onResponse(Call<BookingData> call, Response<BookingData> response) {

                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    hideAlertDialog();
                    try {


                        btn_confirm_outstation_booking.setClickable(false);
                        Constants.BOOKED = true;
                        btn_confirm_outstation_booking.setBackgroundColor(getResources().getColor(R.color.md_blue_900));

                        // sending bookingId
                        String bookingId = response.body().getD().getUniqueId();

                        FragmentManager manager = getSupportFragmentManager();
                        Dialog_confirmBookings dialog_confirmBookings = new Dialog_confirmBookings();
                        Bundle bundle = new Bundle();
                        bundle.putString("bookingId", bookingId);
                        dialog_confirmBookings.setArguments(bundle);
                        dialog_confirmBookings.show(manager, "BookingSuccessful");
                        dialog_confirmBookings.setCancelable(false);

                        Log.d(TAG, "onResponse: checkpointToast24" + response.body().getD().getResponse().getMessage());
                        Log.d(TAG, "onResponse: checkpointToast24 alex checkpoint " + String.valueOf(response.body()));

                    } catch (Exception e) {
                        Log.e("error-3", e.toString());
                    }

                } else if (response.body() != null) {

                    hideAlertDialog();
                    Toast.makeText(Activity_Outstation_Booking.this, response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    Log.i(TAG, "confirmBookingBothWay(): " + response.body().getD().getResponse().getMessage() + " Status " + response.body().getD().getResponse().getStatus());
                }

            }

            @Override
            public void onFailure(Call<BookingData> call, Throwable t) {
                call.cancel();
                hideAlertDialog();
                Toast.makeText(Activity_Outstation_Booking.this, "Server Not responding try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Round-trip completion after PayU. It posts the stored status fields with the given txnId
     * through updatePaymentResponse. Success is d.Status equal to the text 0, and the dialog then
     * shows the unique id from this response.
     */
    private void confirmBookingBothWay(String txnId, String mhID) {

        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }


        Call<BookingDataNew> call = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                .updatePaymentResponse(new UpdatePaymentStatus(Activity_Outstation_Booking.this.bookingId, Activity_Outstation_Booking.this.isConfirmed, Activity_Outstation_Booking.this.orderAmount, Activity_Outstation_Booking.this.orderStatus, Activity_Outstation_Booking.this.mihId, txnId, Activity_Outstation_Booking.this.failureMsg));
        Log.e(TAG, "~~~~~booking both final way~~~~~~~" + call.request().url());
        call.enqueue(new Callback<BookingDataNew>() {
            @Override
            public void onResponse(Call<BookingDataNew> call, Response<BookingDataNew> response) {
                hideAlertDialog();
                if (response.body() != null && response.body().getD().getStatus().equalsIgnoreCase("0")) {
                    try {


                        btn_confirm_outstation_booking.setClickable(false);
                        Constants.BOOKED = true;
                        btn_confirm_outstation_booking.setBackgroundColor(getResources().getColor(R.color.md_blue_900));

                        // sending bookingId
                        String bookingId = response.body().getD().getUniqueId();

                        FragmentManager manager = getSupportFragmentManager();
                        Dialog_confirmBookings dialog_confirmBookings = new Dialog_confirmBookings();
                        Bundle bundle = new Bundle();
                        bundle.putString("bookingId", bookingId);
                        dialog_confirmBookings.setArguments(bundle);
                        dialog_confirmBookings.show(manager, "DailyRide Booking Confirmation Dialog");
                        dialog_confirmBookings.setCancelable(false);

                    } catch (Exception e) {
                        Log.e("error-4", e.toString());
                    }

                }

            }

            @Override
            public void onFailure(Call<BookingDataNew> call, Throwable t) {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                Log.w("response ", "sam " + gson.toJson(t.getCause()));
                hideAlertDialog();
                Log.e("response", "" + t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * One-way counterpart of confirmBookingBothWay. Unlike the round-trip version, its
     * confirmation dialog shows the stored bookingId (the PayU transaction id) rather than an id
     * from this response.
     */
    private void confirmBookingOneWay_after(String txnId, String mhID) {
        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }


        Call<BookingDataNew> call = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                .updatePaymentResponse(
                        new UpdatePaymentStatus(
                                Activity_Outstation_Booking.this.bookingId,
                                Activity_Outstation_Booking.this.isConfirmed,
                                Activity_Outstation_Booking.this.orderAmount,
                                Activity_Outstation_Booking.this.orderStatus,
                                Activity_Outstation_Booking.this.mihId,
                                txnId,
                                Activity_Outstation_Booking.this.failureMsg));

        Log.d(TAG, "confirmBookingOneWay: payableAmount" + payableFinalAmount);
        Log.d(TAG, "confirmBookingOneWay: payableAmount" + totalAmount);

        Log.e(TAG, "~~~~~booking one way~~~~~~~" + call.request().url());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponType: pppp " + coupontypeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: DiscountAmount " + couponcodeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: AmountPayable " + isCouponAvailableow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponcode " + discounttypeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: Discounttype " + coupondiscountow);

        call.enqueue(new Callback<BookingDataNew>() {
            @Override
            public void onResponse(Call<BookingDataNew> call, Response<BookingDataNew> response) {
                hideAlertDialog();
                if (response.body() != null && response.body().getD().getStatus().equalsIgnoreCase("0")) {
                    try {


                        btn_confirm_outstation_booking.setClickable(false);
                        Constants.BOOKED = true;
                        btn_confirm_outstation_booking.setBackgroundColor(getResources().getColor(R.color.md_blue_900));


                        FragmentManager manager = getSupportFragmentManager();
                        Dialog_confirmBookings dialog_confirmBookings = new Dialog_confirmBookings();
                        Bundle bundle = new Bundle();
                        bundle.putString("bookingId", Activity_Outstation_Booking.this.bookingId);
                        dialog_confirmBookings.setArguments(bundle);
                        dialog_confirmBookings.show(manager, "DailyRide Booking Confirmation Dialog");
                        dialog_confirmBookings.setCancelable(false);

                    } catch (Exception e) {
                        Log.e("error-4", e.toString());
                    }

                }

            }

            @Override
            public void onFailure(Call<BookingDataNew> call, Throwable t) {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                Log.w("response ", "sam " + gson.toJson(t.getCause()));
                hideAlertDialog();
                Log.e("response", "" + t.getMessage());
                call.cancel();
            }
        });
    }


    /**
     * Round-trip row click. The index is stored only after selectCabType finishes, so if that
     * throws the choice stays -1 and confirm still asks for a cab.
     */
    @Override
    public void selectingCabType(int pos) {
        try {
            selectCabType(pos);
            cabCategoryIdBothWay = pos;
        } catch (Exception e) {
            Log.e("error3", e.toString());
        }
    }

    /**
     * One-way row click. The index is stored first, then the row details are read. Basicfare and
     * payableFinalAmount become the total minus GST; for example, 1180.0 − 180.0 gives the text
     * 1000.0.
     */
    @Override
    public void selectingCabTypes(int i) {
        try {
            cabCategoryIdOneWay = i;
            selectCabTypes(i);
            payableAmt = oneWayCabLists.get(i).getTotalAmount();
            double gstOneWay = oneWayCabLists.get(i).getgST();
            Basicfare = payableFinalAmount = String.valueOf(payableAmt - gstOneWay);
        } catch (Exception e) {
            Log.e("error4", e.toString());
        }

    }

    /**
     * Highlights the row and copies its tariff, cab name, fare, total, attached coupon and offer
     * details into the fields that the coupon sheet and booking requests read. It then shows the
     * booking panel.
     */
    public void selectCabTypes(int pos) {
        mAdapter.updateLastSelectedItem(pos);
        mAdapter.notifyDataSetChanged();

        teriffIddd = mAdapter.getTeriffId(pos);
        cab = mAdapter.getCabName(pos);
        fare = mAdapter.getFare(pos);
        totalAmount = mAdapter.getRate(pos);

        Log.d(TAG, "selectCabTypes(): fare " + fare
                + " total " + totalAmount);

        oneWayCoupenCode = mAdapter.getOneWayCoupenCode(pos);
        oneWayCoupenAmount = mAdapter.getOneWayCoupenAmount(pos);
        oneWayCoupenStatus = mAdapter.getOneWayCoupenStatus(pos);
        oneWayCoupenDescription = mAdapter.getOneWayCoupenDescription(pos);

        // offer logics
        isCouponAvailableow = mAdapter.getIsCouponAvailable(pos);
        coupontypeow = mAdapter.getcoupontype(pos);
        couponcodeow = mAdapter.getcouponcode(pos);
        discounttypeow = mAdapter.getdiscounttype(pos);
        coupondiscountow = mAdapter.getcoupondiscount(pos);
        payableamountow = mAdapter.getpayableamount(pos);


        layout_booking_outstation.setVisibility(View.VISIBLE);

        Log.d(TAG, "selectCabTypes:checkpointoneway !!!!"+ isCouponAvailableow);
        Log.d(TAG, "selectCabTypes: checkpointoneway!!"+ coupontypeow);
        Log.d(TAG, "selectCabTypes: checkpointoneway!!"+ couponcodeow);
    }


    /**
     * Round-trip equivalent of selectCabTypes. The km and hour charges become Doubles, and the
     * per-day charge stays text.
     */
    public void selectCabType(int pos) {

        try {
            adapter_outstation.updateLastSelectedItem(pos);
            adapter_outstation.notifyDataSetChanged();

            totalAmount = adapter_outstation.getRate(pos);
            cab_id = adapter_outstation.getCabId(pos);
            teriffId = adapter_outstation.getTeriffId(pos);

            fare = (double) adapter_outstation.getRate(pos);


            Log.d(TAG, "selectCabType(): fare " + fare
                    + " total " + totalAmount);

            kmCharges = Double.valueOf(adapter_outstation.getKmCharge(pos));
            hrCharges = Double.valueOf(adapter_outstation.getHrCharge(pos));
            daychre = adapter_outstation.getPerDayCharges(pos);
            cab = adapter_outstation.getCabName(pos);

            bothWayCoupenCode = adapter_outstation.getBothWayCoupenCode(pos);
            bothWayCoupenAmount = adapter_outstation.getBothWayCoupenAmount(pos);
            Log.d(TAG, "selectCabType: old code"+bothWayCoupenAmount);
            bothWayCoupenStatus = adapter_outstation.getBothWayCoupenStatus(pos);
            bothWayCoupenDescription = adapter_outstation.getBothWayCoupenDes(pos);
        } catch (Exception e) {
            Log.e("error5", e.toString());
        }

        // offer logics
        layout_booking_outstation.setVisibility(View.VISIBLE);

        // These reads sit outside the try, so an adapter failure here propagates to
        // selectingCabType's catch.
        coupontypebw = adapter_outstation.getcoupontype(pos);

        discounttypebw= adapter_outstation.getdiscounttype(pos);
        coupondiscountbw= adapter_outstation.getcoupondiscount(pos);
        payableamountbw = adapter_outstation.getpayableamount(pos);
        isCouponAvailablebw= adapter_outstation.getIsCouponAvailable(pos);
        couponcodebw= adapter_outstation.getcouponcode(pos);

    }

    /**
     * Listener entry for a newly chosen one-way date and time; it reuses the path the default time
     * takes.
     */
    @Override
    public void updatetimeOneWay(String oneWayDate1, String OneWayTime1) {

        onewaydatetimeprocess(oneWayDate1, OneWayTime1);
    }

    /**
     * Builds the default one-way pickup. The time is now plus 15 minutes in hh:mm a form, while
     * the date comes from now. So at 11:50 PM the time becomes 12:05 AM and the date stays
     * today's.
     */
    private void getCurrentDateForOneway() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, 15);
        SimpleDateFormat curTime = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        String curTimee = curTime.format(cal.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH);
        String datee = dateFormat.format(new Date());

        onewaydatetimeprocess(datee, curTimee);

    }

    /**
     * Turns the sheet's texts into request formats: display text, space-separated pickup time,
     * 24-hour time, and yyyy/MM/dd and yyyy-MM-dd dates. It then searches cabs. The date is
     * expected as EEE d-MMM yyyy and the time as hh:mm a.
     */
    void onewaydatetimeprocess(String oneWayDate1, String oneWayTime1) {
        continueDate = oneWayDate1 + " " + oneWayTime1;
        Log.e("continueDate", continueDate);

        String input = oneWayTime1;
        // Splits at the colon; 09:05 PM gives 09 and 05 PM, which are joined as 09 05 PM.
        String[] parts = input.split(":");
        String part1 = parts[0];
        String part2 = parts[1];

        pickuptimeOneWay = part1 + " " + part2;
        tv_dateFrom1.setText(continueDate);

        SimpleDateFormat displaySdf1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date time = null;
        // orignal format is 12:30am or 12:30pm Format
        try {
            // An unparsable time leaves time null, and the format call below then throws out of
            // this method before any search.
            time = displaySdf1.parse(oneWayTime1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // new Format 24 hrs
        SimpleDateFormat fulltimeformat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String finaltime = fulltimeformat.format(time);

        Calendar cal = Calendar.getInstance();
        int currentyr = cal.get(Calendar.YEAR);

        String slashedDate=null;
        try {
        String date = oneWayDate1;
        // Sun 10-May 2020
        String datere = date.substring(4, date.length());
        // Inside the try: the day is the text before the dash, padded to two digits, so 7 becomes
        // 07.
        String day = datere.substring(0, datere.indexOf("-"));
        if (day.length() == 1) {
            day = "0" + day;
        }
        // The month is the three letters after the dash, mapped to its number. Text that matches
        // no abbreviation stays as it is.
        String month = datere.substring(datere.indexOf("-") + 1, datere.indexOf("-") + 4);
        String mon = month;
        if (month.equalsIgnoreCase("jan")) {
            mon = "01";
        } else if (month.equalsIgnoreCase("feb")) {
            mon = "02";
        } else if (month.equalsIgnoreCase("mar")) {
            mon = "03";
        } else if (month.equalsIgnoreCase("apr")) {
            mon = "04";
        } else if (month.equalsIgnoreCase("may")) {
            mon = "05";
        } else if (month.equalsIgnoreCase("jun")) {
            mon = "06";
        } else if (month.equalsIgnoreCase("jul")) {
            mon = "07";
        } else if (month.equalsIgnoreCase("aug")) {
            mon = "08";
        } else if (month.equalsIgnoreCase("sep")) {
            mon = "09";
        } else if (month.equalsIgnoreCase("oct")) {
            mon = "10";
        } else if (month.equalsIgnoreCase("nov")) {
            mon = "11";
        } else if (month.equalsIgnoreCase("dec")) {
            mon = "12";
        }
        // The year is the last four characters, so the date text must end with a four-digit year.
        String year = datere.substring(datere.length() - 4);

        // Worked example for Fri 7-Mar with year Y and 09:05 PM: slashedDate is Y/03/07,
        // newFromDate1 is Y-03-07, and fromDates is Y/03/07 21:05:00.
        slashedDate = year + "/" + mon + "/" + day;
        newFromDate1 = year + "-" + mon + "-" + day;

        fromDates = slashedDate + " " + finaltime;
        // A one-way ride sends identical start and end datetimes.
        toDates = slashedDate + " " + finaltime;
        Log.e("one", "~~~~~~getOneWayCab~~~~~~suubRegionIdFrom~~~~~~~~~~"+suubRegionIdFrom);
        Log.e("one", "~~~~~~getOneWayCab~~~~~~~subRegionIdTo~~~~~~~~~"+subRegionIdTo);

        getOneWayCab(suubRegionIdFrom, subRegionIdTo, newFromDate1, customer_id);

        } catch (Exception e) {
            // A malformed date text is only printed here, and the cab search is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Listener entry for a new round-trip leaving date and time. The first argument carries the
     * date text and the second the time text.
     */
    @Override
    public void updateLeavingTime(String leave, String leaveDate) {
        bothwaydatetimeProcess(leave, leaveDate);

    }

    /**
     * Default leaving time, computed as in the one-way path (now plus 15 minutes). Processing it
     * also opens the return-date dialog.
     */
    private void getCurrentDateForBothway() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, 15);
        SimpleDateFormat curTime = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        String curTimee = curTime.format(cal.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH);
        String datee = dateFormat.format(new Date());

        bothwaydatetimeProcess(datee, curTimee);
    }


    /**
     * Same parsing as the one-way path, for the leaving side. It stores fromDate as yyyy/MM/dd
     * HH:mm:ss plus the date-only newFromDateBothWay and frmDateBothWay, then asks for the return
     * date. Any exception is swallowed, and the return dialog then does not open.
     */
    public void bothwaydatetimeProcess(String leave, String leaveDate) {
        try {
            String leaveTime = leaveDate; // time only
            String leaveDate1 = leave; // date -> Wed 10-June 2020
            String input = leaveTime;
            String[] parts = input.split(":");
            String part1 = parts[0];
            String part2 = parts[1];

            pickUpTimeBothway = part1 + " " + part2;

            updatedDate = leaveDate1 + " " + leaveTime;

            continueDate = leave + " " + leaveDate; // combined date with day month and time
            tv_dateFrom.setText(updatedDate);

            SimpleDateFormat displaySdf1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

            Date time = displaySdf1.parse(leaveDate);

            SimpleDateFormat fulltimeformat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

            String finaltime = fulltimeformat.format(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();

            int currentyr = cal.get(Calendar.YEAR);

            String date = leaveDate1;
            // drop the weekday prefix
            String datere = date.substring(4);
            String day = datere.substring(0, datere.indexOf("-"));
            if (day.length() == 1) {
                day = "0" + day;
            }
            String month = datere.substring(datere.indexOf("-") + 1, datere.indexOf("-") + 4);
            String mon = month;
            if (month.equalsIgnoreCase("jan")) {
                mon = "01";
            } else if (month.equalsIgnoreCase("feb")) {
                mon = "02";
            } else if (month.equalsIgnoreCase("mar")) {
                mon = "03";
            } else if (month.equalsIgnoreCase("apr")) {
                mon = "04";
            } else if (month.equalsIgnoreCase("may")) {
                mon = "05";
            } else if (month.equalsIgnoreCase("jun")) {
                mon = "06";
            } else if (month.equalsIgnoreCase("jul")) {
                mon = "07";
            } else if (month.equalsIgnoreCase("aug")) {
                mon = "08";
            } else if (month.equalsIgnoreCase("sep")) {
                mon = "09";
            } else if (month.equalsIgnoreCase("oct")) {
                mon = "10";
            } else if (month.equalsIgnoreCase("nov")) {
                mon = "11";
            } else if (month.equalsIgnoreCase("dec")) {
                mon = "12";
            }
            String year = datere.substring(datere.length() - 4);

            String slashedDate = year + "/" + mon + "/" + day;

            fromDate = slashedDate + " " + finaltime;
            newFromDateBothWay = slashedDate;
            frmDateBothWay = sdf.parse(slashedDate);
            // The return date is requested right after the leaving date is set; the cab search
            // waits for it.
            showreturnDateDialog();
        } catch (Exception e) {

        }

    }

    /**
     * Return side of the round trip. It shows the text, converts date and time as above into
     * toDate and newToDate, and compares the return day with the leaving day. An earlier day
     * reopens the dialog; otherwise round-trip cabs are searched. Only returnDate and returnTime
     * are read.
     */
    @Override
    public void updateReturnTimess(String returnDate, String returnTime, String leaveReturnDate, String leaveReturnTime, String leaveReturnTimess) {
        try {
            String continuereturnDate = returnDate + " " + returnTime;
            tv_date_till_outstation.setText(continuereturnDate);

            SimpleDateFormat displaySdf1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

            Date time = displaySdf1.parse(returnTime);

            SimpleDateFormat fulltimeformat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            String finaltime = fulltimeformat.format(time);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();

            int currentyr = cal.get(Calendar.YEAR);
            String date = returnDate;
            // Sun 10-May 2020
            String datere = date.substring(4, date.length());
            String day = datere.substring(0, datere.indexOf("-"));
            if (day.length() == 1) {
                day = "0" + day;
            }

            String month = datere.substring(datere.indexOf("-") + 1, datere.indexOf("-") + 4);
            String mon = month;
            if (month.equalsIgnoreCase("jan")) {
                mon = "01";
            } else if (month.equalsIgnoreCase("feb")) {
                mon = "02";
            } else if (month.equalsIgnoreCase("mar")) {
                mon = "03";
            } else if (month.equalsIgnoreCase("apr")) {
                mon = "04";
            } else if (month.equalsIgnoreCase("may")) {
                mon = "05";
            } else if (month.equalsIgnoreCase("jun")) {
                mon = "06";
            } else if (month.equalsIgnoreCase("jul")) {
                mon = "07";
            } else if (month.equalsIgnoreCase("aug")) {
                mon = "08";
            } else if (month.equalsIgnoreCase("sep")) {
                mon = "09";
            } else if (month.equalsIgnoreCase("oct")) {
                mon = "10";
            } else if (month.equalsIgnoreCase("nov")) {
                mon = "11";
            } else if (month.equalsIgnoreCase("dec")) {
                mon = "12";
            }
            String year = datere.substring(datere.length() - 4);
            String slashedDate = year + "/" + mon + "/" + day;

            toDate = slashedDate + " " + finaltime;
            newToDate = slashedDate;
            toDateBothWay = sdf.parse(newToDate);

            // if the date is Before From Date alert will be shown.
            if (toDateBothWay != null && toDateBothWay.before(frmDateBothWay)) {
                Toast.makeText(Activity_Outstation_Booking.this, "Return Date Should Not be  Before date than  start date", Toast.LENGTH_SHORT).show();
                showreturnDateDialog();
            } else {
                // The search uses the pickup's main region id and date-only strings; the times
                // travel only in the booking requests.
                getTwoWayCab(regionIdForFromLocationMain, newFromDateBothWay, customer_id, newToDate);
                Log.d(TAG, "updateReturnTimess: alexcheckpoint:");
            }
        } catch (Exception e) {

        }


    }

    /**
     * Region-lookup result for the address just picked. It is stored as the pickup or drop ids
     * according to whichAddressEdit, and with any other value nothing is stored. Then one-way mode
     * is entered again, which resets the cab choices and searches anew.
     */
    @Override
    public void getRegionId(int regionId, int subRegionId) {


        Log.e("one", "~~~~~getRegionId~~~~regionIdForFromLoactionMain~~~~~~~~~~~~" + regionId);
        Log.e("one", "~~~~~getRegionId~~~~subRegionIdFrom~~~~~~~~~~~~" + subRegionId);

        if (whichAddressEdit.equalsIgnoreCase("from")) {
            Log.e("one", "~~~~~~~~~~~~from regionid~~~~~~~~~~~~");
            regionIdForFromLocationMain = regionId;
            suubRegionIdFrom = subRegionId;
        } else if (whichAddressEdit.equalsIgnoreCase("to")) {
            Log.e("one", "~~~~~~~~~~~~to regionid~~~~~~~~~~~~");
            subRegionIdTo = subRegionId;
            regionIdForToLocationMain = regionId;
        }

        onewayRadiobtnFunctionality();
    }

    /**
     * Add-money answer. It starts a booking marked for low balance in the current direction, which
     * then initiates the recharge and PayU. Any direction other than oneway, including an empty
     * one, takes the round-trip path.
     */
    @Override
    public void rechargeWallet(String rechargeAmount) {
        Log.e("one", "~~~~~~~recharge wallet~~~~~" + whichWaySelected);
        if (whichWaySelected.equalsIgnoreCase("oneway")) {
            getPickDropBooking_lowBal("", "", rechargeAmount);
        } else {
            BookRentalAndBothwayPackageLowBalBothway_beforepayu(rechargeAmount, "", "");
        }
    }

    /**
     * Registers a recharge of amount for bookingId, with user type CST, for this customer. Only
     * status 0 under d.Response continues into PayU; other statuses and network failures end
     * without any message.
     */
    private void InitiateRecharge(String amount, String bookingId) {

        amountt = amount;
        transaId = String.valueOf(System.currentTimeMillis());
        userTyper = "CST";
        userId = customer_id;
        RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Call<JsonObject> jsonObjectCall = apiInterface.newInitiateModel(new newInitiateModel(
                bookingId,
                amountt,
                userTyper,
                userId
        ));
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {


                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        Log.e("Activity_Outstation", "~~~~~~~~~~~~newInitiateModel~~res~~~~jsonObject~~~~" + jsonObject);
                        JSONObject d = jsonObject.getJSONObject("d");
                        JSONObject responseJson = d.getJSONObject("Response");
                        String status = responseJson.getString("Status");

                        if (status.equalsIgnoreCase("0")) {
                                preparePayUBizParameterwallet(amountt, bookingId);
                        }
                    }
                } catch (Exception e) {
                    Log.e("error-4", e.toString());

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Low-balance round-trip booking through getBothWayBookings_lowBal, called with empty PayU
     * ids. Its unique id and the recharge amount go to InitiateRecharge.
     */
    private void BookRentalAndBothwayPackageLowBalBothway_beforepayu(String amountt, String txnid, String mhid) {
        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }

        RetrofitApiInterface service = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        BookingResponses request = new BookingResponses(
                customername,
                cab_id,
                phone,
                "Outstation",
                pickUpTimeBothway,
                "",
                addressFrom,
                fromLocLatLong,
                toLocLatLng,
                addressFrom,
                addressTo,
                "",
                "",
                "Out Station",
                fromDate,
                toDate,
                "",
                "",
                cashtype,
                "",
                "", 1,
                "",
                "0",
                did,
                coupon_code,
                customer_id,
                walletBalanceOutStation,
                "",
                discount_amt,
                0,
                kmCharges,
                hrCharges,
                nightCharges,
                String.valueOf(totalAmount),
                daychr,
                distance,
                teriffId,
                advAmt,
                txnid, mhid, Double.toString(totalAmount), Basicfare,
                isCouponAvailablebw, coupontypebw, couponcodebw, coupondiscountbw, discounttypebw);



        Log.d(TAG, "confirmBookingBothWay_LowBal_responses: " + request.toString());
        Log.d(TAG, "confirmBookingBothWay_LowBal_discount_amt: " + discount_amt);
        Log.d(TAG, "confirmBookingBothWay_LowBal_payableFinalAmount: " + payableFinalAmount);
        Log.d(TAG, "confirmBookingBothWay_LowBal_Basicfare: " + Basicfare);
        Log.d(TAG, "confirmBookingBothWay_LowBal_fare: " + fare);

        Call<BookingData> call = service.getBothWayBookings_lowBal(request);
        call.enqueue(new Callback<BookingData>() {
            @Override
            public void onResponse(Call<BookingData> call, Response<BookingData> response) {

                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    hideAlertDialog();
                    try {


                        // sending bookingId
                        String bookingId = response.body().getD().getUniqueId();
                        // The booking id from this response becomes the recharge's reference and
                        // later the PayU transaction id.
                        InitiateRecharge(amountt, bookingId);

                    } catch (Exception e) {
                        Log.e("error-3", e.toString());
                    }

                } else if (response.body() != null) {

                    hideAlertDialog();
                    Toast.makeText(Activity_Outstation_Booking.this, response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    Log.i(TAG, "confirmBookingBothWay(): " + response.body().getD().getResponse().getMessage() + " Status " + response.body().getD().getResponse().getStatus());
                }

            }

            @Override
            public void onFailure(Call<BookingData> call, Throwable t) {
                call.cancel();
                hideAlertDialog();
                Toast.makeText(Activity_Outstation_Booking.this, "Server Not responding try Again Later", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * One-way low-balance booking through getPickDropBooking_lowBal. On status 0 the recharge
     * starts for the returned id.
     */
    private void getPickDropBooking_lowBal(String txnId, String mhID, String amountt) {
        if (Utils.isNetworkConnected(this, true, R.style.MyTheme)) {
            showAlertDialog();
        }

        RetrofitApiInterface service = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        PickDropBookingRequest model = new PickDropBookingRequest(
                addressFrom,
                cashtype,
                coupon_code,
                customer_id,
                customername,
                did,
                discount_amt,
                addressTo,
                email,
                fromDates,
                fromLocLatLong,
                walletBalanceOutStation,
                payableFinalAmount,
                phone,
                addressFrom,
                addressFrom,
                pickuptimeOneWay, 0,
                "",
                teriffIddd,
                toDates,
                toLocLatLng,
                String.valueOf(distanceBtwFromAndTo),
                advAmt,
                txnId,
                mhID,
                Double.toString(totalAmount),
                Basicfare,
                isCouponAvailableow, coupontypeow, couponcodeow, coupondiscountow, discounttypeow);

        Log.d(TAG, "confirmBookingOneWay: addressFrom " + addressFrom
                + " cashtype " + cashtype
                + " coupon_code " + coupon_code
                + " customer_id " + customer_id
                + " customername " + customername
                + " did " + did
                + " discount_amt " + discount_amt
                + " addressTo " + addressTo
                + " email " + email
                + " fromDates  fromDates " + fromDates
                + " fromLocLatLong " + fromLocLatLong
                + " walletBalanceOutStation " + walletBalanceOutStation
                + " payableFinalAmount " + payableFinalAmount
                + " phone " + phone
                + " addressFrom " + addressFrom
                + " addressFrom " + addressFrom
                + " pickuptimeOneWay " + pickuptimeOneWay
                + "ratepecnet 0"

                + " teriffIddd " + teriffIddd

                + " toDates " + toDates

                + " toLocLatLng " + toLocLatLng

                + " distanceBtwFromAndTo " + distanceBtwFromAndTo

                + " advAmt " + advAmt + "  " + txnId

                + "  " + mhID

        );

        Call<BookingData> call = service.getPickDropBooking_lowBal(model);
        Log.d(TAG, "confirmBookingOneWay: payableAmount" + payableFinalAmount);
        Log.d(TAG, "confirmBookingOneWay: payableAmount" + totalAmount);


        Log.e(TAG, "~~~~~booking one way~~~~~~~" + call.request().url());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponType: pppp " + coupontypeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: DiscountAmount " + couponcodeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: AmountPayable " + isCouponAvailableow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponcode " + discounttypeow);
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: Discounttype " + coupondiscountow);


        call.enqueue(new Callback<BookingData>() {
            @Override
            public void onResponse(Call<BookingData> call, Response<BookingData> response) {

                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    hideAlertDialog();
                    try {
                        // sending bookingId
                        String bookingId = response.body().getD().getUniqueId();
                        // Same hand-off as the round-trip low-balance path.
                        InitiateRecharge(amountt, bookingId);

                    } catch (Exception e) {
                        Log.e("error-4", e.toString());
                    }

                } else if (response.body() != null) {
                    hideAlertDialog();
                    Toast.makeText(Activity_Outstation_Booking.this, response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    Log.i(TAG, "onResponse: Error " + response.body().getD().getResponse().getMessage());
                    Log.i(TAG, "onResponse: Response " + response.body().getD().getResponse());
                }


            }

            @Override
            public void onFailure(Call<BookingData> call, Throwable t) {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                Log.w("response ", "sam " + gson.toJson(t.getCause()));
                hideAlertDialog();
                Log.e("response", "" + t.getMessage());
                call.cancel();
            }
        });

    }

    /**
     * Shows a long snackbar in snackbarLayout with a To Address action that reopens the drop
     * search. Several PayU callbacks finish the activity right after calling this.
     */
    private void showSnackBar(String s) {

        final Snackbar snackbar = Snackbar.make(snackbarLayout, s, Snackbar.LENGTH_LONG);
        snackbar.setAction("To Address", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toAddressEdit();
            }
        });
        snackbar.show();

    }

    /**
     * The back key restarts the dashboard as a new cleared task, then lets the default handling
     * finish this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Activity_Outstation_Booking.this, Activity_Dashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        super.onBackPressed();

    }

    /**
     * Opens the place search flagged as the rental screen with the pickup edit code, then clears
     * the direction choice and hides the date rows. whichAddressEdit is left as it was, so
     * onActivityResult routes the result by its previous value.
     */
    private void enterToLocation() {
        Intent intent = new Intent(Activity_Outstation_Booking.this, ProgrammaticAutocompleteToolbarActivity.class);
        bundle.putInt("Activity_Code", Constants.RENTAL_ACTIVITY);
        bundle.putInt("EditText_Code", Constants.EDIT_TEXT_FromLocation);
        intent.putExtras(bundle);
        startActivityForResult(intent, PLACE_REQUEST_CODE);
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
        Log.d("CheckPoint_@@", "onBackPressed Called");
        tv_dateFrom.setVisibility(View.INVISIBLE);
        tv_dateFrom1.setVisibility(View.INVISIBLE);
        editTextFrom.setText(addressFrom);
        whichWaySelected = "";
        radioButton_bothway.setBackgroundColor(getResources().getColor(R.color.white));
        radioButton_oneway.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides a still-visible progress dialog. Exceptions are only printed, so super.onDestroy
     * always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            if (dialog != null) {
                hideAlertDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * The same guard on every pause, including when another screen such as the place search comes
     * to the front.
     */
    @Override
    protected void onPause() {
        try {
            if (dialog != null) {
                hideAlertDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Handles place-search results. With RESULT_OK, a bookingTag of 5 plus the drop code sets the
     * drop first. Then, for PLACE_REQUEST_CODE, whichAddressEdit decides which field the address
     * and exact latlng update. Each accepted address starts Region_Async_Task with this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            int tag = data.getIntExtra("bookingTag", 0);
            int editTextCode = data.getIntExtra("EditText_Code", 0);
            if (tag == 5 && editTextCode == Constants.EDIT_TEXT_ToLocation) {
                try {
                    Log.e("one", "~~~~~~~~~~~~111111111111~~~~~~~~~~~~");
                    addressTo = data.getStringExtra("address");
                    LatLng latLng = data.getParcelableExtra("latlng");
                    editTextTo.setText(addressTo);

                    // Starts the region lookup for the new drop; getRegionId then stores the ids
                    // and reloads cabs.
                    new Region_Async_Task(this).execute(addressTo, String.valueOf(1));

                    double latitude = latLng.latitude;
                    double longitude = latLng.longitude;
                    toLocLatLng = latitude + "," + longitude;
                    Log.e("DebugTag", "toLocLatLng value: " + toLocLatLng);


                } catch (Exception e) {
                    Log.e("error2", e.toString());
                }
            }

            if (requestCode == PLACE_REQUEST_CODE) {
                Log.e("one", "~~~~~~~~~~~~PLACE_REQUEST_CODE~~~~~~~~~~~~");
                if (whichAddressEdit.equalsIgnoreCase("from")) {
                    Log.e("one", "~~~~~~~~~~~~from address edit~~~~~~~~~~~~");
                    addressFrom = data.getStringExtra("address");
                    LatLng latLng = data.getParcelableExtra("latlng");
                    editTextFrom.setText(addressFrom);

                    new Region_Async_Task(this).execute(addressFrom, String.valueOf(1));

                    double latitude = latLng.latitude;
                    double longitude = latLng.longitude;
                    // Exact coordinates from the search replace the geocoded ones set in onCreate.
                    fromLocLatLong = latitude + "," + longitude;

                } else if (whichAddressEdit.equalsIgnoreCase("to")) {
                    Log.e("one", "~~~~~~~~~~~~to address edit~~~~~~~~~~~~");
                    addressTo = data.getStringExtra("address");
                    LatLng latLng = data.getParcelableExtra("latlng");
                    editTextTo.setText(addressTo);
                    new Region_Async_Task(this).execute(addressTo, String.valueOf(1));

                    double latitude = latLng.latitude;
                    double longitude = latLng.longitude;
                    toLocLatLng = latitude + "," + longitude;
                    Log.e("DebugTag", "toLocLatLng value: " + toLocLatLng);

                }
            }
        } else if (resultCode == RESULT_FIRST_USER) {   // a favourite from the place search: only its list position comes back
            // The favourite list is read again from the database and indexed by the returned
            // position, which defaults to 0.
            favModels1 = appDatabase.favroite().getAllFavList();
            updateUiFavAddress(favModels1.get(data.getIntExtra("position", 0)).getLocation(), data.getIntExtra("EditText_Code", 0), null);
        }
    }

    /**
     * Writes the address into the drop field and starts the region lookup for it.
     */
    private void updateUiFavAddress(String address, int codeForFavLocation, Object latLNgObject) {

        editTextTo.setText(address);
        new Region_Async_Task(this).execute(address, String.valueOf(1));
    }
}
