/*
 * Shows the customer's offers for the sub-region the device is in. On creation it reads the last
 * known location and finds the main region that contains it, then the sub-region inside that main
 * region, by testing the point against boundary polygons from the local database. It posts that
 * sub-region id with the saved customer id to the offers endpoint. A good reply swaps the shimmer
 * placeholder for tabs of availed and current offers, and any other outcome offers a retry that
 * reuses the saved sub-region. Item clicks from the offer lists open a dialog of offer locations.
 */
package com.landator.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.maps.android.PolyUtil;
import com.landator.R;
import com.landator.adapter.TabsPagerAdapter;
import com.landator.database.AppDatabase;
import com.landator.fragment.DialogeFragment_LocationOffer;
import com.landator.listener.locationListnerForOffers;
import com.landator.model.AvaildOffersList;
import com.landator.model.CitiesListData;
import com.landator.model.CurrentoffersList;
import com.landator.model.MainRegionList;
import com.landator.model.OfferRequestModel;
import com.landator.model.OfferResponseModel;
import com.landator.model.RegionDetailList;
import com.landator.model.SubRegionDetailList;
import com.landator.model.SubRegionList;
import com.landator.model.TermAndConditionList;
import com.landator.retrofit_call.DummyUrl;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Offers extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, locationListnerForOffers {
    TabLayout tabs;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout linear_OfferViews, linear_mainLayout;
    private LinearLayout linearLayout;
    private ShimmerFrameLayout shimmerFrameLayout;
    ViewPager viewPager;
    TextView textview;
    ActionBar actionbar;
    android.app.ActionBar.LayoutParams layoutparams;
    private Context context;
    private GoogleApiClient gac;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private TextView textView;
    /**
     * Scratch lists reused by the region lookups, cleared or replaced on each lookup rather than
     * reallocated.
     */
    List<MainRegionList> list = new ArrayList<>();
    List<CitiesListData> citiesListDataArrayList = new ArrayList<>();
    List<SubRegionList> subRegionLists = new ArrayList<>();
    /**
     * Loop scratch for getMainRegionID; it holds -1 whenever no main region matched.
     */
    private int mainRegionID = -1;
    private String cityName, cityNamess;
    private String userNames;
    AlertDialog.Builder builder;
    private AppDatabase appDatabase;
    private int subReignId = -1;
    List<LatLng> subRegionLatLng = new ArrayList<>();
    List<SubRegionDetailList> subRegionDetailLists = new ArrayList<>();
    List<RegionDetailList> dataRegionDetailList = new ArrayList<>();
    ArrayList<LatLng> latLngs = new ArrayList<>();
    private List<TermAndConditionList> termAndConditionListList;

    List<AvaildOffersList> availedOffers;
    List<CurrentoffersList> availableOffers;
    /**
     * Sub-region found at startup, kept so the Snackbar retry actions can call getAllOffer again.
     */
    private int offerSubReign = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__offers);
        tabs = findViewById(R.id.tabLayout);
        linear_OfferViews = findViewById(R.id.linear_OfferViews);
        linear_mainLayout = findViewById(R.id.main_layout_offer);
        context = this;
        // init starts the location lookup before appDatabase, viewPager and shimmerFrameLayout are
        // assigned below. This works because the success listener reads them only when it runs
        // later on the activity's thread, after onCreate has returned.
        init();
        appDatabase = AppDatabase.getDatabase(getApplicationContext());
        actionBarTitleGravity();
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager = findViewById(R.id.pagertab);
        shimmerFrameLayout = findViewById(R.id.shimmar_offerScreen);
        shimmerFrameLayout.startShimmer();
        // The bar is hidden here, so the custom title from actionBarTitleGravity shows only if the
        // bar is shown again.
        getSupportActionBar().hide();
        Window window = this.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.noti_sb_color));

        CardView Corner_Arrow = findViewById(R.id.cardView);

        Corner_Arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the dashboard and finishes, so this screen is not left under it on the
                // back stack.
                Intent intent = new Intent(Activity_Offers.this, Activity_Dashboard.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Activity_Dashboard.class));
        finish();
        super.onBackPressed();
    }

    /**
     * Builds the fused location client and a high-accuracy request, then looks up the location at
     * once. The GoogleApiClient callbacks below are empty, so location comes only from
     * getLastLocation.
     */
    private void init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        gac = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        myCurrentLocation();
    }

    private void myCurrentLocation() {
        // Returns silently when neither fine nor coarse location is granted; no permission is
        // requested here. In that case no offers request is sent and the shimmer keeps running.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, location -> {
                    // getLastLocation can yield null when no fix is cached, and then nothing is
                    // requested.
                    if (location != null) {
                        LatLng midLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        Log.e("location ", " " + location);
                        int mainRegionId = getMainRegionID(midLatLng);
                        // A point outside every region gives -1 here, and that -1 is still sent to
                        // the offers request.
                        // remembered so that a retry can reuse the sub-region without locating again
                        offerSubReign = getSubRegion(midLatLng, mainRegionId);
                        getAllOffer(offerSubReign);
                    }
                });
    }

    /**
     * Loads every main region and returns the id of the first whose polygon contains the point, or
     * -1. Example: regions 3 and 7 with the point inside 7. Region 3 tests false and the id resets
     * to -1, then 7 tests true and 7 is returned. With no regions stored, the loop never runs and
     * the field's current value, -1 unless changed, is returned.
     */
    private int getMainRegionID(final LatLng latLng) {
        if (list.size() > 0)
            list.clear();

        list = appDatabase.mainRegionDao().getAll();
        for (int i = 0; i < list.size(); i++) {
            mainRegionID = -1;
            mainRegionID = list.get(i).getMrId();
            boolean region_status = isPositionInRegion(latLng, mainRegionID);
            if (region_status) {
                return mainRegionID;
            }
            mainRegionID = -1;
        }
        return mainRegionID;
    }


    /**
     * Tests each sub-region of regionId in turn and returns the first one whose boundary contains
     * the point. Each miss sets the field to -1 before the next try.
     */
    private int getSubRegion(final LatLng latLng, final int regionId) {
        subRegionLists = appDatabase.subRegionListDao().getAllData(regionId);
        if (subRegionDetailLists.size() > 0)
            subRegionDetailLists.clear();

        for (int i = 0; i < subRegionLists.size(); i++) {
            subReignId = subRegionLists.get(i).getSrId();

            // Only this sub-region's boundary points are in the list at this point, because the
            // list is cleared after every miss. Without the clear, each polygon would carry the
            // previous sub-regions' points.
            subRegionDetailLists.addAll(appDatabase.subRegionDetailListDao().getAllData(subReignId));
            for (int j = 0; j < subRegionDetailLists.size(); j++) {
                Log.e("badList", subRegionDetailLists.get(j).getSrLat() + "," + subRegionDetailLists.get(j).getSrLng());
            }
            boolean status_region = getSubRegionId(latLng, subRegionDetailLists, subReignId);
            if (status_region) {
                return subReignId;
            } else {
                subReignId = -1;
                Log.e("msg", "false");
            }
            // Skipped when a match returns early, so on success the list keeps the matched
            // sub-region's points.
            subRegionDetailLists.clear();
        }
        return subReignId;
    }

    /**
     * Copies the detail rows into subRegionLatLng as LatLng points and tests containment. Passing
     * false makes PolyUtil treat the polygon edges as rhumb lines rather than great-circle
     * segments.
     */
    private boolean getSubRegionId(LatLng midLatLng, final List<SubRegionDetailList> subRegionDetails, int subReignId) {
        if (subRegionLatLng.size() > 0)
            subRegionLatLng.clear();
        for (int i = 0; i < subRegionDetails.size(); i++) {
            subRegionLatLng.add(new LatLng(subRegionDetails.get(i).getSrLat(), subRegionDetails.get(i).getSrLng()));
        }
        return PolyUtil.containsLocation(midLatLng, subRegionLatLng, false);
    }

    /**
     * Loads the boundary points of one main region into latLngs and tests containment with
     * geodesic (great-circle) edges. This differs from the rhumb-line test used for sub-regions.
     */
    private boolean isPositionInRegion(final LatLng latLng, final int regionId) {
        if (dataRegionDetailList.size() > 0)
            dataRegionDetailList.clear();
        dataRegionDetailList.addAll(appDatabase.regionDetailListDao().getLatLng(regionId));
        latLngs.clear();
        for (int i = 0; i < dataRegionDetailList.size(); i++) {
            latLngs.add(new LatLng(dataRegionDetailList.get(i).getMrLat(), dataRegionDetailList.get(i).getMrLng()));
        }
        Log.e("mainRegionId", "" + mainRegionID);
        return PolyUtil.containsLocation(latLng, latLngs, true);
    }

    /**
     * Sends the saved customer id and the sub-region id as a string; for example, sub-region 12 is
     * sent as "12" and no match is sent as "-1". The call runs asynchronously. The catch only
     * covers exceptions raised while building or enqueuing the call, not those inside the
     * callbacks.
     */
    public void getAllOffer(int subReignId) {
        try {
            String custNo = AppPreferences.getData(this, "customer_id");
            Call<OfferResponseModel> call = DummyUrl.getClientInstance().create(RetrofitApiInterface.class).getOffer(new OfferRequestModel(custNo, String.valueOf(subReignId)));
            call.enqueue(new Callback<OfferResponseModel>() {

                @Override
                public void onResponse(Call<OfferResponseModel> call, Response<OfferResponseModel> response) {

                    // Only status 0 in the body's response block counts as success. A non-2xx
                    // reply, an empty body or any other status falls through to the retry
                    // Snackbar.
                    if ((response.isSuccessful()) && (response.body() != null) && (response.body().getD().getResponse().getStatus() == 0)) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        linear_OfferViews.setVisibility(View.VISIBLE);

                        availedOffers = response.body().getD().getAvaildOffersList();
                        availableOffers = response.body().getD().getCurrentoffersList();

                        // A new adapter is built on every success, so a retry replaces the tabs
                        // rather than adding to them.
                        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(getApplicationContext(), getSupportFragmentManager(), availedOffers, availableOffers);
                        viewPager.setAdapter(tabsPagerAdapter);
                        tabs.setupWithViewPager(viewPager);


                    } else {
                        // On this path the shimmer stops but stays visible, and the offer views
                        // keep their current visibility.
                        shimmerFrameLayout.stopShimmer();
                        // LENGTH_INDEFINITE keeps the prompt until the user acts. Its action calls
                        // getAllOffer with offerSubReign, the value saved at startup, not the
                        // argument of this call.
                        Snackbar snackbar = Snackbar
                                .make(linear_OfferViews, "Please try again", Snackbar.LENGTH_INDEFINITE)
                                .setAction("YES", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getAllOffer(offerSubReign);
                                    }
                                });
                        snackbar.show();
                    }
                }

                @Override
                public void onFailure(Call<OfferResponseModel> call, Throwable t) {
                    // A network or conversion failure gets the same retry prompt, anchored to the
                    // main layout instead of the offers container.
                    shimmerFrameLayout.stopShimmer();
                    Snackbar snackbar = Snackbar
                            .make(linear_mainLayout, "Please try again", Snackbar.LENGTH_INDEFINITE)
                            .setAction("YES", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getAllOffer(offerSubReign);
                                }
                            });
                    snackbar.show();
                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Puts a bold, left-aligned "Offers" TextView in the action bar as a custom view, with a
     * back-arrow up indicator.
     */
    private void actionBarTitleGravity() {
        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());
        layoutparams = new android.app.ActionBar.LayoutParams(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);
        textview.setText("Offers");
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
        // The up button finishes this screen with a slide-out animation and, unlike the back key,
        // does not open the dashboard.
        if (item.getItemId() == android.R.id.home) {
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Position indexes availableOffers in both branches. When isAvailOffer is true the dialog
     * lists that offer's "from" locations; otherwise it lists its "to" locations.
     */
    @Override
    public void OnItemClick(int position, boolean isAvailOffer) {

        if (isAvailOffer) {

            new DialogeFragment_LocationOffer(availableOffers.get(position).getFromofferlocationsList()).show(getSupportFragmentManager(), "dialog2");

        } else {

            availableOffers.get(position).getToofferlocationsList();


            new DialogeFragment_LocationOffer(availableOffers.get(position).getToofferlocationsList()).show(getSupportFragmentManager(), "dialog2");

        }
    }
}
