/*
 * Lists the user's past rides page by page and opens a detail screen for the ride tapped.
 * getAllHistory gets BookingHistoryViewModel, observes its paged list and hands each list to
 * Adapter_Rides. The activity passes itself to that adapter twice: once as its RideClickListener,
 * whose OnClick opens Activity_DetailsBooking, and once as Adapter_Rides.UpdateShimmer, whose
 * hideShimmer ends the loading placeholder. A receiver for the "RideCancelled" action makes the
 * view model refresh two seconds after each broadcast. Leaving through the back key or the card
 * returns to Activity_Dashboard and closes this screen.
 */
package com.landator.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.landator.R;
import com.landator.adapter.Adapter_Rides;
import com.landator.listener.RideClickListener;
import com.landator.model.RidesHistory;
import com.landator.reciever.RideCancelBroadcastListner;
import com.landator.viewModel.BookingHistoryViewModel;

public class Activity_Rides extends BaseActivity implements RideClickListener, Adapter_Rides.UpdateShimmer {
/**
 * Filled from the space-separated tokens of a ride's journey date in OnClick, so they hold the
 * values of the last ride tapped.
 */
String rideTimes,rideYear,rideDateShow,rideTimeShow;

    private static final String TAG ="Activity_Rides" ;
    private RecyclerView recyclerView;
    android.app.ActionBar.LayoutParams layoutparams;
    TextView textview;
    ActionBar actionbar;
    /**
     * These are static, so they point to the views set by the most recently run onCreate.
     */
    public static ShimmerFrameLayout shimmerFrameLayout;
    public static LinearLayout linearLayout;
    // different variables
    private String bookingStatus,bookingId,cabs,fromLoc,toLoc,paymentType;
    /**
     * Created in getAllHistory, which hands it every non-null PagedList the view model publishes.
     */
    Adapter_Rides adapter;
    private AlertDialog.Builder builder;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Set in getAllHistory and also read by the cancel listener's delayed task at the moment that
     * task runs, not when it is bound.
     */
    BookingHistoryViewModel itemViewModel;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private RideCancelBroadcastListner broadcastReceiver = new RideCancelBroadcastListner();
    private  String customer_id;


