/*
 * Drives the point-to-point booking-summary screen under Robolectric against the stub server,
 * checking both the requests it sends and what it shows. Each test builds the screen either
 * straight from the extras the dashboard's date sheet puts (open) or by walking the dashboard
 * first (openNowFromDashboard). Either way it waits for the first fare request before touching
 * anything. The server's recorded requests and its state object are the shared record the
 * assertions read: requests filters them by operation, and fareOf replays the last fare request
 * through the server's own handler. The booking helpers read the booking id off the screen to look
 * the booking up in the server state.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.landator.activity.Activity_BookingSummary;
import com.landator.activity.Activity_Dashboard;
import com.landator.activity.Activity_Outstation_Booking;
import com.landator.activity.Activity_SplashScreen;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.database.AppDatabase;
import com.landator.service.LiveTrackingService;
import com.landator.util.AppPreferences;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.State;

/** J8: the daily (point-to-point) ride screen, as the dashboard opens it (now, or later through its date sheet). */
@Config(shadows = DailyRideTest.NoGeocoder.class)
public class DailyRideTest extends AppTest {
    /** A device without a geocoding backend answers at once (Robolectric's Geocoder waits a minute for one). */
    @Implements(Geocoder.class)
    public static class NoGeocoder {
        /**
         * Throws the same checked IOException the real method declares, so the screen sees an
         * ordinary lookup failure instead of a stalled call.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) throws IOException {
            throw new IOException("Service not Available");
        }
    }

    /**
     * Replaced on every open or openNowFromDashboard call; tests hand this same controller to
     * restartedFromSavedState and to destroy, so they act on the screen the helpers built last.
     */
    private ActivityController<Activity_BookingSummary> controller;

    @Before
    public void signIn() {
        // Runs before every test so the screen finds a signed-in customer; the id must match the
        // customer record the stub server keeps, which emptyWalletGoesThroughAddMoneyAndPayU reads
        // back under "1002".
        AppPreferences.saveData(app, "customer_id", "1002");
        AppPreferences.saveData(app, "userName", "Rahul Deshmukh");
        AppPreferences.saveData(app, "userEmail", "rahul.d@example.com");
        AppPreferences.saveData(app, "userNumber", "9876500002");
    }

    @After
    public void unpaid() {
        // The paid answer is a static switch on the checkout class, so a test that turns it on
        // would otherwise leak into the tests after it.
        PayUCheckoutPro.answerPaidForTest(false);
    }

    /** Opens the screen with the extras Bottomsheet_dashboard_datetime puts, and waits for the fares. */
    private Activity_BookingSummary open(int bookingConstant, int fromSr, int toSr) {
        // BookingTime is formatted in English and set a quarter hour ahead (15 * 60000 ms after
        // now), so the ride always lies in the future; BookingDate uses the default locale, which
        // the Korean-locale tests change before calling open.
        Date now = new Date();
        Intent intent = new Intent(app, Activity_BookingSummary.class)
                .putExtra("BookingDate", new SimpleDateFormat("EEE d-MMM yyyy").format(now))
                .putExtra("BookingTime", new SimpleDateFormat("h:mm a", java.util.Locale.ENGLISH).format(new Date(now.getTime() + 15 * 60000)))
                .putExtra("Booking_Constant", bookingConstant)
                .putExtra("fromAddress", "Shivajinagar Bus Stand").putExtra("toAddress", "Kothrud Depot")
                .putExtra("subRegionIdFrom", fromSr).putExtra("subRegionIdTo", toSr)
                .putExtra("lat", 0.0).putExtra("lng", 0.0);
        // setup() drives the screen through create, start and resume; the tests then read fares
        // from the last recorded getCityRideFares body, so nothing may be asserted until that
        // request is recorded.
        controller = Robolectric.buildActivity(Activity_BookingSummary.class, intent).setup();
        waitFor(() -> count("getCityRideFares") > 0);
        // The count only proves the request was recorded; settling afterwards lets the fare reply
        // reach the cab cards before callers read them.
        settle();
        return controller.get();
    }

