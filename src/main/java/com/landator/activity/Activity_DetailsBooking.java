/*
 * Shows one booking's details screen, built only from the launching Intent's extras. onCreate
 * binds the views and routes each action card to onClick, copies the extras into fields, and then
 * calls setRideStatus, which shows panels, enables cards and greys icons according to the status
 * string. onClick reads those same fields to dial the driver, open the cancel or email dialog,
 * share driver details, open the bill page, or build a fare-breakdown dialog. When the cancel
 * dialog reports back through isRideCanceled, the activity sends an app-local "RideCancelled"
 * broadcast and finishes.
 */
package com.landator.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.landator.R;
import com.landator.fragment.DialogRideCancel;
import com.landator.fragment.SendEmailDialouge;
import com.landator.listener.RideCancelListner;

import java.util.Objects;

/**
 * One onClick dispatches on view id for every action card. Implementing RideCancelListner lets
 * DialogRideCancel, which is constructed with this activity, call back into isRideCanceled.
 */
public class Activity_DetailsBooking extends BaseActivity implements View.OnClickListener, RideCancelListner {

    private LinearLayout ridecancel, ridecomplete, rideconfirm, rideStart, rideSchedule, rideLinear, rideDriver;
    private TextView  driverNamess, rideFrm,toLoc, job_start,job_starttt, cancelRideText, callToPilot, textSupport, textEmail, rideDate,
            bookingIds, totalBill, cashTypes, cabNames, driverNamessss;
    private ImageView ic_cancels, ic_cal, ic_support, ic_email;
    private RatingBar ratingbar_booking;
    /**
     * Filled from Bundle.getString in onCreate, which returns null for a missing key, so any of
     * these may be null afterwards.
     */
    private String bookingStatus, fromLoc, toloc,bookingId, cabs, rideTimeShow, rideDateShow, cabnumbers, packegeType, jobStartOTp, driverPhones, name, cashTypess, packageKmss;

    private ConstraintLayout allLinearLayout, ridePayment;
    private ActionBar actionbar;
    private android.app.ActionBar.LayoutParams layoutparams;
    private TextView textview;
    /**
     * Fetched when the activity object is constructed, before onCreate runs. Used only to show the
     * cancel and email dialog fragments.
     */
    private FragmentManager manager = getSupportFragmentManager();

    private CardView shareDriverDetail, sharedownload, allDrivers, callDriver, cancelDriver, emailDriver, supportDriver, rideTotalBill;
    /**
     * pckam and total_ride_min are truncated casts of float and double extras, so fractions are
     * dropped before display.
     */
    private int extraKmCharge, extraHrCharge,pckam,total_ride_min;
    /**
     * Boxed, but set from getDouble, which returns 0.0 for a missing key. Once onCreate reaches
     * them, the bill dialog prints "0.0" rather than "null".
     */
    private Double estimate, cgst,sgst,subTotalAmount,toll_chr,total_ride_amount,tothrChar,totkmChar;
    private Double withOutGst;
    /**
     * Driver rating read as a float extra and shown on the five-star bar in the Pending, STARTED
     * and Close states.
     */
    private float rateDrivers;
    ImageView imageView11;

