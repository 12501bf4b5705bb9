/*
 * Drives the home screen from shared state: the static service flags and selected cab index in
 * Constants, plus this screen's arrays of addresses and of main and sub region ids, indexed by
 * field code. Every address goes through lookUp, whether it came from the search screen, a
 * favourite or the toAddress extra. lookUp starts Region_Async_Task, and its getRegionId callback
 * either rejects the address or calls nextStep, which picks the dialog or screen for the selected
 * service. onStart registers the receivers, binds this activity as their listener and starts the
 * polling services; onStop undoes all three, so callbacks arrive only while the screen is started.
 */
package com.landator.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.database.AppDatabase;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.adapter.Adapter_dashboard;
import com.landator.async_task.Region_Async_Task;
import com.landator.fragment.BottomSheetFragment_Outstation;
import com.landator.fragment.BottomSheetFragment_Rental;
import com.landator.fragment.Bottomsheet_dashboard_datetime;
import com.landator.fragment.DialogFragment_ConfirmBooking;
import com.landator.fragment.DialogFragment_Rating;
import com.landator.fragment.NoInternetConnectionFragment;
import com.landator.fragment.NoServiceAvailable;
import com.landator.fragment.No_Service_Daily_Fragment;
import com.landator.fragment.Outstation_fragment_bookings;
import com.landator.fragment.SendToRentalFragment;
import com.landator.fragment.WhatsNewFragment;
import com.landator.fragment.fragment_no_location;
import com.landator.listener.CabAvailablity;
import com.landator.listener.CheckRegionListener;
import com.landator.listener.DashboardMapServiceInterface;
import com.landator.listener.DashboardServiceInterface;
import com.landator.listener.DummyServiceInterface;
import com.landator.listener.FeedBackListener;
import com.landator.listener.NetworkConnectivityListener;
import com.landator.listener.PendingBookingListener;
import com.landator.listener.PendingRideListner;
import com.landator.listener.UnSelectMenuItemAtDashboard;
import com.landator.listener.UnreadCountInterface;
import com.landator.model.AvailableVehicle;
import com.landator.model.AvailableVehicleForMap;
import com.landator.model.FeedBackList;
import com.landator.model.PendingBookingLists;
import com.landator.model.TrackingList;
import com.landator.service.AvailableVehicleMapReceiver;
import com.landator.service.DashboardService;
import com.landator.service.FeedbackReciver;
import com.landator.service.MyBroadCastReceiver;
import com.landator.service.NoCabReceiver;
import com.landator.service.NotificationCountService;
import com.landator.service.PendingBookingReceiver;
import com.landator.service.PendingBookingService;
import com.landator.service.UnreadCountReceiver;
import com.landator.util.AppPreferences;
import com.landator.util.NetworkBroadcastReceiver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Home screen after sign-in. The customer picks the service and the pickup and drop (through the
 * location search), which leads to the booking summary (daily rides now) or the date sheet (later),
 * the rental or outstation sheet, or a no-service dialog. While the screen is started, the three
 * polling services run and their receivers feed the nearby cab categories, the running ride, the
 * pending ride and feedback prompts and the unread count.
 */