    /** The launch fills the region tables. */
    private void launch() {
        // The splash screen and the services it starts are what fill the region tables; the
        // one-second idle advances delayed main-thread work, and the wait then needs at least one
        // main-region row.
        Robolectric.buildActivity(Activity_SplashScreen.class).setup();
        runStartedServices();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> AppDatabase.getDatabase(app).mainRegionDao().getAll().size() > 0);
    }

    /** From the dashboard: daily ride "Now", the pickup, then the drop the no-drop dialog asks for; waits for the fares. */
    private Activity_BookingSummary openNowFromDashboard() {
        // The dashboard looks places up against the region tables, so they are filled before it is
        // built.
        launch();
        Activity_Dashboard dashboard = Robolectric.buildActivity(Activity_Dashboard.class).setup().get();
        tap(dashboard.findViewById(R.id.btn_ride_now));
        // Editing code 1 answers the pickup search; the dashboard then asks for a drop through
        // SendToRentalFragment, whose change button opens the drop search, answered below with
        // code 2.
        answerPlaceSearch(dashboard, 1, "Shivajinagar Bus Stand");
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("SendToRentalFragment") != null);
        tap(dashboard.getSupportFragmentManager().findFragmentByTag("SendToRentalFragment").requireView().findViewById(R.id.btn_change_outstation_bookings));
        answerPlaceSearch(dashboard, 2, "Kothrud Depot");
        // The summary is started only after the drop is chosen, so the test peeks until an intent
        // is queued and then takes it; Booking_Constant 1 is the same value open() is given for a
        // ride now.
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent summary = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(1, summary.getIntExtra("Booking_Constant", 0));
        // Built from the dashboard's own intent so the screen sees exactly the extras the
        // dashboard put, then awaited the same way open() does.
        controller = Robolectric.buildActivity(Activity_BookingSummary.class, summary).setup();
        waitFor(() -> count("getCityRideFares") > 0);
        settle();
        return controller.get();
    }

    /**
     * Holds the state's monitor while copying, because the stub server can append requests while
     * the test reads; the result is a snapshot in arrival order, so its last element is the newest
     * body.
     */
    private List<JsonObject> requests(String op) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.state) {
            for (State.Request r : server.state.requests) if (r.op.equals(op)) out.add(r.body);
        }
        return out;
    }

    private int count(String op) { return requests(op).size(); }

    /**
     * Throws IndexOutOfBoundsException when nothing with that op was recorded, since the index is
     * then -1; callers wait for a count above zero first.
     */
    private JsonObject last(String op) { List<JsonObject> l = requests(op); return l.get(l.size() - 1); }

    /** The server's fare of the cab category for the screen's last fare request. */
    private JsonObject fareOf(int cat) {
        // Instead of keeping the reply, runs the server's getCityRideFares handler again on the
        // last request body and walks d.fare_list for the matching cab_cat_id. The result equals
        // what the screen got only while the handler answers the same body the same way. Returns
        // null when the category is absent from the list.
        for (com.google.gson.JsonElement e : server.ops.get("getCityRideFares").apply(last("getCityRideFares")).getAsJsonObject().getAsJsonObject("d").getAsJsonArray("fare_list"))
            if (e.getAsJsonObject().get("cab_cat_id").getAsInt() == cat) return e.getAsJsonObject();
        return null;
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private static <T extends Fragment> T fragment(Activity_BookingSummary a, String tag) {
        // Idling first executes pending fragment transactions, so a fragment just shown is found;
        // the assert turns a missing tag into a message naming it rather than a later
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T f = (T) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no fragment " + tag, f);
        return f;
    }

    /** Confirms the chosen cab; the payment sheet opens and shows the wallet balance. */
    private Fragment confirm(Activity_BookingSummary a, String sheetTag) {
        tap(a.findViewById(R.id.btn_confirmbooking));
        Fragment sheet = fragment(a, sheetTag);
        // A non-empty balance is taken as the sign that the sheet has its wallet reply; callers
        // tap its payment buttons right after.
        waitFor(() -> ((TextView) sheet.getView().findViewById(R.id.balance)).length() > 0);
        return sheet;
    }

    private Fragment pickSedan(Activity_BookingSummary a, String sheetTag) {
        // A cab card must be selected before confirming; laterBookingShowsConfirmation shows that
        // asking for payment with no cab chosen only gives a toast.
        tap(a.findViewById(R.id.sedan_linear));
        return confirm(a, sheetTag);
    }

    private State.Booking bookNowWithCash(Activity_BookingSummary a) {
        tap(pickSedan(a, "Tag").getView().findViewById(R.id.btn_cash_to_driver));
        // The cash booking counts as done once the after-booking panel is visible; the id then
        // comes from tv_bookingId with its "BookingId " prefix stripped, e.g. "BookingId 50100"
        // gives the key "50100".
        waitFor(() -> a.findViewById(R.id.layout_afterBooking_pointToPoint).getVisibility() == View.VISIBLE);
        return server.state.bookings.get(text(a, R.id.tv_bookingId).replace("BookingId ", ""));
    }

    @Test
    public void faresFillCabCardsWithInfoAndCoupon() {
        // Inserting at index 0 makes the card-less category 30 the first tariff, so the six cards
        // below must still all show even when the first fare has nowhere to go.
        server.state.seed.getAsJsonArray("tariffs").asList().add(0, com.google.gson.JsonParser.parseString(     // a category with no card comes first
                "{\"id\": 130, \"mr\": 1, \"cat\": 30, \"base\": 80, \"perKm\": 15, \"perMin\": 2}"));
        Activity_BookingSummary a = open(1, 11, 12);
        JsonObject sent = last("getCityRideFares");
        // The pickup sub-region 11 goes out as frmregion_id, and today's date goes out as
        // yyyy-MM-dd even though the screen was given it as EEE d-MMM yyyy.
        assertEquals(11, sent.get("frmregion_id").getAsInt());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.get("fromdate").getAsString());
        for (int id : new int[]{R.id.gtsmini_linear, R.id.hatchback_linear, R.id.sedan_linear, R.id.SUV_linear, R.id.Mini_SUV_linear, R.id.Assured_crysta_linear})
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        // Category 6 is the one whose basic_fare the sedan card shows; expected amounts come from
        // fareOf, so the test follows the seed rather than fixed numbers.
        JsonObject sedan = fareOf(6);
        assertEquals(sedan.get("basic_fare").getAsString(), text(a, R.id.sedan_price));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sedan_offer).getVisibility());

        tap(a.findViewById(R.id.sedan_info));
        // The info dialog is read through the latest shown dialog and must show the same basic
        // fare as the card.
        TextView fare = ShadowDialog.getLatestDialog().findViewById(R.id.tv_first_value);
        assertEquals(sedan.get("basic_fare").getAsString(), fare.getText().toString());

        tap(a.findViewById(R.id.tv_applyCoupon));
        // The coupon sheet shows the code with a "CoupenCode- " prefix, spelled as the screen
        // spells it, and the fare's own description field.
        Fragment coupon = fragment(a, "Activity_DailyRidesBook");
        assertEquals("CoupenCode- RIDE50", ((TextView) coupon.getView().findViewById(R.id.coupenCode)).getText().toString());
        assertEquals(sedan.get("description").getAsString(), ((TextView) coupon.getView().findViewById(R.id.coupenCodeDescription)).getText().toString());

        // After a recreate from saved state the sheet is found again under the same tag with the
        // same code, so the coupon shown must survive the saved state.
        Activity_BookingSummary back = restartedFromSavedState(controller);
        coupon = fragment(back, "Activity_DailyRidesBook");
        assertEquals("CoupenCode- RIDE50", ((TextView) coupon.getView().findViewById(R.id.coupenCode)).getText().toString());
    }

    @Test
    public void routeOutsideOneRegionOpensOutstation() {
        // Sub-regions 11 and 21 do not form a daily route: the screen passes the addresses and
        // regions on to the outstation screen and finishes itself.
        Activity_BookingSummary a = open(1, 11, 21);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Outstation_Booking.class.getName(), next.getComponent().getClassName());
        assertEquals("Shivajinagar Bus Stand", next.getStringExtra("AddressFrom"));
        assertEquals(21, next.getIntExtra("subRegionIDToLocations", 0));
        assertEquals(1, next.getIntExtra("subRegionIdFrom", 0));     // the pickup's main region, as the outstation screen reads it
        assertTrue(a.isFinishing());
    }

    @Test
    public void changingAddressAndDateReloadsFares() throws java.text.ParseException {
        java.util.Locale.setDefault(java.util.Locale.KOREAN);      // the date sheet's time reads "PM" whatever the device language
        // Unlike the other open() callers this test fills the region tables first, since the new
        // drop must be matched to a sub-region, 13 here, from them.
        launch();
        Activity_BookingSummary a = open(2, 11, 12);     // a later ride: its date row shows

        tap(a.findViewById(R.id.edt_to_booking));
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ProgrammaticAutocompleteToolbarActivity.class.getName(), search.getComponent().getClassName());
        // EditText_Code 2 marks the result as the drop; the new coordinates lead to one more fare
        // request, now with toregion_id 13, and the field shows the new address.
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("EditText_Code", 2)
                .putExtra("address", "Magarpatta City").putExtra("latlng", new LatLng(18.5158, 73.9272)));
        waitFor(() -> count("getCityRideFares") == 2);
        assertEquals(13, last("getCityRideFares").get("toregion_id").getAsInt());
        assertEquals("Magarpatta City", text(a, R.id.edt_to_booking));

        tap(a.findViewById(R.id.tv_dateFrom_daily_rides));
        Fragment sheet = fragment(a, "Activity_DailyRidesBooking");
        NumberPicker day = sheet.getView().findViewById(R.id.numberPickerBottomSheetOutstation);
        day.setValue(2);                                 // the days start tomorrow from 23:45 on
        // The expected day is the picker's displayed value at index 2, parsed with the screen's
        // EEE d-MMM yyyy pattern and reformatted as yyyy-MM-dd to compare with fromdate.
        String shown = day.getDisplayedValues()[2];
        tap(sheet.getView().findViewById(R.id.btn_confirdate_oneway_bottomsheet));
        waitFor(() -> count("getCityRideFares") == 3);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("EEE d-MMM yyyy").parse(shown)), last("getCityRideFares").get("fromdate").getAsString());
        // Compared by prefix because the date row can carry more than the day text.
        assertTrue(text(a, R.id.tv_dateFrom_daily_rides).startsWith(shown));
    }

    @Test
    public void bookNowFromDashboardWithCashShowsDriverPanelAndTracksTheRide() {
        Activity_BookingSummary a = openNowFromDashboard();
        // The cash booking comes out Pending with the coupon and category 6 applied, and the
        // driver panel is filled from the cab the server assigned.
        State.Booking k = bookNowWithCash(a);
        State.Cab cab = server.state.cab(k.cabNumber);
        assertEquals("Pending", k.status);
        assertEquals("Cash To Driver", k.cashType);
        assertEquals("RIDE50", k.couponCode);
        assertEquals(6, k.cat);
        assertEquals(cab.driver, text(a, R.id.tv_driverName));
        assertEquals("OTP " + k.otp, text(a, R.id.tv_OTP));
        // The cab number is split over two text views, so their concatenation must equal the
        // server's value.
        assertEquals(k.cabNumber, text(a, R.id.tv_cabNumber_first) + text(a, R.id.tv_cabNumber_second));
        waitFor(() -> count("CustomerPtoP") == 1);                     // the raw post, to the same server
        assertEquals(k.id, last("CustomerPtoP").get("bid").getAsString());

        tap(a.findViewById(R.id.layout_booking_confirm_call_to_driver));
        assertNull(shadowOf(a).getNextStartedActivity());            // not before the driver accepted
        runStartedServices();                                         // LiveTrackingService with the booking id
        waitFor(() -> count("getLiveTracking") > 0);
        // The tracking poll names the booking; settling lets its reply reach the screen, so the
        // second call tap now finds the driver's number.
        assertEquals(k.id, last("getLiveTracking").get("bookingId").getAsString());
        settle();
        tap(a.findViewById(R.id.layout_booking_confirm_call_to_driver));
        assertEquals("tel:" + cab.phone, shadowOf(a).getNextStartedActivity().getDataString());
        tap(a.findViewById(R.id.linearShare));
        // The share action starts a chooser, so the shared text is read from the intent wrapped in
        // its EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Otp Is :- " + k.otp));
        tap(a.findViewById(R.id.layout_booking_confirm_support));
        assertEquals("tel:5550100100", shadowOf(a).getNextStartedActivity().getDataString());

        // The status is changed on the server's booking object and the main looper is advanced
        // five seconds so the screen's polling sees it; after STARTED the cancel tap is refused
        // with a toast matched exactly as spelled.
        k.status = "STARTED";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        tap(a.findViewById(R.id.layout_booking_confirm_cancel_ride));
        assertEquals(" Cannot Canel Ride After Starting ", ShadowToast.getTextOfLatestToast());
        // Close ends the ride; once the screen has seen it, the tracking service must be stopped.
        k.status = "Close";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        assertEquals(LiveTrackingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void cancelIsReportedOnlyWhenTheServerCancels() {
        Activity_BookingSummary a = open(1, 11, 12);
        State.Booking k = bookNowWithCash(a);
        // The first attempt runs while the server still reports STARTED, so it must neither finish
        // the screen nor change the stored status.
        k.status = "STARTED";                                        // the server refuses
        cancel(a, "Stuck at work");
        assertFalse(a.isFinishing());
        // The untagged cancel dialog going away shows the refusal was handled; the screen must
        // still be open after it.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") == null);
        assertFalse(a.isFinishing());
        assertEquals("STARTED", k.status);

        // Back at Pending the same cancel succeeds: the screen finishes, and the server stores
        // status Cancel with exactly the reason the dialog composed.
        k.status = "Pending";
        String reason = cancel(a, "Stuck at work");
        waitFor(a::isFinishing);
        assertEquals("Cancel", k.status);
        assertEquals(reason, k.cancelReason);
        assertTrue(reason.endsWith(" Stuck at work"));
        assertEquals("Booking Cancelled Sucessfully", ShadowToast.getTextOfLatestToast());
        // Destroying the screen is what the stopped-service assertion waits on.
        controller.destroy();
        assertEquals(LiveTrackingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** Chooses "plan changed", types a detail and submits; returns the reason the screen shows. */
    private String cancel(Activity_BookingSummary a, String typed) {
        tap(a.findViewById(R.id.layout_booking_confirm_cancel_ride));
        // The cancel dialog is the fragment added with the empty tag.
        View dialog = fragment(a, "").getView();
        tap(dialog.findViewById(R.id.rbtnPlanChange));
        ((EditText) dialog.findViewById(R.id.otherEditText)).setText(typed);
        tap(dialog.findViewById(R.id.getBtn));
        // Builds the expected reason the way it reaches the server: the radio button's label, one
        // space, then the typed detail, e.g. label + " Stuck at work".
        return ((Button) dialog.findViewById(R.id.rbtnPlanChange)).getText() + " " + typed;
    }

    @Test
    public void laterBookingShowsConfirmation() {
        java.util.Locale.setDefault(java.util.Locale.KOREAN);      // the sheet's time reads "PM" whatever the device language
        Activity_BookingSummary a = open(2, 21, 22);     // Mumbai: each cab's coupon takes 10 percent of its own fare
        // Read from the fare reply rather than computed, so the test only checks that the booking
        // kept the coupon amount it was offered.
        double discount = fareOf(6).get("couponamount").getAsDouble();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_date_dailybooking).getVisibility());
        tap(a.findViewById(R.id.tv_paymentType));
        // Asking for payment before choosing a cab gives this toast and no sheet.
        assertEquals("Please choose a cab", ShadowToast.getTextOfLatestToast());
        tap(pickSedan(a, "Tag").getView().findViewById(R.id.btn_cash_to_drivers));   // the card around the cash one
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("BookingSuccessful") != null);
        Fragment confirm = fragment(a, "BookingSuccessful");
        tap(confirm.getView().findViewById(R.id.supportLinear));                   // no call permission: the dialer needs none
        assertEquals("tel:5550100000", shadowOf(a).getNextStartedActivity().getDataString());
        // The confirmation's id text carries a "BookingID " prefix, unlike the driver panel's
        // "BookingId "; stripping it gives the server key.
        String id = ((TextView) confirm.getView().findViewById(R.id.bookingIdss)).getText().toString().replace("BookingID ", "");
        // A later ride is stored as Query with no cab assigned, which is why the driver panel
        // stays hidden.
        assertEquals("Query", server.state.bookings.get(id).status);
        assertEquals(discount, server.state.bookings.get(id).discount, 0.001);
        assertNull(server.state.bookings.get(id).cabNumber);
        assertEquals(View.GONE, a.findViewById(R.id.layout_afterBooking_pointToPoint).getVisibility());
    }

    @Test
    public void emptyWalletGoesThroughAddMoneyAndPayU() {
        // An empty wallet makes the wallet button lead to the add-money dialog instead of booking.
        server.state.customers.get("1002").wallet = 0;
        Activity_BookingSummary a = open(1, 11, 12);
        // Remembering the count lets the test show that neither the failed nor the successful
        // recharge creates a booking.
        int bookings = server.state.bookings.size();
        tap(pickSedan(a, "Tag").getView().findViewById(R.id.btn_usewallet));
        addMoney(a, "300");
        settle();
        assertEquals("Error occurred", ShadowToast.getTextOfLatestToast());    // PayU answered unpaid
        // An unpaid checkout answer must never reach the server as a recharge.
        assertEquals(0, count("rechargeCustWallet"));
        assertEquals(bookings, server.state.bookings.size());

        PayUCheckoutPro.answerPaidForTest(true);
        // With the checkout answering paid, the wallet sheet is opened again by confirming, and
        // the recharge of "300" must leave the wallet at exactly 300.
        tap(confirm(a, "BottomSheetWalletFragment").getView().findViewById(R.id.btn_usewallet));
        addMoney(a, "300");
        waitFor(() -> server.state.customers.get("1002").wallet == 300);
        settle();
        assertEquals("Recharge Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(bookings, server.state.bookings.size());

        // The third wallet tap has funds and books; the fare taken, paidByWallet, must be positive
        // and equal to what left the 300 balance.
        tap(confirm(a, "BottomSheetWalletFragment").getView().findViewById(R.id.btn_usewallet));
        waitFor(() -> a.findViewById(R.id.layout_afterBooking_pointToPoint).getVisibility() == View.VISIBLE);
        State.Booking k = server.state.bookings.get(text(a, R.id.tv_bookingId).replace("BookingId ", ""));
        assertEquals("Pay by Gts Wallet", k.cashType);
        assertEquals(300 - k.paidByWallet, server.state.customers.get("1002").wallet, 0.001);
        assertTrue(k.paidByWallet > 0);
    }

    private void addMoney(Activity_BookingSummary a, String amount) {
        // The add-money dialog takes the amount as text and submits it through its add button.
        DialogFragment add = fragment(a, "fragment_recharge_amount");
        ((EditText) add.getView().findViewById(R.id.edtAmountRecharge)).setText(amount);
        tap(add.getView().findViewById(R.id.btn_add_addMoney));
    }
}
