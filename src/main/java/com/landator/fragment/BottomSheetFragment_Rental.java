/*
 * A bottom sheet that geocodes the pickup address from its arguments through Retrofit when its
 * continue button is tapped. It then checks that point against region polygons stored in
 * AppDatabase: first the main region, then a sub region inside it. Only when both are found does
 * it open Activity_Rental_Booking; any other successful geocode just dismisses the sheet. The
 * lookup helpers reuse shared list fields, and they leave their results in
 * regionIdForFromLocationMain and subRegionIdFromLocation, which the callback reads afterwards.
 * The host activity must implement UnSelectMenuItemAtDashboard.
 */
package com.landator.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.PolyUtil;
import com.landator.R;
import com.landator.activity.Activity_Rental_Booking;
import com.landator.database.AppDatabase;
import com.landator.listener.UnSelectMenuItemAtDashboard;
import com.landator.model.CitiesListData;
import com.landator.model.GeocodeLocationResponce;
import com.landator.model.MainRegionList;
import com.landator.model.RegionDetailList;
import com.landator.model.SubRegionDetailList;
import com.landator.model.SubRegionList;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetFragment_Rental extends BottomSheetDialogFragment implements View.OnClickListener {
    @BindView(R.id.btn_rental_continue)
    Button btn_rental_continue;
    private Bundle bundle;
    String carRental, cityCurrent;
    String cityId;
    List<CitiesListData> citiesListDataArrayList = new ArrayList<>();
    private boolean isSelected = false;
    String address;
    List<LatLng> subRegionLatLng = new ArrayList<>();

    List<MainRegionList> list = new ArrayList<>();
    ArrayList<LatLng> latLngs = new ArrayList<>();
    List<RegionDetailList> dataRegionDetailList = new ArrayList<>();
    /**
     * Only regionIdForFromLocationMain and subRegionIdFromLocation carry results to the geocode
     * callback; mainRegionID starts at -1 and is the value getMainRegionID returns.
     */
    private int regionIdForFromLocationMain, mainRegionID = -1;
    private int subRegionIdFromLocation;
    List<SubRegionDetailList> subRegionDetailLists = new ArrayList<>();
    List<SubRegionList> subRegionLists = new ArrayList<>();
    LatLng toLatLng = new LatLng(30.12523, 78.31222);
    int subReignId = -1;
    private Snackbar snackbar;
    UnSelectMenuItemAtDashboard mListener;
    private AppDatabase appDatabase;
    String newAddress;
    List<SubRegionDetailList> subReignDetailList = new ArrayList<>();


    public BottomSheetFragment_Rental() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host activity does not implement
        // UnSelectMenuItemAtDashboard; onDestroy relies on this listener.
        mListener = (UnSelectMenuItemAtDashboard) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bundle = getArguments();

        // With no arguments, address and carRental stay null, and the continue button geocodes a
        // null address.
        if (bundle != null) {
            try {
                address = bundle.getString("fromAddress");
                carRental = bundle.getString("cabRental");
            } catch (NullPointerException ex) {
                Log.e("error", ex.toString());
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View vw = inflater.inflate(R.layout.layout_bottomsheet_dashboard_rental, container, false);
        ButterKnife.bind(this, vw);
        btn_rental_continue.setOnClickListener(this);

        // The database is obtained here rather than in onCreate, but it is only read after a
        // click, so it is set by the time the region lookups run.
        appDatabase = AppDatabase.getDatabase(getActivity());

        return vw;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_rental_continue) {
            // The value 1 marks a pickup lookup; the callback and checkRegions act only on that
            // value.
            getLocationForAddress(address, 1);
        }
    }

    /**
     * Fills regionIdForFromLocationMain and, only when that id is positive,
     * subRegionIdFromLocation; for any other from value nothing is written. Example: a point
     * inside main region 4 and its sub region 9 leaves 4 and 9 in the fields.
     */
    public void checkRegions(LatLng latLng, int from) {
        if (from == 1)
        {
            regionIdForFromLocationMain = getMainRegionID(latLng);

            Log.e("rentalMainRegionId", "" + regionIdForFromLocationMain);

            if (regionIdForFromLocationMain > 0)
            {
                subRegionIdFromLocation = getSubRegion(latLng, regionIdForFromLocationMain);

                if (subRegionIdFromLocation > 0)
                {
                    Log.e("rentalSubRegionId", "" + subRegionIdFromLocation);
                }

                else
                {

                    Log.e("No location found", "");
                }
            }
        }
    }

    // Geocodes the address, then opens the rental booking only if it lies in a known main and sub region
    private void getLocationForAddress(String address, final int from)
    {
        // The request is asynchronous, so the region checks and the navigation below run later, in
        // the callback, not before this method returns.
        RetrofitApiInterface endpoints = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);

        Call<GeocodeLocationResponce> call_data = endpoints.requestLocation(address, "YOUR_GOOGLE_MAPS_API_KEY");

        call_data.enqueue(new Callback<GeocodeLocationResponce>()
        {
            @Override
            public void onResponse(Call<GeocodeLocationResponce> call, Response<GeocodeLocationResponce> response)
            {
                // An unsuccessful response, like onFailure, does nothing, so the sheet stays open
                // and the user can tap continue again.
                if (response.isSuccessful() && from == 1)
                {
                    LatLng latLng = null;

                    if (response.body() != null)
                    {

                        // An empty result list throws IndexOutOfBoundsException, which is
                        // swallowed and leaves latLng null.
                        try
                        {
                            latLng = new LatLng(response.body().getResults().get(0).getGeometry().getLocation().getLat(),
                                    response.body().getResults().get(0).getGeometry().getLocation().getLng());
                        }catch (IndexOutOfBoundsException ibe){}
                    }

                    // A null location still reaches checkRegions; a NullPointerException from it
                    // is swallowed, and the fields below are then read as they stand.
                    try {
                        checkRegions(latLng, 1);
                    }catch (NullPointerException ne){}


                    // Both ids must be positive. A point outside every main region, or inside a
                    // main region but outside all of its sub regions, only closes the sheet.
                    if (regionIdForFromLocationMain > 0)
                    {
                        if (subRegionIdFromLocation > 0)
                        {
                            try {

                                Intent intent = new Intent(getActivity(), Activity_Rental_Booking.class);
                                // The booking screen receives the original address text, the
                                // matched sub region id and the rental type.
                                intent.putExtra("fromAddress",address);
                                intent.putExtra("subRegion", subRegionIdFromLocation);
                                intent.putExtra("cabRental",carRental);
                                startActivity(intent);
                                // Dismissing after startActivity closes the sheet, which in turn
                                // triggers onDestroy and the dashboard unSelect call.
                                dismiss();
                         }catch (NullPointerException ne){}

                        }else
                        {

                            dismiss();
                        }

                    }else
                    {
                        dismiss();
                    }

                }
            }

            @Override
            public void onFailure(Call<GeocodeLocationResponce> call, Throwable t) { }
        });
    }

    /**
     * Checks the main regions in database order and returns the id of the first one whose polygon
     * contains the point.
     */
    private int getMainRegionID(LatLng latLng) {

        if (list.size() > 0)
            list.clear();

        list = appDatabase.mainRegionDao().getAll();

        for (int i = 0; i < list.size(); i++) {
            // mainRegionID is reset to -1 after each region that does not match, so when regions
            // exist and none contains the point the method returns -1.
            mainRegionID = -1;

            mainRegionID = list.get(i).getMrId();

            if (isPositionInRegion(latLng, mainRegionID)) {
                return mainRegionID;
            }

            mainRegionID = -1;
        }

        return mainRegionID;
    }


    /**
     * Loads the sub regions of regionID and returns the srId of the first one whose polygon
     * contains the point. Example: sub regions 7 and 9 with the point inside 9: 7 fails and resets
     * subReignId to -1, its vertices are cleared, then 9 matches and 9 is returned.
     */
    private int getSubRegion(LatLng latLng, int regionID)
    {
        Log.e("latLng", "" + latLng);

        subRegionLists = appDatabase.subRegionListDao().getAllData(regionID);

        if (subRegionDetailLists.size() > 0)
            subRegionDetailLists.clear();

        for (int i = 0; i < subRegionLists.size(); i++)
        {
            subReignId = subRegionLists.get(i).getSrId();

            Log.e("abu SubRegionList", "" + subReignId);

            // addAll onto a cleared list gives one sub region's vertices per pass; the clear at
            // the end of each pass is what keeps them from piling up.
            subRegionDetailLists.addAll(appDatabase.subRegionDetailListDao().getAllData(subReignId));

            for (int j = 0; j < subRegionDetailLists.size(); j++) {
                Log.e("badList", subRegionDetailLists.get(j).getSrLat() + "," + subRegionDetailLists.get(j).getSrLng());
            }

            // On a match the method returns before the clear below, so subRegionDetailLists keeps
            // the matched sub region's vertices.
            if (getSubRegionId(latLng, subRegionDetailLists, subReignId))
            {
                Log.e("msg", "true with LatLng" + latLng.latitude + latLng.longitude);
                return subReignId;
            }
            else {

                subReignId = -1;
                Log.e("msg", "false");
                Log.e("Here break", "sdfds");
            }

            subRegionDetailLists.clear();
        }

        return subReignId;
    }

    /**
     * Copies the vertex rows into subRegionLatLng in stored order, so the rows must follow the
     * polygon's outline.
     */
    private boolean getSubRegionId(LatLng latLng, List<SubRegionDetailList> list, int subReignId) {

        if (subRegionLatLng.size() > 0) {
            subRegionLatLng.clear();
        }

        Log.e("abu Size", "" + (list.size()));


        for (int j = 0; j < list.size(); j++) {

            subRegionLatLng.add(new LatLng(
                    list.get(j).getSrLat(),
                    list.get(j).getSrLng()));

        }

        Log.e("abu SubId", "" + subReignId);

        for (int j = 0; j < subRegionLatLng.size(); j++) {
            Log.e("abu SuReignLatLng", " " + subRegionLatLng.get(j));

        }

        Log.e("abu break", "");

        // The false flag treats the edges as straight lines on the Mercator map (rhumb lines),
        // while main regions use geodesic edges.
        return PolyUtil.containsLocation(latLng, subRegionLatLng, false);

    }

    /**
     * Rebuilds latLngs from the stored vertices of region id and tests the point against that
     * polygon; both lists are shared and replaced on each call.
     */
    private boolean isPositionInRegion(LatLng latLng, int id) {

        Log.d("debug", "lat regionId" + latLng + id);

        if (dataRegionDetailList.size() > 0) {
            dataRegionDetailList.clear();
        }

        dataRegionDetailList.addAll(appDatabase.regionDetailListDao().getLatLng(id));

        latLngs.clear();

        for (int i = 0; i < dataRegionDetailList.size(); i++)
        {
            latLngs.add(
                    new LatLng(
                            dataRegionDetailList.get(i).getMrLat(),
                            dataRegionDetailList.get(i).getMrLng()));
        }

        // true makes the edges geodesic, that is, great-circle paths between vertices.
        return PolyUtil.containsLocation(latLng, latLngs, true);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // The dashboard is told to deselect its menu item whenever this sheet is destroyed,
        // whether by continue or by the user dismissing it.
        mListener.unSelect();
    }

}
