/*
 * Exercises the dashboard under Robolectric, from a signed-in launch through splash and sign-in,
 * with the device position set on the shadow location manager and the stub server's bookings
 * seeded before launch. signedIn runs the splash screen and its services, takes the dashboard
 * intent the sign-in screen started, builds the dashboard from it, waits for region rows and then
 * runs the services the dashboard started. Tests then find fragments by tag, answer the place
 * search, advance the main looper to drive the polls, and check both the screen and the server's
 * recorded bookings and ratings. Most tests set afterUpdate first, the flag the what's-new
 * walkthrough sets on completion.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landator.activity.Activity_BookingSummary;
import com.landator.activity.Activity_Dashboard;
import com.landator.activity.Activity_Outstation_Booking;
import com.landator.activity.Activity_Rental_Booking;
import com.landator.activity.Activity_SplashScreen;
import com.landator.activity.Activity_User_Verification;
import com.landator.database.AppDatabase;
import com.landator.fragment.BottomSheetFragment_Outstation;
import com.landator.fragment.BottomSheetFragment_Rental;
import com.landator.fragment.NoInternetConnectionFragment;
import com.landator.fragment.NoServiceAvailable;
import com.landator.fragment.No_Service_Daily_Fragment;
import com.landator.fragment.Outstation_fragment_bookings;
import com.landator.fragment.SendToRentalFragment;
import com.landator.fragment.WhatsNewFragment;
import com.landator.fragment.fragment_no_location;
import com.landator.model.FeedbackQuestion;
import com.landator.service.DashboardService;
import com.landator.service.NotificationCountService;
import com.landator.service.PendingBookingService;
import com.landator.util.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import stubserver.State;

/** J6 and J12: the dashboard from a signed-in launch, its background updates and prompts. */
public class DashboardTest extends AppTest {
    /**
     * The full place texts the search answers with; the route test compares toAddress and
     * AddressTo with them, so both sides must keep the same strings.
     */
    private static final String SHIVAJINAGAR = "Shivajinagar Bus Stand, Shivajinagar, Pune, Maharashtra",
            KOTHRUD = "Kothrud Depot, Kothrud, Pune, Maharashtra", ANDHERI = "Andheri Station, Andheri West, Mumbai, Maharashtra",
            LONAVALA = "Lonavala Market, Lonavala, Maharashtra";

    /**
     * Set by signedIn and used for recreate, pause, stop and destroy; the no-service test builds
     * its own local controller instead.
     */
    private ActivityController<Activity_Dashboard> controller;