    /**
     * Set in OnClick from the tapped ride and passed on as extras.
     */
    private  double total_ride_amount;
    private double totKmCharges;
    int pageNoVal=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__rides);

        getSupportActionBar().hide();
        Window window = this.getWindow();
        // setStatusBarColor only takes effect while this flag is set, so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.noti_sb_color));
        builder = new AlertDialog.Builder(this);
        linearLayout = findViewById(R.id.goneLayout);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        // The placeholder keeps animating until hideShimmer is called.
        shimmerFrameLayout.startShimmer();
        recyclerView = findViewById(R.id.recyclerview_rides);
        // The list's own size does not depend on its items, so RecyclerView can skip re-measuring
        // itself when items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // reload the ride list shortly after a ride gets cancelled
        RideCancelBroadcastListner.mBindListerner(b -> new Handler().postDelayed(() -> itemViewModel.refresh(), 2000));
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("RideCancelled"), ContextCompat.RECEIVER_NOT_EXPORTED);
        CardView cardView=findViewById(R.id.cardView);
        // Tapping the card opens the dashboard and finishes this screen, the same as the back key.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_Rides.this, Activity_Dashboard.class);
                startActivity(intent);
                finish();
            }
        });
        actionBarTitleGravity();
        // Runs last because it attaches the adapter to the recycler view found and configured
        // above.
        getAllHistory();
    }



    @Override
    public void onBackPressed() {
        // Opens the dashboard explicitly rather than relying on whatever activity lies below, then
        // finishes before the default back handling runs.
        startActivity(new Intent(this, Activity_Dashboard.class));
        finish();
        super.onBackPressed();


    }

    /**
     * Replaces the action bar title with a bold, black, left-aligned TextView. setDisplayOptions
     * with only DISPLAY_SHOW_CUSTOM clears the other display flags, so the up arrow is turned back
     * on right after.
     */
    private void actionBarTitleGravity() {
        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());
        layoutparams = new android.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);
        textview.setText("Rides Summary");

        textview.setTextColor(Color.BLACK);
        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(20);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
        actionbar.setDisplayHomeAsUpEnabled(true);

        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home. Any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish(); // close this activity and return to preview activity (optional)
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
    // get all history and load to listeners
    private void getAllHistory() {
        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes, so the loaded pages are kept on rotation.
        itemViewModel = new ViewModelProvider(this).get(BookingHistoryViewModel.class);
        adapter = new Adapter_Rides(this, this);
        recyclerView.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle. It gets lists only while the screen
        // is started and is removed on destroy. A null list is ignored, so the previous list stays
        // shown.
        itemViewModel.itemPagedList.observe(this, new Observer<PagedList<RidesHistory>>() {
            @Override
            public void onChanged(PagedList<RidesHistory> items) {
                if (items != null) {
                    Log.i(TAG, "getAllHistory: "+items);
                    adapter.submitList(items);
                }
            }
        });
        recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void OnClick(RidesHistory ridesHistory, int position) {
        try {
            bookingStatus = ridesHistory.getRideHistoryModel().getBookingStatus();
            bookingId = ridesHistory.getRideHistoryModel().getBookingId();
            cabs = ridesHistory.getRideHistoryModel().getCab();
            fromLoc = ridesHistory.getRideHistoryModel().getFromLocation();
            toLoc = ridesHistory.getRideHistoryModel().getToLocation();
            this.paymentType = ridesHistory.getRideHistoryModel().getPaymentType();
            final String terifftype = ridesHistory.getRideHistoryModel().getTerifftype();
            final String plantype = ridesHistory.getRideHistoryModel().getPlantype();
            final float pkgamt = ridesHistory.getRideHistoryModel().getPkgamt();
            final int estkmcharges = ridesHistory.getRideHistoryModel().getEstkmcharges();
            final int esthrcharges = ridesHistory.getRideHistoryModel().getEsthrcharges();
            final String drvrName = ridesHistory.getRideHistoryModel().getDrvrName();
            final String drvrPhone = ridesHistory.getRideHistoryModel().getDrvrPhone();
            final double billingAmount = ridesHistory.getRideHistoryModel().getBillingAmount();
            final float rating = ridesHistory.getRideHistoryModel().getRating();
            final String journeyDate = ridesHistory.getRideHistoryModel().getJourneyDate();
            final double totalKms = ridesHistory.getRideHistoryModel().getTotalKms();
            final String paymentType = ridesHistory.getRideHistoryModel().getPaymentType();
            final String cabNumber = ridesHistory.getRideHistoryModel().getCabNumber();
            final double withoutgsttotalamt = ridesHistory.getRideHistoryModel().getWithoutgsttotalamt();
            final double cgst = ridesHistory.getRideHistoryModel().getCgst();
            final double sgst = ridesHistory.getRideHistoryModel().getSgst();
            final float pckamt = ridesHistory.getRideHistoryModel().getPkgamt();
            final double totalRideMin = ridesHistory.getRideHistoryModel().getTotalRideMin();
            final double tollChr = ridesHistory.getRideHistoryModel().getTollChr();
            final String jobStartOtp = ridesHistory.getRideHistoryModel().getJobStartOtp();
            totKmCharges = ridesHistory.getRideHistoryModel().getTotkmcharges();
            total_ride_amount = ridesHistory.getRideHistoryModel().getToatlRideAmount();
            final double tothrchrges = ridesHistory.getRideHistoryModel().getTothrchrges();

            // Splits on single spaces and needs at least four tokens. For "a b c d", the extra
            // "rideDate" gets "a", "rideTimes" gets "b" and "rideTimess" gets "c", while
            // "rideDtae" carries the whole string.
            String[] rides = journeyDate.split(" ");
            rideDateShow = rides[0];
            rideTimeShow = rides[1];
            rideYear = rides[2];
            rideTimes = rides[3];


            Intent intent = new Intent(this, Activity_DetailsBooking.class);
            intent.putExtra("bookingStatus", bookingStatus);
            intent.putExtra("bookingId", bookingId);
            intent.putExtra("cabs", cabs);
            intent.putExtra("fromLoc", fromLoc);
            intent.putExtra("toLoc", toLoc);
            intent.putExtra("paymentType", this.paymentType);
            intent.putExtra("rideDate", rideDateShow);
            intent.putExtra("rideDtae", journeyDate);
            intent.putExtra("driverName", drvrName);
            intent.putExtra("driverPhone", drvrPhone);
            intent.putExtra("totalAmount", billingAmount);
            intent.putExtra("rateDriver", rating);
            intent.putExtra("rideTimes", rideTimeShow);
            intent.putExtra("rideTimess", rideYear);
            intent.putExtra("packageType", terifftype);
            intent.putExtra("packageKm", plantype);
            // "basicFare" and "pckamt" both carry getPkgamt(), and "paymentType" and "cashTypes"
            // both carry the ride's payment type.
            intent.putExtra("basicFare", pkgamt);
            intent.putExtra("extraKmCharge", estkmcharges);
            intent.putExtra("extraHrCharge", esthrcharges);
            intent.putExtra("job_start_otp", jobStartOtp);
            intent.putExtra("estimate", totalKms);
            intent.putExtra("cashTypes", paymentType);
            intent.putExtra("cabNumber", cabNumber);
            intent.putExtra("cgst", cgst);
            intent.putExtra("sgst", sgst);
            intent.putExtra("pckamt", pckamt);
            intent.putExtra("total_ride_min", totalRideMin);
            intent.putExtra("withOutGst",withoutgsttotalamt);
            intent.putExtra("totKmCharge",totKmCharges);
            intent.putExtra("tothrCharge",tothrchrges);
            intent.putExtra("total_ride_amount",total_ride_amount);
            intent.putExtra("toll_chr",tollChr);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
        } catch (Exception ex) {
            Log.e("error", ex.toString());

        }


    }

    @Override
    protected void onRestart() {


        super.onRestart();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so no cancel broadcast reaches this screen once
        // it is destroyed.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void hideShimmer() {
        // Stops the animation and sets the placeholder to GONE so it no longer takes up layout
        // space.
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }
}
