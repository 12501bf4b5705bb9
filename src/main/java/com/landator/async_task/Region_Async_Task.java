/*
 * doInBackground runs on a worker thread, making a blocking geocoding request and then Room
 * queries. onPostExecute runs on the main thread to pass the result on. Main regions are tested in
 * the order getAll returns them, and the first polygon that contains the point wins; sub regions
 * are searched only within that main region, again first match wins. The activity reference serves
 * both as the database context and as the listener.
 */
package com.landator.async_task;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.landator.database.AppDatabase;
import com.landator.listener.CheckRegionListener;
import com.landator.model.GeocodeLocationResponce;
import com.landator.model.MainRegionList;
import com.landator.model.RegionDetailList;
import com.landator.model.SubRegionDetailList;
import com.landator.model.SubRegionList;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

/**
 * execute(address, flag): geocodes the address, finds the main region and the sub region whose
 * polygons contain it (-1 for none, as in the region lookups of Activity_Offers and the booking
 * sheets) and hands both ids to the activity's CheckRegionListener. A failed geocode reports
 * nothing. Every caller passes flag "1" (the pickup/drop field), so it is not read.
 */
public class Region_Async_Task extends AsyncTask<String, Void, int[]> {
    /**
     * Must implement CheckRegionListener, because onPostExecute casts it; it also supplies the
     * context for AppDatabase.getDatabase.
     */
    private final Activity activity;

    public Region_Async_Task(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected int[] doInBackground(String... params) {
        LatLng latLng;
        try {
            // The blocking execute() works here only because doInBackground is off the main
            // thread; only the first geocoding result is used as the point.
            GeocodeLocationResponce body = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                    .requestLocation(params[0], "YOUR_GOOGLE_MAPS_API_KEY").execute().body();
            latLng = new LatLng(body.getResults().get(0).getGeometry().getLocation().getLat(), body.getResults().get(0).getGeometry().getLocation().getLng());
        } catch (Exception e) {
            return null;
        }
        AppDatabase appDatabase = AppDatabase.getDatabase(activity);
        int mainRegionId = -1, subRegionId = -1;
        // A main region with no stored points gives an empty polygon, which contains no location,
        // so that region never matches.
        for (MainRegionList mainRegion : appDatabase.mainRegionDao().getAll()) {
            List<LatLng> polygon = new ArrayList<>();
            for (RegionDetailList point : appDatabase.regionDetailListDao().getLatLng(mainRegion.getMrId())) {
                polygon.add(new LatLng(point.getMrLat(), point.getMrLng()));
            }
            // Main region edges are geodesic, sub region edges rhumb lines, as in the other lookups.
            if (PolyUtil.containsLocation(latLng, polygon, true)) {
                mainRegionId = mainRegion.getMrId();
                break;
            }
        }
        // The sub region search runs only after a main region matched; otherwise both ids stay -1.
        if (mainRegionId > 0) {
            for (SubRegionList subRegion : appDatabase.subRegionListDao().getAllData(mainRegionId)) {
                List<LatLng> polygon = new ArrayList<>();
                for (SubRegionDetailList point : appDatabase.subRegionDetailListDao().getAllData(subRegion.getSrId())) {
                    polygon.add(new LatLng(point.getSrLat(), point.getSrLng()));
                }
                if (PolyUtil.containsLocation(latLng, polygon, false)) {
                    subRegionId = subRegion.getSrId();
                    break;
                }
            }
        }
        // Index 0 is the main region id and index 1 the sub region id; for example, {3, -1} means
        // the point lies in main region 3 but in none of its sub regions.
        return new int[]{mainRegionId, subRegionId};
    }

    @Override
    protected void onPostExecute(int[] ids) {
        // Runs on the main thread; if the activity does not implement CheckRegionListener, the
        // cast throws ClassCastException.
        if (ids != null) ((CheckRegionListener) activity).getRegionId(ids[0], ids[1]);
    }
}