    /** Splash, then sign-in (already signed in) to the dashboard, with the device at the given position. */
    private Activity_Dashboard signedIn(Double lat, Double lng) {
        AppPreferences.saveBoolean(app, "isFirstTimeEntry", true);
        AppPreferences.saveBoolean(app, "isLoggedIn", true);
        // The login flags and customer 1001 make a signed-in customer, whose bookings the ride
        // helper seeds on the server.
        AppPreferences.saveData(app, "customer_id", "1001");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A null latitude leaves no last known fix, which is how the no-position test reaches the
        // no-location prompt.
        if (lat != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(lat);
            location.setLongitude(lng);
            shadowOf((LocationManager) app.getSystemService(Activity.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        Activity_SplashScreen splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().get();
        runStartedServices();
        settle();
        // Advancing a second runs the splash screen's delayed main-thread work, so the sign-in
        // screen has been started before next() looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity_User_Verification signIn = next(splash, Activity_User_Verification.class);
        Intent intent;
        // The sign-in screen may start other intents first, some with no component, so intents are
        // taken in order until one names the dashboard; an emptied queue returns null and the loop
        // then fails with a NullPointerException.
        do intent = shadowOf(signIn).getNextStartedActivity();
        while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(Activity_Dashboard.class.getName()));
        controller = Robolectric.buildActivity(Activity_Dashboard.class, intent).setup();
        Activity_Dashboard dashboard = controller.get();
        // Waiting for region rows before running the dashboard's services means they run against
        // filled tables.
        waitFor(() -> AppDatabase.getDatabase(app).mainRegionDao().getAll().size() > 0);
        runStartedServices();
        return dashboard;
    }

    /** A booking of customer 1001 on cab MH12AB1001, on the server. */
    private State.Booking ride(String id, String status) {
        State.Booking ride = new State.Booking();
        ride.id = id;
        ride.customerId = "1001";
        ride.status = status;
        ride.cabNumber = "MH12AB1001";
        // Bookings are keyed by id, so reusing an id replaces the earlier one; the cab number set
        // above is what the pending-confirm dialog shows.
        server.state.bookings.put(id, ride);
        return ride;
    }

    private Fragment fragment(Activity_Dashboard dashboard, String tag) {
        // Returns null when no fragment has the tag, unlike DailyRideTest's helper, and tests rely
        // on that to assert a prompt has gone.
        return dashboard.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(Fragment fragment, int id) {
        tap(fragment.requireView().findViewById(id));
    }

    private RecyclerView layOut(RecyclerView list) {
        // A RecyclerView attaches child views only after layout, so the list is measured and laid
        // out at 2000 by 1000 pixels, enough here for every row to be read through getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 1000);
        return list;
    }

    private List<String> texts(RecyclerView list) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        // Each row becomes its name and estimate joined by a space, e.g. "Mini SUV No Cab" for a
        // category with no cab near the position.
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_category_name)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tv_estimatetime)).getText());
        return texts;
    }

    /** The location search answers the dashboard's request (from the dashboard: Activity_Code 0) with a place. */
    private void pick(Activity_Dashboard dashboard, int editTextCode, String address) {
        // The returned search intent carries Activity_Code 0, which shows the dashboard, not
        // another screen, opened the search.
        assertEquals(0, answerPlaceSearch(dashboard, editTextCode, address).getIntExtra("Activity_Code", -1));
    }

    private <T extends Fragment> T waitShown(Activity_Dashboard dashboard, String tag, Class<T> type) {
        // isInstance is false for null, so the wait also covers the fragment not being added yet;
        // it is then looked up again to return it.
        waitFor(() -> type.isInstance(fragment(dashboard, tag)));
        return type.cast(fragment(dashboard, tag));
    }

    @Test
    public void signedInLaunchShowsNearbyCabsUnreadCountAndWhatsNew() {
        Activity_Dashboard dashboard = signedIn(18.5308, 73.8475);
        RecyclerView cabs = dashboard.findViewById(R.id.recycler_cab_category);
        // At this position the list fills with five categories: the first shows a minute estimate,
        // the fifth shows no cab.
        waitFor(() -> cabs.getAdapter().getItemCount() == 5);
        List<String> shown = texts(cabs);
        assertTrue(shown.toString(), shown.get(0).matches("GTS Mini \\d+ min"));
        assertEquals("Mini SUV No Cab", shown.get(4));
        // getText returns a CharSequence, hence contentEquals rather than equals for the unread
        // count.
        waitFor(() -> "2".contentEquals(((TextView) dashboard.findViewById(R.id.tv_notification_count)).getText()));

        WhatsNewFragment whatsNew = (WhatsNewFragment) fragment(dashboard, "WhatsNewFragment");
        // Three next taps run through the what's-new pages and close it; completing them sets
        // afterUpdate and clears showRefer.
        for (int i = 0; i < 3; i++) click(whatsNew, R.id.btnNextWhatsNew);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.getBoolean(app, "afterUpdate"));
        assertFalse(AppPreferences.getBoolean(app, "showRefer"));
        assertNull(fragment(dashboard, "WhatsNewFragment"));
    }

    @Test
    public void pendingBookingOpensConfirmAndConfirmingUpdatesServer() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        // A Query booking on the server makes the dashboard show the PendingBooking dialog with
        // its cab number; confirming it must set the booking's confirmed flag.
        State.Booking booking = ride("50100", "Query");
        Activity_Dashboard dashboard = signedIn(18.5308, 73.8475);
        DialogFragment confirm = waitShown(dashboard, "PendingBooking", DialogFragment.class);
        assertEquals("MH12AB1001", ((TextView) confirm.requireView().findViewById(R.id.cabnumbers)).getText().toString());
        click(confirm, R.id.btn_bookingConfirmDialog);
        waitFor(() -> booking.confirmed);
    }

    @Test
    public void promptsKeptThroughARotationCloseWhenTheServerCannotBeReached() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        State.Booking booking = ride("50100", "Query");
        // 50011 is a booking the seed already holds; its zero rating makes the Rating dialog show
        // beside the pending one.
        server.state.bookings.get("50011").rating = 0;
        signedIn(18.5308, 73.8475);
        waitShown(controller.get(), "PendingBooking", DialogFragment.class);
        waitShown(controller.get(), "Rating", DialogFragment.class);
        controller.recreate();                                  // the device turns: the system makes both dialogs anew
        Activity_Dashboard dashboard = controller.get();
        DialogFragment rating = waitShown(dashboard, "Rating", DialogFragment.class);
        ((RatingBar) rating.requireView().findViewById(R.id.ratingBar_rating)).setRating(4);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);   // offline: no progress dialog
        server.state.down = true;                               // and the server out of reach
        click(rating, R.id.button);
        // The rating dialog must close even though the rating could not be sent.
        waitFor(() -> fragment(dashboard, "Rating") == null);
        server.state.down = false;

        CountDownLatch reply = new CountDownLatch(1);
        // The swapped handler blocks until the latch opens and then throws, so the error reply
        // arrives only after the test has seen the dialog gone; put returns the old handler,
        // restored in finally.
        Function<JsonObject, JsonElement> op = server.ops.put("updatePendingStatus", b -> {   // an error reply, once the dialog is gone
            try { reply.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
            throw new IllegalStateException("server error");
        });
        try {
            click(waitShown(dashboard, "PendingBooking", DialogFragment.class), R.id.btn_bookingConfirmDialog);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The dialog is dismissed on the tap, before any reply, and the late error must
            // neither mark the booking confirmed nor finish the dashboard.
            assertNull(fragment(dashboard, "PendingBooking"));
            reply.countDown();
            settle();
        } finally {
            server.ops.put("updatePendingStatus", op);
        }
        assertFalse(booking.confirmed);
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void runningRideOnTheServerOpensTheDriverPanelOncePerRide() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        State.Booking ride = ride("50100", "Pending");
        // A confirmed Pending booking with an OTP is a running ride, which makes the dashboard
        // open the daily screen showing its driver panel, id and OTP.
        ride.confirmed = true;
        ride.otp = "2468";
        Activity_Dashboard dashboard = signedIn(18.5308, 73.8475);
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Activity_BookingSummary daily = next(dashboard, Activity_BookingSummary.class);
        assertEquals(View.VISIBLE, daily.findViewById(R.id.layout_afterBooking_pointToPoint).getVisibility());
        assertEquals("BookingId 50100", ((TextView) daily.findViewById(R.id.tv_bookingId)).getText().toString());
        assertEquals("2468", ((TextView) daily.findViewById(R.id.tv_OTP)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // two more polls
        settle();
        // The later polls find the same ride and must not open the screen again.
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        daily.onBackPressed();                                              // a new dashboard in a new task, which stays
        // The old dashboard is torn down so only the new one polls; the new one must not reopen
        // the ride the old one already opened either.
        controller.pause().stop().destroy();
        Activity_Dashboard again = next(daily, Activity_Dashboard.class);
        runStartedServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertNull(shadowOf(again).getNextStartedActivity());

        ride.status = "Close";                                              // another ride opens it
        // A second Pending booking with a new id, 50101, counts as another ride, so the screen is
        // opened once more with that bookingId.
        ride("50101", "Pending");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("50101", shadowOf(again).getNextStartedActivity().getStringExtra("bookingId"));
    }

    @Test
    public void pendingFeedbackOpensRatingAndSendsRatingWithCheckedQuestions() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        State.Booking ride = server.state.bookings.get("50011");
        ride.rating = 0;
        Activity_Dashboard dashboard = signedIn(18.5308, 73.8475);
        List<FeedbackQuestion> questions = new ArrayList<>();
        for (int id = 1; id <= 4; id++) {
            FeedbackQuestion question = new FeedbackQuestion();
            question.setId(id);
            question.setQuestion("Question " + id);
            question.setRateId(id <= 2 ? 1 : 2);
            questions.add(question);
        }
        // The questions are stored after launch, before the dialog is awaited: ids 1 and 2 with
        // rate id 1, ids 3 and 4 with rate id 2.
        AppDatabase.getDatabase(app).loginResponseDao().insert(questions);
        DialogFragment rating = waitShown(dashboard, "Rating", DialogFragment.class);
        ((RatingBar) rating.requireView().findViewById(R.id.ratingBar_rating)).setRating(4);
        RecyclerView list = layOut(rating.requireView().findViewById(R.id.feedbackrecycler));
        ((CheckBox) list.getChildAt(1).findViewById(R.id.radiobtn_cabtype)).setChecked(true);
        tap(list.getChildAt(0).findViewById(R.id.feedbackText));
        // Two taps on row 0's text toggle its box on and back off, so its question must not be
        // sent.
        tap(list.getChildAt(0).findViewById(R.id.feedbackText));
        RecyclerView.ViewHolder checked = list.getChildViewHolder(list.getChildAt(1));      // reused for the unchecked question, as a scroll does
        // Binding the same holder to position 0 and then to 1 must show each question's own state,
        // not the box state left over in the recycled view.
        list.getAdapter().bindViewHolder(checked, 0);
        assertFalse(((CheckBox) checked.itemView.findViewById(R.id.radiobtn_cabtype)).isChecked());
        list.getAdapter().bindViewHolder(checked, 1);
        assertTrue(((CheckBox) checked.itemView.findViewById(R.id.radiobtn_cabtype)).isChecked());
        click(rating, R.id.button);
        waitFor(() -> ride.rating == 4);
        // The rating request lists only the checked question ids under feedback_list.
        assertEquals("[{\"ids\":4}]", server.state.ratings.get(0).get("feedback_list").toString());
    }

    @Test
    public void choosingEachServiceOpensItsNextStep() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        Activity_Dashboard dashboard = signedIn(18.5308, 73.8475);
        tap(dashboard.findViewById(R.id.btn_daily_rides));
        // This pickup gives NoServiceAvailable, whose button asks for the pickup again.
        pick(dashboard, 1, LONAVALA);
        NoServiceAvailable noService = waitShown(dashboard, "NoServiceAvailable", NoServiceAvailable.class);
        click(noService, R.id.btn_confirm_outstation_bookings);
        pick(dashboard, 1, SHIVAJINAGAR);
        SendToRentalFragment noDrop = waitShown(dashboard, "SendToRentalFragment", SendToRentalFragment.class);
        // The no-drop prompt carries the pickup's sub-region 11 as an argument; its change button
        // asks for the drop.
        assertEquals(11, noDrop.requireArguments().getInt("subRegion"));
        click(noDrop, R.id.btn_change_outstation_bookings);
        pick(dashboard, 2, KOTHRUD);
        // The date sheet is tagged with the activity's name; confirming it starts the summary with
        // Booking_Constant 2, the drop's sub-region 12 and the drop address.
        DialogFragment date = waitShown(dashboard, "Activity_Dashboard", DialogFragment.class);
        click(date, R.id.btn_confirdate_oneway_bottomsheet);
        Intent summary = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Activity_BookingSummary.class.getName(), summary.getComponent().getClassName());
        assertEquals(2, summary.getIntExtra("Booking_Constant", 0));
        assertEquals(12, summary.getIntExtra("subRegionIdTo", 0));
        assertEquals(KOTHRUD, summary.getStringExtra("toAddress"));

        tap(dashboard.findViewById(R.id.btn_rental));
        // Rental reuses the pickup chosen earlier: its continue button starts the rental screen
        // with sub-region 11, and the daily tab stays selected.
        BottomSheetFragment_Rental rental = waitShown(dashboard, "BottomSheetFragment_Rental", BottomSheetFragment_Rental.class);
        click(rental, R.id.btn_rental_continue);
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent rentalBooking = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Activity_Rental_Booking.class.getName(), rentalBooking.getComponent().getClassName());
        assertEquals(11, rentalBooking.getIntExtra("subRegion", 0));
        assertTrue(dashboard.findViewById(R.id.btn_daily_rides).isSelected());

        tap(dashboard.findViewById(R.id.btn_outstation));
        waitShown(dashboard, "Outstation", Outstation_fragment_bookings.class);
        // The first outstation sheet is removed by hand so the drop can be picked from the
        // dashboard's to-field; the sheet then shown under the same tag is the bottom-sheet type.
        dashboard.getSupportFragmentManager().beginTransaction().remove(fragment(dashboard, "Outstation")).commitNow();
        tap(dashboard.findViewById(R.id.tv_to_dashboard));
        pick(dashboard, 2, ANDHERI);
        BottomSheetFragment_Outstation outstation = waitShown(dashboard, "Outstation", BottomSheetFragment_Outstation.class);
        click(outstation, R.id.btn_outstation_continue);
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent outstationBooking = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Activity_Outstation_Booking.class.getName(), outstationBooking.getComponent().getClassName());
        assertEquals(ANDHERI, outstationBooking.getStringExtra("AddressTo"));

        tap(dashboard.findViewById(R.id.btn_daily_rides));
        // With this drop, daily gives No_Service_Daily_Fragment; after a recreate its button
        // starts outstation with subRegionIdTo 2 and a positive subRegionIDToLocations.
        waitShown(dashboard, "No_Service_Daily_Fragment", No_Service_Daily_Fragment.class);
        controller.recreate();                                  // the device turns: the system makes the dialog anew
        click(waitShown(controller.get(), "No_Service_Daily_Fragment", No_Service_Daily_Fragment.class), R.id.btn_confirm_outstation_bookings);
        Intent toOutstation = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(2, toOutstation.getIntExtra("subRegionIdTo", 0));
        assertTrue(toOutstation.getIntExtra("subRegionIDToLocations", 0) > 0);
    }

    @Test
    public void noServiceAtPositionShowsCategoriesWithoutCabsAndReceiversStopWithTheScreen() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        // This test builds the dashboard without splash or sign-in, only the customer id and a
        // last known fix at 18.75, 73.40.
        AppPreferences.saveData(app, "customer_id", "1001");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(18.75);
        location.setLongitude(73.40);
        shadowOf((LocationManager) app.getSystemService(Activity.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        ActivityController<Activity_Dashboard> controller = Robolectric.buildActivity(Activity_Dashboard.class).setup();
        runStartedServices();
        RecyclerView cabs = controller.get().findViewById(R.id.recycler_cab_category);
        waitFor(() -> cabs.getAdapter().getItemCount() == 5);
        // At this position all five categories still list, the last showing no cab.
        assertEquals("Mini SUV No Cab", texts(cabs).get(4));
        // Pausing and stopping must unregister every receiver and stop the three services, in this
        // order: dashboard, pending booking, notification count.
        controller.pause().stop();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertEquals(DashboardService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(PendingBookingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(NotificationCountService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void noPositionOffersLocationAndLostNetworkShowsNoInternet() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        Activity_Dashboard dashboard = signedIn(null, null);
        // With no last known fix the dashboard shows fragment_no_location.
        assertTrue(fragment(dashboard, "fragment_no_location") instanceof fragment_no_location);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Activity.CONNECTIVITY_SERVICE);
        // A disconnected mobile network, announced by a connectivity broadcast, brings up
        // NoInternet; a connected Wi-Fi network announced the same way must remove it.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(dashboard, "NoInternet") instanceof NoInternetConnectionFragment);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));      // on Wi-Fi, mobile data still off
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment(dashboard, "NoInternet"));
    }
}