    private LinearLayout wholeLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__details_booking);

        // The support action bar is hidden, so the custom title set up in actionBarTitleGravity is
        // not seen. The cardView below serves as the on-screen back control.
        getSupportActionBar().hide();

        Window window = getWindow();
        // The system-bar background flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.noti_sb_color));

        CardView cardView=findViewById(R.id.cardView);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this card behaves like the system back button.
                onBackPressed();
            }
        });


        callToPilot = findViewById(R.id.callToPilot);
        cancelRideText = findViewById(R.id.cancelRideText);
        textSupport = findViewById(R.id.textSupport);
        rideDate = findViewById(R.id.rideDate);
        textEmail = findViewById(R.id.textEmail);
        totalBill = findViewById(R.id.total_bill);
        rideSchedule = findViewById(R.id.rideSchedule);
        job_start = findViewById(R.id.otp);

        job_starttt = findViewById(R.id.jOtp);
        ridecancel = findViewById(R.id.rideCancel);
        rideStart = findViewById(R.id.rideStart);
        allLinearLayout = findViewById(R.id.allBottomLayout);
        rideconfirm = findViewById(R.id.rideConfirmed);
        ridecomplete = findViewById(R.id.rideComplete);
        cabNames = findViewById(R.id.cabName);
        driverNamess = findViewById(R.id.driverNamesss);
        wholeLayout = findViewById(R.id.wholeLayout);
        rideFrm = findViewById(R.id.rideFrm);
        toLoc = findViewById(R.id.totimeLocation);
        bookingIds = findViewById(R.id.bookingIds);
        rideLinear = findViewById(R.id.linearTo);
        rideDriver = findViewById(R.id.rideDriver);
        cashTypes = findViewById(R.id.cashTypes);
        allDrivers = findViewById(R.id.allDriver);
        ridePayment = findViewById(R.id.ridePayment);

        ic_cal = findViewById(R.id.ic_call);
        ic_cancels = findViewById(R.id.ic_cancel);
        ic_support = findViewById(R.id.ic_support);
        ic_email = findViewById(R.id.ic_email);
        rideTotalBill = findViewById(R.id.rideTotalBill);
        driverNamessss = findViewById(R.id.driverNamessss);


        callDriver = findViewById(R.id.callsLinear);
        // setOnClickListener also makes a view clickable. setRideStatus runs after this wiring, so
        // its setClickable(false) calls hold. Re-registering a listener later would make a
        // disabled card clickable again.
        callDriver.setOnClickListener(this);
        cancelDriver = findViewById(R.id.cancelLinear);
        cancelDriver.setOnClickListener(this);
        supportDriver = findViewById(R.id.callLinear);
        supportDriver.setOnClickListener(this);
        emailDriver = findViewById(R.id.emailLinear);
        emailDriver.setOnClickListener(this);
        // total_bill and rideTotalBill fall into the same onClick case and open the same fare
        // dialog.
        totalBill.setOnClickListener(this);
        rideTotalBill.setOnClickListener(this);
        shareDriverDetail = findViewById(R.id.shareLinear);
        sharedownload = findViewById(R.id.sharedownload);
        shareDriverDetail.setOnClickListener(this);
        sharedownload.setOnClickListener(this);
        actionBarTitleGravity();






        //Ratibar Used in driver details
        ratingbar_booking = findViewById(R.id.ratingbar_booking);
        // Fixes the bar at five stars. The fractional rating is applied later per status.
        ratingbar_booking.setNumStars(5);

        // Everything is inside one try. If the Intent has no extras, or toloc is null at the
        // equals check, the exception is only logged. The remaining steps, including
        // setRideStatus, are then skipped, and the status panels stay as the layout inflated them.
        try {
        /*
        -Here fetching all booking data passed in the intent extras, like otp , bookingStatus ,booking id and all ....
         */
            jobStartOTp = getIntent().getExtras().getString("job_start_otp");
            bookingStatus = getIntent().getExtras().getString("bookingStatus");
            bookingId = getIntent().getExtras().getString("bookingId");
            cabs = getIntent().getExtras().getString("cabs");
            fromLoc= getIntent().getExtras().getString("fromLoc");
            toloc=getIntent().getExtras().getString("toLoc");
            // These keys must match the sender's keys character for character, including their
            // spelling. A mismatch silently yields null or zero.
            rideDateShow = getIntent().getExtras().getString("rideDtae");
            rideTimeShow = getIntent().getExtras().getString("rideTimes");
            name = getIntent().getExtras().getString("driverName");
            driverPhones = getIntent().getExtras().getString("driverPhone");
            packegeType = getIntent().getExtras().getString("packageType");
            estimate = getIntent().getExtras().getDouble("estimate");
            extraKmCharge = getIntent().getExtras().getInt("extraKmCharge");
            extraHrCharge = getIntent().getExtras().getInt("extraHrCharge");
            cashTypess = getIntent().getExtras().getString("cashTypes");
            rateDrivers = getIntent().getExtras().getFloat("rateDriver");
            cabnumbers = getIntent().getExtras().getString("cabNumber");
            cgst = getIntent().getExtras().getDouble("cgst");
            sgst = getIntent().getExtras().getDouble("sgst");
            // Read as a float and truncated toward zero. For example, 499.75 becomes a basic fare
            // of 499.
            pckam = (int) getIntent().getExtras().getFloat("pckamt");
            subTotalAmount = getIntent().getExtras().getDouble("totalAmount");
            // Read as a double and truncated. For example, 45.6 minutes shows as "45 Min" in the
            // bill dialog.
            total_ride_min = (int) getIntent().getExtras().getDouble("total_ride_min");
            withOutGst = getIntent().getExtras().getDouble("withOutGst");
            toll_chr = getIntent().getExtras().getDouble("toll_chr");
            packageKmss = getIntent().getExtras().getString("packageKm");
            totkmChar = getIntent().getExtras().getDouble("totKmCharge");
            tothrChar  = getIntent().getExtras().getDouble("tothrCharge");
            total_ride_amount  = getIntent().getExtras().getDouble("total_ride_amount");

            // If Destination is empty then Linear will Be Gone.
            if (toloc.equals("")){
                rideLinear.setVisibility(View.GONE);
            }

            bookingIds.setText(bookingId);
            cabNames.setText(cabs);
            // Must run after every extra is read, because each status case copies fields such as
            // fromLoc, name and rateDrivers into the views.
            setRideStatus(bookingStatus);


        }catch (Exception e) {
            Log.d("error", e.toString());
        }
        // This sits outside the try, so a null cabs ends onCreate with a NullPointerException.
        // That happens when the "cabs" extra is absent, or when the try failed before reading it.
        Objects.requireNonNull(cabs);

    }

    /*
    -Here based on switch casing on ride Status , rideschedule ,rideconfirme ,ridestart , ridecomplete ,ridecancel
      is accessing and set the text of description.
     */
    private void setRideStatus(String bookingStatus) {
        // Cases compare the exact, case-sensitive string: "STARTED" is upper case while the others
        // are capitalised. An unmatched status changes nothing. A null status makes the switch
        // throw, which is caught and logged. Each case sets only the views it names, and every
        // other view keeps its layout default.
        try {
            switch (bookingStatus) {
                // Query: no driver card, bill or share options. Cancel and support stay active,
                // while call and email are shown greyed out and made non-clickable.
                case "Query":
                    //set layout to ride schedule here
                    rideSchedule.setVisibility(View.VISIBLE);
                    rideDate.setText(rideDateShow);
                    rideFrm.setText(fromLoc);
                    toLoc.setText(toloc);
                    cashTypes.setText(cashTypess);
                    rideLinear.setVisibility(View.VISIBLE);
                    rideTotalBill.setVisibility(View.GONE);
                    rideDriver.setVisibility(View.GONE);
                    cancelDriver.setVisibility(View.VISIBLE);
                    cancelDriver.setClickable(true);
                    shareDriverDetail.setVisibility(View.GONE);
                    sharedownload.setVisibility(View.GONE);
                    callDriver.setVisibility(View.VISIBLE);
                    // The disabled look comes only from the swapped icon and grey text.
                    // setClickable(false) is what actually stops onClick from firing for this
                    // card.
                    callDriver.setClickable(false);
                    emailDriver.setVisibility(View.VISIBLE);
                    emailDriver.setClickable(false);
                    supportDriver.setVisibility(View.VISIBLE);
                    supportDriver.setClickable(true);
                    allDrivers.setVisibility(View.GONE);
                    wholeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ic_cal.setImageResource(R.drawable.ic_call_disable);
                    ic_email.setImageResource(R.drawable.ic_email_disable);
                    callToPilot.setTextColor(getResources().getColor(R.color.grey));
                    textEmail.setTextColor(getResources().getColor(R.color.grey));
                    break;

                // Pending: shows the start OTP with an "Otp- " prefix, the driver name, cab number
                // and rating, and enables sharing. Call and support stay active, while cancel and
                // email are greyed out and non-clickable.
                case "Pending":
                    //set layout to rideconfirm here
                    job_start.setText("Otp- "+jobStartOTp);
                    rideconfirm.setVisibility(View.VISIBLE);
                    cancelDriver.setVisibility(View.VISIBLE);
                    job_starttt.setVisibility(View.VISIBLE);
                    job_start.setVisibility(View.VISIBLE);
                    shareDriverDetail.setVisibility(View.VISIBLE);
                    sharedownload.setVisibility(View.GONE);
                    cancelDriver.setClickable(false);
                    rideFrm.setText(fromLoc);
                    rideDate.setText(rideDateShow);
                    toLoc.setText(toloc);
                    cashTypes.setText(cashTypess);
                    driverNamess.setText(name);
                    ridecancel.setVisibility(View.GONE);
                    driverNamessss.setText(cabnumbers);
                    allDrivers.setVisibility(View.VISIBLE);
                    emailDriver.setVisibility(View.VISIBLE);
                    emailDriver.setClickable(false);
                    rideTotalBill.setVisibility(View.GONE);
                    callDriver.setVisibility(View.VISIBLE);
                    callDriver.setClickable(true);
                    supportDriver.setVisibility(View.VISIBLE);
                    supportDriver.setClickable(true);
                    wholeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ratingbar_booking.setRating(rateDrivers);
                    ic_email.setImageResource(R.drawable.ic_email_disable);
                    textEmail.setTextColor(getResources().getColor(R.color.grey));
                    ic_cancels.setImageResource(R.drawable.ic_cancel_disable);
                    cancelRideText.setTextColor(getResources().getColor(R.color.grey));

                    break;

                // Close: shows the completed panel, the total-bill card and the bill download
                // card. Call, cancel and email are disabled. Support's clickability is not touched
                // here, so it keeps the clickable state set by its listener.
                case "Close":
                    //set layout to ride complete here
                    ridecomplete.setVisibility(View.VISIBLE);
                    rideconfirm.setVisibility(View.GONE);
                    cancelDriver.setVisibility(View.VISIBLE);
                    cancelDriver.setClickable(false);
                    rideFrm.setText(fromLoc);
                    rideDate.setText(rideDateShow);
                    toLoc.setText(toloc);
                    shareDriverDetail.setVisibility(View.GONE);
                    sharedownload.setVisibility(View.VISIBLE);
                    cashTypes.setText(cashTypess);
                    driverNamess.setText(name);
                    driverNamessss.setText(cabnumbers);
                    ridecancel.setVisibility(View.GONE);
                    allDrivers.setVisibility(View.VISIBLE);
                    emailDriver.setVisibility(View.VISIBLE);
                    emailDriver.setClickable(false);
                    callDriver.setVisibility(View.VISIBLE);
                    callDriver.setClickable(false);
                    supportDriver.setVisibility(View.VISIBLE);
                    ratingbar_booking.setRating(rateDrivers);
                    rideTotalBill.setVisibility(View.VISIBLE);
                    wholeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ic_cal.setImageResource(R.drawable.ic_call_disable);
                    ic_cancels.setImageResource(R.drawable.ic_cancel_disable);
                    callToPilot.setTextColor(getResources().getColor(R.color.grey));
                    cancelRideText.setTextColor(getResources().getColor(R.color.grey));
                    textEmail.setTextColor(getResources().getColor(R.color.grey));
                    break;

                // STARTED: like Close but without the bill and download cards. The driver card
                // remains, and call, cancel and email are disabled.
                case "STARTED":
                    //ride start here
                    rideStart.setVisibility(View.VISIBLE);
                    rideconfirm.setVisibility(View.GONE);
                    cancelDriver.setVisibility(View.VISIBLE);
                    cancelDriver.setClickable(false);
                    rideFrm.setText(fromLoc);
                    rideDate.setText(rideDateShow);
                    toLoc.setText(toloc);
                    cashTypes.setText(cashTypess);
                    shareDriverDetail.setVisibility(View.GONE);
                    sharedownload.setVisibility(View.GONE);
                    driverNamess.setText(name);
                    driverNamessss.setText(cabnumbers);
                    ridecancel.setVisibility(View.GONE);
                    allDrivers.setVisibility(View.VISIBLE);
                    emailDriver.setVisibility(View.VISIBLE);
                    emailDriver.setClickable(false);
                    callDriver.setVisibility(View.VISIBLE);
                    callDriver.setClickable(false);
                    supportDriver.setVisibility(View.VISIBLE);
                    ratingbar_booking.setRating(rateDrivers);
                    rideTotalBill.setVisibility(View.GONE);
                    wholeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ic_cal.setImageResource(R.drawable.ic_call_disable);
                    ic_cancels.setImageResource(R.drawable.ic_cancel_disable);
                    callToPilot.setTextColor(getResources().getColor(R.color.grey));
                    cancelRideText.setTextColor(getResources().getColor(R.color.grey));
                    textEmail.setTextColor(getResources().getColor(R.color.grey));
                    break;

                // Cancel: hides the payment section and driver card. All four action cards are
                // non-clickable, with their icons and labels greyed.
                case "Cancel":
                    //set layout to ride cancel here
                    ridecancel.setVisibility(View.VISIBLE);
                    rideFrm.setText(fromLoc);
                    allLinearLayout.setVisibility(View.VISIBLE);
                    ridePayment.setVisibility(View.GONE);
                    toLoc.setText(toloc);
                    shareDriverDetail.setVisibility(View.GONE);
                    sharedownload.setVisibility(View.GONE);
                    rideDate.setText(rideDateShow);
                    wholeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    allDrivers.setVisibility(View.GONE);
                    rideTotalBill.setVisibility(View.GONE);
                    callDriver.setVisibility(View.VISIBLE);
                    callDriver.setClickable(false);
                    cancelDriver.setVisibility(View.VISIBLE);
                    cancelDriver.setClickable(false);
                    supportDriver.setVisibility(View.VISIBLE);
                    supportDriver.setClickable(false);
                    emailDriver.setVisibility(View.VISIBLE);
                    emailDriver.setClickable(false);
                    ic_cal.setImageResource(R.drawable.ic_call_disable);
                    ic_cancels.setImageResource(R.drawable.ic_cancel_disable);
                    ic_support.setImageResource(R.drawable.ic_support_disable);
                    ic_email.setImageResource(R.drawable.ic_email_disable);
                    callToPilot.setTextColor(getResources().getColor(R.color.grey));
                    cancelRideText.setTextColor(getResources().getColor(R.color.grey));
                    textEmail.setTextColor(getResources().getColor(R.color.grey));
                    textSupport.setTextColor(getResources().getColor(R.color.grey));
                    break;
            }
        } catch (Exception e) {
            Log.d("error", e.toString());
        }
    }

    /*
    Here driver and Customer Can Call , cancel ride , send email and see Details ride bill in alertBox .
     */

    @Override
    public void onClick(View v) {
        // Each case handles one tappable view. Cards disabled by setRideStatus never reach here.
        switch (v.getId()) {
            case R.id.callsLinear:
                // ACTION_CALL places the call directly, so on API 23 and above (above
                // LOLLIPOP_MR1) it needs the CALL_PHONE runtime permission checked below.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // Without the permission, this only asks for it and returns. The call
                            // is not placed, so the user must tap again after granting.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        } else {
                            // Dials the driver's number from the extras. A null driverPhones
                            // produces the URI "tel:null".
                            callIntent.setData(Uri.parse("tel:" + driverPhones));
                            startActivity(callIntent);
                        }
                    } else {
                        callIntent.setData(Uri.parse("tel:" + driverPhones));
                        startActivity(callIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cancelLinear:
                // The dialog receives this activity as its RideCancelListner and the booking id
                // through its arguments under "bookingId".
                DialogRideCancel dialogRideCancel = new DialogRideCancel(this);
                Bundle cancelArguments = new Bundle();
                cancelArguments.putString("bookingId", bookingId);
                dialogRideCancel.setArguments(cancelArguments);
                dialogRideCancel.show(manager, "DetailBooking");
                dialogRideCancel.setCancelable(true);
                break;

            case R.id.emailLinear:
                // The email dialog opens only on API 23 and above with READ_CONTACTS granted.
                // Below API 23, this case does nothing. Without the permission, it requests it and
                // the user must tap again.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                    } else {
                        SendEmailDialouge sendEmailDialouge = new SendEmailDialouge();
                        Bundle bundle = new Bundle();
                        bundle.putString("bookingId", bookingId);
                        sendEmailDialouge.setArguments(bundle);
                        // Not cancelable, so back presses and outside touches do not dismiss it.
                        // The dialog has to close itself.
                        sendEmailDialouge.setCancelable(false);
                        sendEmailDialouge.show(manager, "Email");
                        Log.e("testing", "Working");

                    }
                }
                break;

            case R.id.total_bill:
            case R.id.rideTotalBill:

                AlertDialog.Builder builder = new AlertDialog.Builder(Activity_DetailsBooking.this);

                // Inflated with a null parent, because the view is handed to the AlertDialog
                // builder below.
                View mView = getLayoutInflater().inflate(R.layout.fragment_bill_deatil, null);
                TextView packageName = mView.findViewById(R.id.packageName);
                TextView estimateKm = mView.findViewById(R.id.estimateKm);
                TextView estimateTime = mView.findViewById(R.id.estimateTimess);
                TextView basicFare = mView.findViewById(R.id.basicFare);
                TextView extraKm = mView.findViewById(R.id.extraKmss);
                TextView extraHr = mView.findViewById(R.id.extraHrCharge);
                TextView cgst1_text = mView.findViewById(R.id.cgst);
                TextView sgst1_text = mView.findViewById(R.id.sgst);
                TextView taxes= mView.findViewById(R.id.tax);
                TextView subTotal1 = mView.findViewById(R.id.subTotal);
                TextView totalFare = mView.findViewById(R.id.totalfare);
                TextView fare = mView.findViewById(R.id.totalFares);
                TextView totalTime = mView.findViewById(R.id.totalTime);
                LinearLayout rideCharge = mView.findViewById(R.id.rideChargeLayout);
                LinearLayout layoutCharge = mView.findViewById(R.id.layoutCharges);
                TextView extraMin = mView.findViewById(R.id.extraminharge);


                // Each amount is shown as the Rs string, a space, and Java's default number text.
                // For example, a Double 250.0 prints "250.0" and the int pckam 499 prints "499".
                extraHr.setText(getResources().getString(R.string.Rs) + " " + tothrChar);
                extraKm.setText(getResources().getString(R.string.Rs) + " " + totkmChar);
                basicFare.setText(getResources().getString(R.string.Rs) + " " + pckam);
                cgst1_text.setText(getResources().getString(R.string.Rs) + " " + cgst);
                sgst1_text.setText(getResources().getString(R.string.Rs) + " " + sgst);
                taxes.setText(getResources().getString(R.string.Rs) + " " + toll_chr);
                subTotal1.setText(getResources().getString(R.string.Rs) + " " + subTotalAmount);
                totalFare.setText(getResources().getString(R.string.Rs) + " " + withOutGst);
                estimateTime.setText(total_ride_min + " Min");
                estimateKm.setText(estimate + " km");
                extraMin.setText(getResources().getString(R.string.Rs) + " " + total_ride_amount);
                // Type matching is exact and case-sensitive. "Local" hides the time rows and the
                // ride-charge layout, shows layoutCharges, and appends the package km to the
                // title.
                if (packegeType.equals("Local")) {
                    totalTime.setVisibility(View.GONE);
                    estimateTime.setVisibility(View.GONE);
                    rideCharge.setVisibility(View.GONE);
                    layoutCharge.setVisibility(View.VISIBLE);
                    try {
                        packageName.setText(packegeType + " " + packageKmss);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }

                } else if (packegeType.equals("Point To Point")) {
                    packageName.setText(packegeType);
                    rideCharge.setVisibility(View.VISIBLE);
                    layoutCharge.setVisibility(View.GONE);
                } else{
                    packageName.setText(packegeType);
                    rideCharge.setVisibility(View.GONE);
                    layoutCharge.setVisibility(View.VISIBLE);
                }
                builder.setView(mView);
                AlertDialog dialog = builder.create();
                dialog.show();
                break;

            case R.id.callLinear:
                // Uses the same permission flow as the driver call, but dials a fixed number
                // written in the code instead of driverPhones.
                Intent intent = new Intent(Intent.ACTION_CALL);
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(Activity_DetailsBooking.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            intent.setData(Uri.parse("tel:" + "5550100100"));
                            startActivity(intent);
                        }
                    } else {
                        intent.setData(Uri.parse("tel:" + "5550100100"));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.shareLinear:
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // Builds plain text from the booking id, driver name, phone and cab number. Any
                // null field appears as the word "null".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hello there, Please find the booking details below ..." +"\n\nBooking Id- "+bookingId+"\n\nDriver Name- "+name+"\n\nDriver Number- "+driverPhones+"\n\nDriver CabNumber- "+cabnumbers);
                sharingIntent.setType("text/plain");
                // The chooser makes the user pick the receiving app each time, instead of going to
                // a default handler.
                startActivity(Intent.createChooser(sharingIntent, "Booking Detail..."));
                break;
            case R.id.sharedownload:
                // The match is case-insensitive, unlike setRideStatus. Any other status only shows
                // a toast.
                if(bookingStatus.equalsIgnoreCase("Close")){
                    String strr = "https://rides.example/bill.php?id="+bookingId;
                    // Opens the bill page for this bookingId in whatever app handles web URLs.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(strr)));
                }else{
                    Toast.makeText(this, "Booking is not closed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /*
     Customise Action Bar
     */
    private void actionBarTitleGravity() {

        // Replaces the action bar title with a custom TextView: full width, left-aligned, black,
        // 16sp and bold.
        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());
        layoutparams = new android.app.ActionBar.LayoutParams(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);
        textview.setText("Ride Details");
        textview.setTextColor(Color.BLACK);
        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(16);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);

        // setDisplayOptions(int) replaces every display flag, leaving only the custom view. The
        // next line then adds the home-as-up flag back so the back arrow appears.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);


    }
    /*
        This function define back press arrow event
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar's up arrow delivers.
        if (item.getItemId() == android.R.id.home) {
            // Sets the slide-out animation before finishing the screen.
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /*
    IS Ride Cancelled interface Implement in this
     */
    @Override
    public void isRideCanceled(Boolean isCanceled){
        // Only a true value acts. A false callback leaves the screen open.
        if (isCanceled) {
            Intent intent = new Intent("RideCancelled");
            Bundle args = new Bundle();
            args.putBoolean("isRideCancelled", isCanceled);
            intent.putExtra("rideCancelledBundle", args);
            // setPackage limits delivery to receivers in this app. A receiver must read the
            // "rideCancelledBundle" extra and then the "isRideCancelled" key inside it.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            // Closes the details screen once the cancellation has been broadcast.
            finish();
        }
    }
}
