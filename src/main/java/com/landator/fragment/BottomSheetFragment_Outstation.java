/*
 * Checks whether the trip addresses passed to this bottom sheet fall inside regions stored in the
 * local database, and opens the outstation booking screen when they do. The Continue click
 * geocodes the pickup; when a destination is also given, it is geocoded only after the pickup's
 * callback has run. Each geocoded point goes through checkRegions, which finds the first
 * main-region polygon that contains it and then the first of that region's sub-region polygons.
 * Both ids are stored in pickup or destination fields. The callbacks read those fields to launch
 * Activity_Outstation_Booking, dismiss, or show NoDataFragment.
 */
package com.landator.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.maps.android.PolyUtil;
import com.landator.R;
import com.landator.activity.Activity_Outstation_Booking;
import com.landator.database.AppDatabase;
import com.landator.listener.UnSelectMenuItemAtDashboard;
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

public class BottomSheetFragment_Outstation extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_outstation_continue)
    Button btn_outstation_continue;
    private ProgressDialog progressDialog;
    private Bundle bundle;
    /**
     * Set from the AddressFrom and AddressTo arguments. Either can be null, and a null value
     * selects the one-address path in onClick.
     */
    String addressFrom, addressTo;

    LatLng latLngFromMain, latLngToMain;

    /**
     * Scratch polygon for the sub-region under test, refilled by each getSubRegionId call.
     */
    List<LatLng> subRegionLatLng = new ArrayList<>();

    private AppDatabase appDatabase;

    /**
     * Main regions, reloaded from the database on every getMainRegionID call.
     */
    List<MainRegionList> list = new ArrayList<>();
    /**
     * Scratch polygon for the main region under test, refilled by each isPositionInRegion call.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    List<RegionDetailList> dataRegionDetailList = new ArrayList<>();

    /**
     * The pickup and destination ids start at 0 and become -1 when no region matches. Every check
     * uses "> 0", so both values count as not found. Each field keeps its last value until
     * checkRegions writes it again.
     */
    private int mainRegionID = -1, regionIdForFromLocationMain, regionIdForToLocationMain,
            subRegionIdFromLocation, subRegionIdToLocation;


    /**
     * Points of the sub-region under test, built in getSubRegion and cleared between candidates.
     */
    List<SubRegionDetailList> subRegionDetailLists = new ArrayList<>();
    List<SubRegionList> subRegionLists = new ArrayList<>();
    List<SubRegionDetailList> subReignDetailList = new ArrayList<>();
    LatLng toLatLng = new LatLng(30.12523, 78.31222);
    /**
     * Id of the sub-region that getSubRegion tested last, or -1 after a miss.
     */
    int subReignId = -1;

    UnSelectMenuItemAtDashboard mListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The hosting activity must implement UnSelectMenuItemAtDashboard, or this cast throws
        // ClassCastException; onDestroy relies on this listener.
        mListener = (UnSelectMenuItemAtDashboard) getActivity();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both addresses stay null.
        bundle = this.getArguments();
        if (bundle != null) {
            addressFrom = bundle.getString("AddressFrom");
            addressTo = bundle.getString("AddressTo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dashboard_outstation, container, false);
        // Binds btn_outstation_continue, which must happen before the listener is set on it.
        ButterKnife.bind(this, view);
        btn_outstation_continue.setOnClickListener(this);
        // The region lookups that the click callbacks run need this database.
        appDatabase = AppDatabase.getDatabase(getActivity());
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_outstation_continue) {
            // With both addresses the chained lookup runs with regionType 2, which checkRegions
            // treats as the destination side; otherwise only the pickup is looked up.
            if (addressFrom != null && addressTo != null) {
                getLocationForAddressAll(addressFrom, addressTo, 2);
            } else {
                getLocationForAddress(addressFrom, 1);
            }

        }
    }

    /**
     * Geocodes one address and, for field 1, treats it as the pickup. The first result's point
     * goes through checkRegions, and the booking screen opens only when both the pickup
     * main-region and sub-region ids are positive.
     */
    private void getLocationForAddress(final String address, final int field) {
        final RetrofitApiInterface retrofitApiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        retrofitApiInterface.requestLocation(address, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<GeocodeLocationResponce>() {
            @Override
            public void onResponse(Call<GeocodeLocationResponce> call, Response<GeocodeLocationResponce> response) {
                if (response.isSuccessful()) {
                    if (field == 1) {
                        LatLng latLng = null;
                        if (response.body() != null) {
                            try {
                                // Only the first result is used; an empty result list leaves
                                // latLng null.
                                latLng = new LatLng(response.body().getResults().get(0).getGeometry().getLocation().getLat(), response.body().getResults().get(0).getGeometry().getLocation().getLng());
                            } catch (IndexOutOfBoundsException e) {
                            }
                        }
                        try {
                            // A NullPointerException from the lookup, such as one from a null
                            // point, is dropped here, and the pickup ids keep the values they
                            // already held.
                            checkRegions(latLng, 1);
                        } catch (NullPointerException e) {
                        }
                        if (regionIdForFromLocationMain > 0) {
                            if (subRegionIdFromLocation > 0) {
                                try {
                                    Intent intent = new Intent(getActivity(), Activity_Outstation_Booking.class);
                                    intent.putExtra("AddressFrom", addressFrom);
                                    // The main region id travels under the key subRegionIdFrom,
                                    // and the sub-region id under subRegionIDFromLocations.
                                    intent.putExtra("subRegionIdFrom", regionIdForFromLocationMain);
                                    intent.putExtra("subRegionIDFromLocations", subRegionIdFromLocation);
                                    startActivity(intent);
                                    // The sheet closes after the booking screen starts; the other
                                    // outcomes close it without opening anything.
                                    dismiss();
                                } catch (NullPointerException e) {
                                }
                            } else {
                                dismiss();
                            }
                        } else {
                            dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GeocodeLocationResponce> call, Throwable t) {

            }
        });
    }
    /**
     * The destination is looked up once the pickup's callback has run, so the destination callback
     * compares against this pickup's subRegionIdFromLocation.
     */
    public void getLocationForAddressAll(String fromAddress, String toAddress, final int regionType) {

        final RetrofitApiInterface retrofitApiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        retrofitApiInterface.requestLocation(fromAddress, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<GeocodeLocationResponce>() {
            @Override
            public void onResponse(Call<GeocodeLocationResponce> call, Response<GeocodeLocationResponce> response) {
                // Only a successful response with at least one result updates latLngFromMain and
                // the pickup ids.
                if (response.isSuccessful() && !response.body().getResults().isEmpty()) {
                    latLngFromMain = new LatLng(response.body().getResults().get(0).getGeometry().getLocation().getLat(), response.body().getResults().get(0).getGeometry().getLocation().getLng());
                    try {
                        checkRegions(latLngFromMain, 1);
                    } catch (NullPointerException e) {
                    }
                }
                // The destination is requested even when the pickup did not resolve; in that case
                // the pickup ids keep their previous values.
                getLocationForDestination(retrofitApiInterface, toAddress, regionType);
            }

            @Override
            public void onFailure(Call<GeocodeLocationResponce> call, Throwable t) {

            }
        });
    }

    /**
     * Geocodes the destination, stores its ids through checkRegions, then picks the outcome from
     * the pickup and destination sub-region ids.
     */
    private void getLocationForDestination(RetrofitApiInterface retrofitApiInterface, String toAddress, final int regionType) {
        try {
            retrofitApiInterface.requestLocation(toAddress, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<GeocodeLocationResponce>() {
                @Override
                public void onResponse(Call<GeocodeLocationResponce> call, Response<GeocodeLocationResponce> response) {
                    if (response.isSuccessful()) {

                        if (response.body() != null && !response.body().getResults().isEmpty()) {
                            // Without results latLngToMain keeps its previous value, which is null
                            // on the first lookup.
                            latLngToMain = new LatLng(response.body().getResults().get(0).getGeometry().getLocation().getLat(), response.body().getResults().get(0).getGeometry().getLocation().getLng());
                        }
                        try {
                            checkRegions(latLngToMain, regionType);
                        } catch (NullPointerException e) {
                        }
                        // For example, pickup 7 and destination 9 go on to the booking checks,
                        // while 7 and 7, or both still at 0, show NoDataFragment. Only the pickup
                        // ids must be positive; the destination ids are passed on as they are.
                        if (subRegionIdFromLocation != subRegionIdToLocation) {
                            if (regionIdForFromLocationMain > 0) {
                                if (subRegionIdFromLocation > 0) {
                                    try {
                                        Intent intent = new Intent(getActivity(), Activity_Outstation_Booking.class);
                                        intent.putExtra("AddressFrom", addressFrom);
                                        intent.putExtra("AddressTo", addressTo);
                                        intent.putExtra("subRegionIdFrom", regionIdForFromLocationMain);
                                        intent.putExtra("subRegionIdTo", regionIdForToLocationMain);
                                        intent.putExtra("subRegionIDFromLocations", subRegionIdFromLocation);
                                        intent.putExtra("subRegionIDToLocations", subRegionIdToLocation);
                                        startActivity(intent);
                                        dismiss();
                                    } catch (NullPointerException e) {
                                    }
                                } else {
                                    dismiss();
                                }
                            } else {
                                dismiss();
                            }
                        } else {
                            dismiss();
                            // The activity can already be gone, and then no dialog is shown.
                            if (getActivity() == null) return;
                            FragmentManager fm =
                                    getActivity().getSupportFragmentManager();
                            NoDataFragment noDataFragment = new NoDataFragment();
                            noDataFragment.show(fm, "");
                            // Back press and outside touches cannot close the dialog.
                            noDataFragment.setCancelable(false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GeocodeLocationResponce> call, Throwable t) {
                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * regionType 1 writes the pickup fields, and any other value writes the destination fields.
     * The sub-region id is recomputed only when the point lies in a main region. A point outside
     * every region therefore sets the main id to -1 and leaves the sub-region id from an earlier
     * check.
     */
    public void checkRegions(LatLng latLng, int regionType) {

        if (regionType == 1) {
            regionIdForFromLocationMain = getMainRegionID(latLng);
            Log.e("MainRegion", regionIdForFromLocationMain + "");
            if (regionIdForFromLocationMain > 0) {
                subRegionIdFromLocation = getSubRegion(latLng, regionIdForFromLocationMain);
                if (subRegionIdFromLocation > 0) {
                    Log.e("subRegionID", subRegionIdFromLocation + "");
                    Log.e("sub Region ID ", "" + subRegionIdFromLocation);
                } else {
                    Log.e("No location found", "");
                }
            }
        } else {
            regionIdForToLocationMain = getMainRegionID(latLng);
            if (regionIdForToLocationMain > 0) {
                subRegionIdToLocation = getSubRegion(latLng, regionIdForToLocationMain);
                if (subRegionIdToLocation > 0) {
                    Log.e("subRegionID", subRegionIdToLocation + "");
                    Log.e("sub Region ID ", "" + subRegionIdToLocation);
                } else {
                    Log.e("No location found", "");
                }
            }
        }
    }

    /**
     * Returns the id of the first main region, in the order getAll returns them, whose boundary
     * contains latLng. When the table has rows and none of them matches, the result is -1; with no
     * rows it returns mainRegionID as the last call left it.
     */
    private int getMainRegionID(LatLng latLng) {

        if (list.size() > 0) {
            list.clear();
        }
        list = appDatabase.mainRegionDao().getAll();
        for (int i = 0; i < list.size(); i++) {
            mainRegionID = -1;
            mainRegionID = list.get(i).getMrId();
            if (isPositionInRegion(latLng, mainRegionID)) {
                return mainRegionID;
            }
            // Reset after each miss so that a full miss ends at -1.
            mainRegionID = -1;
        }

        return mainRegionID;
    }

    /**
     * Returns the first sub-region of regionID whose polygon contains latLng, or -1 when none
     * contains it or regionID has no sub-regions.
     */
    private int getSubRegion(LatLng latLng, final int regionID) {
        Log.e("latLng", latLng + "");
        subRegionLists = appDatabase.subRegionListDao().getAllData(regionID);
        // Clears points left from a hit in an earlier call.
        if (subRegionDetailLists.size() > 0) {
            subRegionDetailLists.clear();
        }
        for (int i = 0; i < subRegionLists.size(); i++) {
            subReignId = subRegionLists.get(i).getSrId();
            Log.e("abu SubRegionList", subReignId + "");
            // Loads this sub-region's boundary points, which are then tested as one polygon.
            subRegionDetailLists.addAll(appDatabase.subRegionDetailListDao().getAllData(subReignId));
            for (int j = 0; j < subRegionDetailLists.size(); j++) {
                Log.e("badList", subRegionDetailLists.get(j).getSrLat() + "," + subRegionDetailLists.get(j).getSrLng());
            }
            if (getSubRegionId(latLng, subRegionDetailLists, subReignId)) {
                Log.e("msg", "true with LatLng" + latLng.latitude + latLng.longitude);
                return subReignId;
            } else {
                subReignId = -1;
                Log.e("msg", "false");
                Log.e("Here break", "sdfds");
                // Emptied on a miss so that the next sub-region is tested with only its own points
                // and not merged with this one.
                subRegionDetailLists.clear();
            }
        }
        return -1;
    }

    /**
     * Copies the given boundary points into subRegionLatLng and tests latLng against them. With
     * geodesic false, PolyUtil joins the points with rhumb-line edges.
     */
    private boolean getSubRegionId(LatLng latLng, List<SubRegionDetailList> subRegionIdRideLater, final int subReignId) {

        if (subRegionLatLng.size() > 0) {
            subRegionLatLng.clear();
        }

        Log.e("abu Size", subRegionIdRideLater.size() + "");

        for (int i = 0; i < subRegionIdRideLater.size(); i++) {
            subRegionLatLng.add(new LatLng(subRegionIdRideLater.get(i).getSrLat(), subRegionIdRideLater.get(i).getSrLng()));
        }

        Log.e("abu SubId", subReignId + "");
        for (int i = 0; i < subRegionLatLng.size(); i++) {
            Log.e("abu SuReignLatLng", " " + subRegionLatLng.get(i));
        }
        Log.e("abu break", "");

        // An empty point list gives false.
        return PolyUtil.containsLocation(latLng, subRegionLatLng, false);
    }

    /**
     * Builds the polygon for mainReignId from its stored boundary points and tests latLng with
     * great-circle edges, unlike the rhumb-line edges used for sub-regions.
     */
    private boolean isPositionInRegion(LatLng latLng, int mainReignId) {

        Log.d("debug", "lat regionId" + latLng + mainReignId);

        if (dataRegionDetailList.size() > 0) {
            dataRegionDetailList.clear();
        }

        dataRegionDetailList.addAll(appDatabase.regionDetailListDao().getLatLng(mainReignId));

        latLngs.clear();

        for (int i = 0; i < dataRegionDetailList.size(); i++) {
            latLngs.add(new LatLng(dataRegionDetailList.get(i).getMrLat(), dataRegionDetailList.get(i).getMrLng()));
        }

        return PolyUtil.containsLocation(latLng, latLngs, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the dashboard to unselect its menu item each time this sheet is destroyed.
        mListener.unSelect();
    }
}