public class Activity_Dashboard extends BaseActivity implements View.OnClickListener, CheckRegionListener,
        UnSelectMenuItemAtDashboard, CabAvailablity, DashboardServiceInterface, DashboardMapServiceInterface,
        DummyServiceInterface, PendingBookingListener, PendingRideListner, FeedBackListener, UnreadCountInterface,
        NetworkConnectivityListener {

    /**
     * Indexed by EditText_Code: 1 pickup, 2 drop. Region ids come from Region_Async_Task.
     */
    private final String[] addresses = new String[3];
    private final int[] mainRegionIds = new int[3], subRegionIds = new int[3];
    private final TextView[] addressViews = new TextView[3];
    /**
     * regionField records which field the most recent lookUp was for, so getRegionId knows where
     * to store the ids and which view to clear.
     */
    private int regionField;
    private TextView tv_notification_count;
    /**
     * vehicles is the list the adapter was built with; it is only refilled in place, so the
     * adapter always shows this same list.
     */
    private final List<AvailableVehicle> vehicles = new ArrayList<>();
    private Adapter_dashboard adapter;
    private Location location;
    /**
     * isPendingShown holds back further pending-booking dialogs until updatePendingFlag(true)
     * clears it. now tells nextStep whether daily rides came from ride-now (book at once) or from
     * the daily button (pick a date first).
     */
    private boolean isPendingShown, now;
    /**
     * receivers holds what onStart registered, so onStop can unregister exactly those and clear
     * the list for the next start.
     */
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        addressViews[Constants.EDIT_TEXT_FromLocation] = findViewById(R.id.tv_from_dashboard);
        addressViews[Constants.EDIT_TEXT_ToLocation] = findViewById(R.id.tv_to_dashboard);
        tv_notification_count = findViewById(R.id.tv_notification_count);
        for (int id : new int[]{R.id.tv_from_dashboard, R.id.tv_to_dashboard, R.id.btn_daily_rides, R.id.btn_ride_now, R.id.btn_rental,
                R.id.btn_outstation, R.id.btn_rides, R.id.btn_offers, R.id.btn_wallet, R.id.btn_notification})
            findViewById(id).setOnClickListener(this);
        // Restores the service chosen last, which is held statically in Constants, both in the
        // flags and in the buttons' selected state.
        select(Constants.isSelectedDailyRides, Constants.isSelectedRental, Constants.isSelectedOutstation);

        RecyclerView recyclerView = findViewById(R.id.recycler_cab_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The five icons go to the adapter alongside the vehicle list; the last two are the same
        // SUV drawable.
        adapter = new Adapter_dashboard(this, vehicles, new int[]{R.drawable.ic_mini_un_selected_xhdpi, R.drawable.ic_hatchback,
                R.drawable.ic_sedan_sedan, R.drawable.ic_suv, R.drawable.ic_suv});
        recyclerView.setAdapter(adapter);

        // The splash sets showRefer on every launch; finishing the sheet clears it and sets afterUpdate.
        if (AppPreferences.getBoolean(this, "showRefer") && !AppPreferences.getBoolean(this, "afterUpdate"))
            new WhatsNewFragment().show(getSupportFragmentManager(), "WhatsNewFragment");

        // fragment_no_location starts the dashboard again with the drop it had.
        String toAddress = getIntent().getStringExtra("toAddress");
        try {
            // The task may finish without a position. A failed task and a null result both reach
            // located with null, which opens fragment_no_location.
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnCompleteListener(this, task -> located(task.isSuccessful() ? task.getResult() : null, toAddress));
        } catch (SecurityException e) {
            located(null, toAddress);
        }
        // The drop is looked up at once, independently of the location result, so its region may
        // arrive before or after the pickup is known.
        if (toAddress != null) lookUp(Constants.EDIT_TEXT_ToLocation, toAddress);
    }

    /** The device's last position starts the nearby-cab poll; without one, fragment_no_location asks for the pickup. */
    private void located(Location location, String toAddress) {
        // location is kept so that onStart can restart the nearby-cab service after a stop; it
        // stays null when no position was found.
        this.location = location;
        if (location != null) {
            // The position is also published statically in Constants.currentLocationLatLung, for
            // code that does not receive it directly.
            Constants.currentLocationLatLung = new LatLng(location.getLatitude(), location.getLongitude());
            startDashboardService();
        } else {
            Bundle bundle = new Bundle();
            // Activity_Code and EditText_Code tell fragment_no_location that it was opened from
            // the dashboard's pickup field.
            bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
            bundle.putInt("EditText_Code", Constants.EDIT_TEXT_FromLocation);
            bundle.putString("toAddress", toAddress);
            show(new fragment_no_location(), bundle, "fragment_no_location");
        }
    }

    private void startDashboardService() {
        // The coordinates travel as string extras made by String.valueOf; for example, a latitude
        // of 12.5 becomes "12.5".
        startService(new Intent(this, DashboardService.class).putExtra("lat", String.valueOf(location.getLatitude()))
                .putExtra("lng", String.valueOf(location.getLongitude())));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // MyBroadCastReceiver and AvailableVehicleMapReceiver both listen for param.position, so
        // one broadcast reaches both of them.
        register(new MyBroadCastReceiver(), "param.position");
        register(new AvailableVehicleMapReceiver(), "param.position");
        register(new NoCabReceiver(), "no.cab");
        register(new PendingBookingReceiver(), "pending.booking");
        register(new FeedbackReciver(), "pending.feeedback");
        register(new UnreadCountReceiver(), "unreadNotification");
        // The connectivity receiver gets this activity through its constructor rather than through
        // bind.
        register(new NetworkBroadcastReceiver(this), ConnectivityManager.CONNECTIVITY_ACTION);
        // bind hands this activity to the six receivers' static binding methods before the
        // services below are started.
        bind(this);
        // On the first start, location is normally still null because located runs asynchronously
        // and starts the service itself; on later starts, this line restarts it.
        if (location != null) startDashboardService();
        startService(new Intent(this, PendingBookingService.class));
        startService(new Intent(this, NotificationCountService.class));
    }

    @Override
    protected void onStop() {
        // The services are stopped first, then the listeners are unbound and the receivers
        // unregistered, and super.onStop runs last.
        stopService(new Intent(this, DashboardService.class));
        stopService(new Intent(this, PendingBookingService.class));
        stopService(new Intent(this, NotificationCountService.class));
        // bind(null) passes null to the same six binding methods in place of this activity.
        bind(null);
        for (BroadcastReceiver receiver : receivers) unregisterReceiver(receiver);
        receivers.clear();
        super.onStop();
    }

    private void register(BroadcastReceiver receiver, String action) {
        // RECEIVER_NOT_EXPORTED limits each receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
        receivers.add(receiver);
    }

    /**
     * The method is static because it only forwards one listener, possibly null, to the receivers'
     * static binding methods.
     */
    private static void bind(Activity_Dashboard dashboard) {
        MyBroadCastReceiver.bindListener(dashboard);
        AvailableVehicleMapReceiver.availableMapListener(dashboard);
        NoCabReceiver.mBindListerner(dashboard);
        PendingBookingReceiver.bindListeners(dashboard);
        FeedbackReciver.bindListenersFeeback(dashboard);
        UnreadCountReceiver.bindUnreadNotification(dashboard);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_from_dashboard:
                search(Constants.EDIT_TEXT_FromLocation);
                break;
            case R.id.tv_to_dashboard:
                search(Constants.EDIT_TEXT_ToLocation);
                break;
            case R.id.btn_daily_rides:
            case R.id.btn_ride_now:
                // Both buttons select daily rides. Only ride-now sets now, which makes nextStep
                // book right away with the current time instead of opening the date sheet.
                now = v.getId() == R.id.btn_ride_now;
                select(true, false, false);
                nextStep();
                break;
            case R.id.btn_rental:
                select(false, true, false);
                nextStep();
                break;
            case R.id.btn_outstation:
                select(false, false, true);
                nextStep();
                break;
            case R.id.btn_rides:
                startActivity(new Intent(this, Activity_Rides.class));
                break;
            case R.id.btn_offers:
                startActivity(new Intent(this, Activity_Offers.class));
                break;
            case R.id.btn_wallet:
                startActivity(new Intent(this, Activity_Wallet.class));
                break;
            case R.id.btn_notification:
                startActivity(new Intent(this, Activity_Notification.class));
                break;
        }
    }

    /**
     * The flags live statically in Constants, so they outlive this screen and are read again by
     * nextStep and by the next onCreate.
     */
    private void select(boolean dailyRides, boolean rental, boolean outstation) {
        Constants.isSelectedDailyRides = dailyRides;
        Constants.isSelectedRental = rental;
        Constants.isSelectedOutstation = outstation;
        findViewById(R.id.btn_daily_rides).setSelected(dailyRides);
        findViewById(R.id.btn_rental).setSelected(rental);
        findViewById(R.id.btn_outstation).setSelected(outstation);
    }

    /**
     * The rental and outstation sheets unselect their service when they close: back to daily rides.
     */
    @Override
    public void unSelect() {
        select(true, false, false);
    }

    private void search(int editTextCode) {
        // The search screen sends back the field code it was opened with, so onActivityResult
        // knows which field to fill.
        startActivityForResult(new Intent(this, ProgrammaticAutocompleteToolbarActivity.class)
                .putExtra("Activity_Code", Constants.DASHBOARD_ACTIVITY)
                .putExtra("EditText_Code", editTextCode), NoServiceAvailable.PLACE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the chosen address as text under the address extra.
        if (resultCode == RESULT_OK && data != null)
            lookUp(data.getIntExtra("EditText_Code", 0), data.getStringExtra("address"));
        else if (resultCode == RESULT_FIRST_USER && data != null)   // a favourite, by its list position
            lookUp(data.getIntExtra("EditText_Code", 0), AppDatabase.getDatabase(this).favroite().getAllFavList().get(data.getIntExtra("position", 0)).getLocation());
    }

    private void lookUp(int field, String address) {
        // The address is shown at once, but it is kept only if getRegionId then reports positive
        // region ids for it.
        addresses[field] = address;
        addressViews[field].setText(address);
        regionField = field;
        // The region lookup runs in the background and reports back through getRegionId on this
        // listener.
        new Region_Async_Task(this).execute(address, String.valueOf(1));
    }

    /**
     * An address outside every region (or sub-region) is dropped and NoServiceAvailable asks for
     * another one; otherwise the selected service goes on.
     */
    @Override
    public void getRegionId(int mainRegionId, int subRegionId) {
        // The ids are stored before the check, so a rejected field still holds whatever ids were
        // returned for it.
        mainRegionIds[regionField] = mainRegionId;
        subRegionIds[regionField] = subRegionId;
        // Both ids must be positive: for example, main 4 with sub 0 lies in a main region but in
        // no sub-region, and is rejected.
        if (mainRegionId > 0 && subRegionId > 0) {
            // nextStep runs after every accepted lookup, pickup or drop, so filling in a field
            // moves the flow on by itself.
            nextStep();
            return;
        }
        addresses[regionField] = null;
        addressViews[regionField].setText(null);
        Bundle bundle = new Bundle();
        bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
        bundle.putInt("EditText_Code", regionField);
        show(new NoServiceAvailable(), bundle, "NoServiceAvailable");
    }

    /**
     * Daily rides: no drop offers a rental (SendToRentalFragment), a drop in another main region
     * offers outstation (No_Service_Daily_Fragment), else the booking summary opens: now at once, later
     * through the date sheet.
     * Rental: the rental sheet. Outstation: the outstation sheet, or Outstation_fragment_bookings
     * when the drop is in the pickup's own main region.
     */
    private void nextStep() {
        String from = addresses[Constants.EDIT_TEXT_FromLocation], to = addresses[Constants.EDIT_TEXT_ToLocation];
        Bundle bundle = new Bundle();
        // Without a pickup, every service first opens the search for it, and the accepted result
        // calls nextStep again.
        if (from == null) {
            search(Constants.EDIT_TEXT_FromLocation);
        } else if (Constants.isSelectedRental) {
            bundle.putString("fromAddress", from);
            // The category is passed only when selectedCarItem is a valid index into the current
            // list; with three vehicles, for example, an index of 3 sends null.
            bundle.putString("cabRental", vehicles.size() > Constants.selectedCarItem ? vehicles.get(Constants.selectedCarItem).getCabName() : null);
            show(new BottomSheetFragment_Rental(), bundle, "BottomSheetFragment_Rental");
        } else if (Constants.isSelectedOutstation) {
            bundle.putString("AddressFrom", from);
            bundle.putString("AddressTo", to);
            show(to != null && mainRegionIds[Constants.EDIT_TEXT_FromLocation] == mainRegionIds[Constants.EDIT_TEXT_ToLocation] ? new Outstation_fragment_bookings()
                    : new BottomSheetFragment_Outstation(), bundle, "Outstation");
        } else if (to == null) {
            bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
            bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);
            bundle.putString("fromAddress", from);
            bundle.putInt("subRegion", subRegionIds[Constants.EDIT_TEXT_FromLocation]);
            show(new SendToRentalFragment(), bundle, "SendToRentalFragment");
        } else if (mainRegionIds[Constants.EDIT_TEXT_FromLocation] != mainRegionIds[Constants.EDIT_TEXT_ToLocation]) {
            bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
            bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);
            bundle.putString("AddressFrom", from);
            bundle.putString("AddressTo", to);
            // Activity_Outstation_Booking reads the main region ids under these two keys.
            bundle.putInt("subRegionIdFrom", mainRegionIds[Constants.EDIT_TEXT_FromLocation]);
            bundle.putInt("subRegionIdTo", mainRegionIds[Constants.EDIT_TEXT_ToLocation]);
            bundle.putInt("subRegionIDFromLocations", subRegionIds[Constants.EDIT_TEXT_FromLocation]);
            bundle.putInt("subRegionIDToLocations", subRegionIds[Constants.EDIT_TEXT_ToLocation]);
            // Whatever value the dialog passes back, its callback finishes the dashboard.
            show(new No_Service_Daily_Fragment(isCanceled -> finish()), bundle, "No_Service_Daily_Fragment");
        } else if (now) {
            Date date = new Date();
            // The date pattern uses the default locale while the time is forced to English, so
            // 14:05 always becomes "2:05 PM". Booking_Constant is 1 on this path and 2 on the
            // date-sheet path.
            book(new SimpleDateFormat("EEE d-MMM yyyy").format(date), new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date), 1, from, to);
        } else {
            bundle.putInt("Booking_Constant", 2);
            bundle.putString("fromAddress", from);
            bundle.putString("toAddress", to);
            Bottomsheet_dashboard_datetime sheet = new Bottomsheet_dashboard_datetime();
            // The sheet's confirm hands back the date, time, booking constant and both addresses;
            // they go to book unchanged, and then the sheet is dismissed.
            sheet.setOnConfirmButtonClickListener((date, time, bookingConstant, fromAdd, toAdd) -> {
                book(date, time, bookingConstant, fromAdd, toAdd);
                sheet.dismiss();
            });
            show(sheet, bundle, "Activity_Dashboard");
        }
    }

    /** The booking summary with the date sheet's extras (date "EEE d-MMM yyyy", time "h:mm AM"). */
    private void book(String date, String time, int bookingConstant, String from, String to) {
        // The summary gets both sub-region ids but only the pickup's main region id.
        startActivity(new Intent(this, Activity_BookingSummary.class).putExtra("BookingDate", date)
                .putExtra("BookingTime", time).putExtra("Booking_Constant", bookingConstant)
                .putExtra("fromAddress", from).putExtra("toAddress", to)
                .putExtra("subRegionIdFrom", subRegionIds[Constants.EDIT_TEXT_FromLocation]).putExtra("subRegionIdTo", subRegionIds[Constants.EDIT_TEXT_ToLocation])
                .putExtra("regionIdForFromLocation", mainRegionIds[Constants.EDIT_TEXT_FromLocation]));
    }

    private void show(DialogFragment fragment, Bundle arguments, String tag) {
        // Arguments are set before show, so the fragment already has them when it is created.
        fragment.setArguments(arguments);
        fragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onUpdateDashboardData(List<AvailableVehicle> mData) {
        // Clearing and refilling the same list keeps the adapter pointed at it;
        // notifyDataSetChanged then redraws every category.
        vehicles.clear();
        vehicles.addAll(mData);
        adapter.notifyDataSetChanged();
    }

    /**
     * The customer's running ride (the poll's tracking list) brings back the daily screen's driver
     * panel, once for each ride (its booking id is kept beyond this screen).
     */
    @Override
    public void onUpdateTrackingList(List<TrackingList> mTrackingList) {
        if (mTrackingList == null || mTrackingList.isEmpty()) return;
        TrackingList ride = mTrackingList.get(0);
        // Only the first entry is checked. A stored id that is missing or different lets the ride
        // through, and it is saved before the screen opens, so a later poll of the same ride stops
        // here.
        if (ride.getBookingId().equals(AppPreferences.getData(this, "trackingShownBookingId"))) return;
        AppPreferences.saveData(this, "trackingShownBookingId", ride.getBookingId());
        // isTracking true sets this launch of the summary apart from the launches that book starts
        // with booking extras.
        startActivity(new Intent(this, Activity_BookingSummary.class).putExtra("isTracking", true)
                .putExtra("jobStaus", ride.getJobStaus()).putExtra("trackingCabNo", ride.getCabNo())
                .putExtra("trackingCustomerLatLng", ride.getCustCurrentLatlong()).putExtra("trackingDriverName", ride.getDriverName())
                .putExtra("trackingDriverPhoneNo", ride.getDriverPhoneNo()).putExtra("trackingDriverRating", ride.getDriverRating())
                .putExtra("trackingDriverStartingLatLng", ride.getDriverStartinglatlong()).putExtra("trackingFromLocation", ride.getFromLocation())
                .putExtra("trackingToLocation", ride.getToLocation()).putExtra("trackingDriverCurrentLatLng", ride.getDriverCurrentlatlong())
                .putExtra("bookingId", ride.getBookingId()).putExtra("trackingOtp", ride.getJobStartOtp())
                .putExtra("trackingIsAccepted", ride.getIsAccepted()).putExtra("custToLocation", ride.getCustToLocation()));
    }

    /**
     * The cab positions are for the map, whose renderer (Play services) is a host missing here;
     * the same cabs reach the screen through their categories.
     */
    @Override
    public void onUpdateNewDashBoardData(List<AvailableVehicleForMap> mMapLocation) {
    }

    /**
     * No service at the position: the fixed category names, each without a cab.
     */
    @Override
    public void onUpdateDummyData(List<String> mData) {
        // Each category name becomes an AvailableVehicle with status "No Cab" and nothing else
        // set, and it goes through onUpdateDashboardData just like real data.
        List<AvailableVehicle> noCabs = new ArrayList<>();
        for (String name : mData) {
            AvailableVehicle vehicle = new AvailableVehicle();
            vehicle.setCabName(name);
            vehicle.setStatus("No Cab");
            noCabs.add(vehicle);
        }
        onUpdateDashboardData(noCabs);
    }

    @Override
    public void cabStatus(String isCabAvailable) {
    }

    @Override
    public void cabNoCab(int NoOfCabs) {
    }

    @Override
    public void cabAvailable(int availableCabs) {
        // The value received is stored as the selected category index, which nextStep reads for
        // the rental sheet.
        Constants.selectedCarItem = availableCabs;
    }

    @Override
    public void cabDuration(int duration) {
    }

    @Override
    public void cabDurationTiming(int cab_cat_id) {
    }

    @Override
    public void cabAvailableId(int cab_cat_id) {
    }

    /**
     * The first booking with a driver waiting for the customer; one at a time until its confirm
     * reaches the server (updatePendingFlag).
     */
    @Override
    public void updatePendingData(List<PendingBookingLists> bookingLists) {
        if (isPendingShown || bookingLists == null || bookingLists.isEmpty()) return;
        isPendingShown = true;
        PendingBookingLists booking = bookingLists.get(0);
        Bundle bundle = new Bundle();
        bundle.putString("cabNumber", booking.getCabNo());
        bundle.putString("driverName", booking.getDriverName());
        // The rating arrives as text and is parsed; for example, "4.5" becomes 4.5f.
        bundle.putFloat("driverRating", Float.parseFloat(booking.getDriverRating()));
        bundle.putString("driverNumber", booking.getDriverPhoneNo());
        bundle.putString("bookingId", booking.getBookingId());
        show(new DialogFragment_ConfirmBooking(), bundle, "PendingBooking");
    }

    @Override
    public void updatePendingFlag(boolean flag) {
        // updatePendingFlag(true) clears the guard so the next poll can show a new booking, while
        // false sets it and keeps further dialogs away.
        isPendingShown = !flag;
    }

    @Override
    public void getPendingFeedBack(List<FeedBackList> feedBackLists) {
        // The Rating tag keeps dialogs from stacking: while one rating dialog is attached, later
        // feedback polls are ignored. Only the first pending booking is rated.
        if (feedBackLists == null || feedBackLists.isEmpty() || getSupportFragmentManager().findFragmentByTag("Rating") != null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", feedBackLists.get(0).getBookingId());
        show(new DialogFragment_Rating(this), bundle, "Rating");
    }

    @Override
    public void getUnreadCount(String unreadCount) {
        // The count text is shown exactly as the receiver sends it.
        tv_notification_count.setText(unreadCount);
    }

    @Override
    public void onNetworkConnected() {
        // Both network callbacks find the dialog by the NoInternet tag, so at most one is shown,
        // and reconnecting dismisses it.
        DialogFragment noInternet = (DialogFragment) getSupportFragmentManager().findFragmentByTag("NoInternet");
        if (noInternet != null) noInternet.dismiss();
    }

    @Override
    public void onNetworkDisconnected() {
        if (getSupportFragmentManager().findFragmentByTag("NoInternet") == null)
            new NoInternetConnectionFragment().show(getSupportFragmentManager(), "NoInternet");
    }
}
