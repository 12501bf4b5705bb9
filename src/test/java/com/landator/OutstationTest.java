/*
 * Exercises the outstation booking screen end to end against the server. The paths covered are the
 * dashboard's place search, the one-way list and its date change, the round-trip list built from
 * leave and return dates, and payment by wallet, by low-wallet top-up, or by online advance. A
 * Geocoder shadow answers place names from the server's state. open signs in a seeded customer
 * through preferences and starts the screen with the dashboard's extras. pick lays out the list
 * and taps a row, pay confirms and makes a choice in the payment sheet, and confirmed waits for
 * the booking dialog; assertions then read the server's bookings, payments and wallets.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.activity.Activity_App_Info;
import com.landator.activity.Activity_Dashboard;
import com.landator.activity.Activity_Outstation_Booking;
import com.landator.activity.Activity_SplashScreen;
import com.landator.adapter.Adapter_Outstation;
import com.landator.database.AppDatabase;
import com.landator.fragment.BottomSheetFragmentPaymentNew;
import com.landator.fragment.BottomSheetFragment_Outstation;
import com.landator.fragment.BottomSheetFragment_Outstation_DateAndTime;
import com.landator.fragment.BottomSheet_oneway_rental_date_time;
import com.landator.fragment.Dialog_confirmBookings;
import com.landator.fragment.FragmentDialogAddMoneyNew;
import com.landator.fragment.FragmentReturnDate;
import com.landator.util.AppPreferences;

import com.google.gson.JsonObject;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.State;
import stubserver.StubServer;

/** J9: outstation one-way and round-trip lists, wallet, low-wallet and online bookings. */
@Config(shadows = OutstationTest.PlaceGeocoder.class)
public class OutstationTest extends AppTest {
    /** The system's geocoder, answering from the stand-in server's places (the host has no geocoding service). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) throws java.io.IOException {
            List<Address> out = new ArrayList<>();
            // A static shadow has no access to the test's fields, so it reaches the server's state
            // through StubServer.start().
            JsonObject p = StubServer.start().state.place(name);
            if (p != null) {
                Address a = new Address(Locale.ENGLISH);
                a.setLatitude(p.get("lat").getAsDouble());
                a.setLongitude(p.get("lng").getAsDouble());
                out.add(a);
            }
            return out;
        }
    }

    /**
     * The pickup and drop used across the tests. Their text must match places the server state
     * knows, so the Geocoder shadow can resolve them.
     */
    static final String FROM = "Shivajinagar Bus Stand, Shivajinagar, Pune, Maharashtra", TO = "Andheri Station, Andheri West, Mumbai, Maharashtra";

    /** Signed in as the customer and opened from the dashboard's outstation sheet with its extras. */
    private Activity_Outstation_Booking open(String customer, String to, int toMain, int toSub) {
        // The customer fields come from the server's seed, so the preferences the screen reads
        // agree with what the server holds for that id.
        State.Customer c = server.state.customer(customer);
        AppPreferences.saveData(app, "customer_id", c.id);
        AppPreferences.saveData(app, "userName", c.name);
        AppPreferences.saveData(app, "userEmail", c.email);
        AppPreferences.saveData(app, "userNumber", c.phone);
        // The pickup is fixed at main region 1, sub-region 11. The drop's main region goes in
        // subRegionIdTo and its sub-region in subRegionIDToLocations, following the extra names
        // the dashboard itself sends.
        Intent intent = new Intent(app, Activity_Outstation_Booking.class)
                .putExtra("AddressFrom", FROM).putExtra("AddressTo", to)
                .putExtra("subRegionIdFrom", 1).putExtra("subRegionIdTo", toMain)
                .putExtra("subRegionIDFromLocations", 11).putExtra("subRegionIDToLocations", toSub);
        // setup runs the screen through create, start and resume, so its first list request is
        // already under way when this returns.
        return Robolectric.buildActivity(Activity_Outstation_Booking.class, intent).setup().get();
    }

    /** Pune to Mumbai, once the one-way list shows. */
    private Activity_Outstation_Booking open(String customer) {
        // Main region 2, sub-region 21 is the Mumbai drop named in TO.
        Activity_Outstation_Booking a = open(customer, TO, 2, 21);
        waitFor(() -> rows(a) > 0);
        return a;
    }

    private int rows(Activity_Outstation_Booking a) {
        RecyclerView rv = a.findViewById(R.id.recycler_outstation);
        // Returns 0 while the adapter is unset, so the count can be polled before the list has
        // loaded.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Taps the row's card, as the customer picks a cab; returns the row's price text. */
    private String pick(Activity_Outstation_Booking a, int row) {
        RecyclerView rv = a.findViewById(R.id.recycler_outstation);
        // The list is measured at 1080 wide and up to 8000 tall, then laid out. Without this,
        // findViewHolderForAdapterPosition can return null for the requested row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View item = rv.findViewHolderForAdapterPosition(row).itemView;
        tap(item.findViewById(R.id.gtsmini_constraint));
        // Idling lets work posted by the tap, such as the fare dialog, run before the price is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) item.findViewById(R.id.cabPrice)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Activity_Outstation_Booking a, String tag) {
        // Fragment transactions run on the main looper, so idling first makes a just-shown
        // fragment findable by tag. The cast is unchecked, and the result is null when nothing has
        // that tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Confirm, then the payment sheet's choice once it shows the wallet balance. */
    private void pay(Activity_Outstation_Booking a, int choice) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));      // past the one-second repeat guard
        tap(a.findViewById(R.id.btn_confirm_outstation_booking));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The payment sheet shows under the tag "Tag".
        BottomSheetFragmentPaymentNew sheet = shown(a, "Tag");
        TextView balance = sheet.getView().findViewById(R.id.balance_new);
        // The wallet balance arrives from a server call, and the test makes its choice only once
        // the balance is filled in.
        waitFor(() -> balance.getText().length() > 0);
        // The online option lives in a drop-down that is never opened here, so its item-click
        // listener is called directly for position 0. A throwaway ListView carrying the same
        // adapter stands in as the parent view.
        if (choice == R.id.autoCompleteTextView) {      // "Pay 20% Online" from the drop-down
            AutoCompleteTextView menu = sheet.getView().findViewById(choice);
            ListView list = new ListView(a);
            list.setAdapter(menu.getAdapter());
            menu.getOnItemClickListener().onItemClick(list, null, 0, 0);
        } else tap(sheet.getView().findViewById(choice));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The booking-placed dialog once it shows. */
    private Dialog_confirmBookings confirmed(Activity_Outstation_Booking a) {
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Dialog_confirmBookings));
        // The wait above guarantees a match, so the null return is reached only if that wait gave
        // up.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof Dialog_confirmBookings) return (Dialog_confirmBookings) f;
        return null;
    }

    /**
     * The view is assumed to be a TextView; a wrong id fails with a ClassCastException rather than
     * a null.
     */
    private String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Returns the final entry in the server's bookings iteration, or null when none exists. The
     * null case is why the low-wallet test checks for null before reading the status.
     */
    private State.Booking last() {
        State.Booking last = null;
        for (State.Booking k : server.state.bookings.values()) last = k;
        return last;
    }

    @Test
    public void fromDashboardWithOnlyAPickupTheScreenAsksForTheDropThenListsCabs() {
        AppPreferences.saveBoolean(app, "afterUpdate", true);
        Activity_SplashScreen splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().get();
        runStartedServices();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(splash, Activity_App_Info.class);      // the launch fills the region tables
        // The dashboard needs the pickup's sub-regions under main region 1, so the test waits for
        // those rows before opening it.
        waitFor(() -> AppDatabase.getDatabase(app).subRegionListDao().getAllData(1).size() > 0);
        AppPreferences.saveData(app, "customer_id", "1001");
        Activity_Dashboard dashboard = Robolectric.buildActivity(Activity_Dashboard.class).setup().get();
        tap(dashboard.findViewById(R.id.btn_outstation));
        // The outstation button starts a place search for field code 1, the pickup, and the search
        // is answered with FROM.
        assertEquals(1, answerPlaceSearch(dashboard, 1, FROM).getIntExtra("EditText_Code", -1));
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Outstation") instanceof BottomSheetFragment_Outstation);
        Fragment sheet = dashboard.getSupportFragmentManager().findFragmentByTag("Outstation");
        tap(sheet.getView().findViewById(R.id.btn_outstation_continue));
        // The sheet's continue button starts the booking screen asynchronously, hence the wait on
        // the next started activity.
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Activity_Outstation_Booking a = next(dashboard, Activity_Outstation_Booking.class);
        // The dashboard forwards the pickup's main region and sub-region as 1 and 11, the same
        // values open passes directly.
        assertEquals("1 11", a.getIntent().getIntExtra("subRegionIdFrom", 0) + " " + a.getIntent().getIntExtra("subRegionIDFromLocations", 0));
        // Only the drop is missing on the booking screen, so its search runs with code 2; the list
        // loads once that search is answered.
        assertEquals(2, answerPlaceSearch(a, 2, TO).getIntExtra("EditText_Code", -1));
        waitFor(() -> rows(a) > 0);
        assertEquals(server.state.seed.getAsJsonArray("outstation").size(), rows(a));
        assertEquals(TO, ((TextView) a.findViewById(R.id.edt_to_outstation_booking)).getText().toString());
    }

    @Test
    public void oneWayListForRouteAndItsCoupon() throws java.text.ParseException {
        Locale.setDefault(Locale.KOREAN);       // the dates the screen slices and the sheet's "PM" stay English whatever the device language
        Activity_Outstation_Booking a = open("1001");
        assertEquals(server.state.seed.getAsJsonArray("outstation").size(), rows(a));
        // The first one-way request, found by its op name, asks for today's date in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), server.state.requests.stream().filter(r -> r.op.equals("getOneWayCab")).findFirst().get().body.get("fromdate").getAsString());
        tap(a.findViewById(R.id.tv_dateFrom_outstation1));       // another day reloads the list
        BottomSheet_oneway_rental_date_time when = shown(a, "Activity_OneWay_time");
        NumberPicker day = when.getView().findViewById(R.id.numberPickerBottomSheetOutstation);
        // Picker index 2 is the day two entries later. Its English label is parsed to the
        // yyyy-MM-dd date that the reload must send.
        day.setValue(2);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH).parse(day.getDisplayedValues()[2]));
        RecyclerView list = a.findViewById(R.id.recycler_outstation);
        Object before = list.getAdapter();
        tap(when.getView().findViewById(R.id.btn_confirdate_oneway_bottomsheet));
        // The reload installs a new adapter, so a change in adapter identity marks its arrival.
        waitFor(() -> list.getAdapter() != before);
        assertEquals(date, server.state.requests.get(server.state.requests.size() - 1).body.get("fromdate").getAsString());
        assertEquals("\u20b9  1565", pick(a, 0));        // 124 km at 11/km + 200 a day, 5% GST; the offer is a cashback
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.applyLinearBenifit));      // the fare info's benefit row
        assertTrue(((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.estimateRideTitle)).getText().toString().contains("CASHBACK of \n \u20b9 200"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;       // the row's offer label shows its benefit
        // Idling a second moves past the one-second repeat guard before the second tap, as in pay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(row.findViewById(R.id.tv_cabType_offer));
        String benefit = ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.estimateRideTitle)).getText().toString();
        assertTrue(benefit, benefit.contains("CASHBACK"));
    }

    @Test
    public void roundTripListFromLeaveAndReturnDatesThenWalletBooking() {
        // A 5000 wallet covers the advance, so the wallet choice books without a top-up.
        server.state.customer("1001").wallet = 5000;
        Activity_Outstation_Booking a = open("1001", "Hinjewadi Phase 1, Hinjewadi, Pune, Maharashtra", 1, 14);
        waitFor(() -> a.findViewById(R.id.linearLayoutOutstation1).getVisibility() == View.VISIBLE);     // no one-way list in town
        // A drop in the same city gets no one-way list, and the screen says so with this toast.
        assertEquals("Book a daily ride for this route", ShadowToast.getTextOfLatestToast());
        // Choosing the round trip brings up the leave-date field; the idle lets the switch
        // complete before the date tap.
        tap(a.findViewById(R.id.rbtn_bothway_outstation));
        shadowOf(Looper.getMainLooper()).idle();
        tap(a.findViewById(R.id.tv_dateFrom_outstation));
        BottomSheetFragment_Outstation_DateAndTime leave = shown(a, "Activity_OutstationBooking");
        ((NumberPicker) leave.getView().findViewById(R.id.numberPickerBottomSheetOutstation)).setValue(1);
        // Confirming the leave date chains straight into the return-date fragment, which is then
        // found by class.
        tap(leave.getView().findViewById(R.id.btn_confirdate_oneway_bottomsheet));
        shadowOf(Looper.getMainLooper()).idle();
        FragmentReturnDate back = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof FragmentReturnDate) back = (FragmentReturnDate) f;
        ((NumberPicker) back.getView().findViewById(R.id.numberPickerBottomSheetOutstation_return_combined)).setValue(3);
        tap(back.getView().findViewById(R.id.btnConfirm));
        // The round-trip list is ready once the list's adapter is an Adapter_Outstation.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycler_outstation)).getAdapter() instanceof Adapter_Outstation);
        assertEquals(server.state.seed.getAsJsonArray("outstation").size(), rows(a));
        assertEquals("\u20b9  8663", pick(a, 0));     // 3 days: at least 750 km at 10/km and 3 x 250, 5% GST; a cashback offer

        pay(a, R.id.btn_usewallet_new);
        String text = text(confirmed(a), R.id.bookingIdss);
        State.Booking k = last();
        assertEquals("BookingID " + k.id, text);
        // The wallet pays a quarter of the fare: 8663 × 0.25 = 2165.75, recorded as paidByWallet.
        // The booking is stored as a RoundTrip in status Query with the TRIP200 coupon.
        assertEquals("RoundTrip|Query|8663.0|2165.75|TRIP200", k.plan + "|" + k.status + "|" + k.fare + "|" + k.paidByWallet + "|" + k.couponCode);
        assertEquals("10.0", k.request.get("km_charges").getAsString());     // read from the round-trip row, with no one-way list
        // The server debits exactly that advance: 5000 − 2165.75 = 2834.25.
        assertEquals(5000 - 2165.75, server.state.customer("1001").wallet, 0.001);
    }

    /** The date sheets as restored with the screen (their tag a new string), the outstation one on a phone set to Hindi. */
    @Test
    public void restoredDateSheetsDeliverTheChosenDayAndTime() {
        Activity_Outstation_Booking a = open("1001");
        // new String gives a tag equal in content but not in identity to the literal, as a
        // restored fragment's tag would be. The sheet has to compare tags by value for the chosen
        // day to reach the screen.
        new BottomSheet_oneway_rental_date_time().show(a.getSupportFragmentManager(), new String("Activity_OneWay_time"));
        BottomSheet_oneway_rental_date_time oneWay = shown(a, "Activity_OneWay_time");
        NumberPicker day = oneWay.getView().findViewById(R.id.numberPickerBottomSheetOutstation);
        day.setValue(2);
        tap(oneWay.getView().findViewById(R.id.btn_confirdate_oneway_bottomsheet));
        // The from-date text starts with the chosen day's label, followed by a space and the time.
        assertTrue(((TextView) a.findViewById(R.id.tv_dateFrom_outstation1)).getText().toString().startsWith(day.getDisplayedValues()[2] + " "));

        Locale locale = Locale.getDefault();
        // Hindi is the default only for the second sheet, and it is restored in finally so later
        // tests see the original locale.
        Locale.setDefault(new Locale("hi", "IN"));
        try {
            new BottomSheetFragment_Outstation_DateAndTime().show(a.getSupportFragmentManager(), new String("Activity_OutstationBooking"));
            BottomSheetFragment_Outstation_DateAndTime leave = shown(a, "Activity_OutstationBooking");
            NumberPicker days = leave.getView().findViewById(R.id.numberPickerBottomSheetOutstation);
            // setValueInternal with notify true fires the value-change listener the way a user's
            // swipe does; NumberPicker.setValue alone does not notify.
            ReflectionHelpers.callInstanceMethod(days, "setValueInternal", ClassParameter.from(int.class, 2), ClassParameter.from(boolean.class, true));   // as a swipe
            TimePicker time = leave.getView().findViewById(R.id.tp_scheduleLaterrr);
            time.setHour(0);
            time.setMinute(0);          // any time on a later day
            tap(leave.getView().findViewById(R.id.btn_confirdate_oneway_bottomsheet));
            // Midnight shows as "12:00 AM" with the Hindi default in place, so the screen's time
            // text must be formatted in English.
            assertEquals(days.getDisplayedValues()[2] + " 12:00 AM", ((TextView) a.findViewById(R.id.tv_dateFrom_outstation)).getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Customer 1002 has 200 in the wallet, under the 391.25 advance of the first one-way cab. */
    private Activity_Outstation_Booking topUp(String button) {
        // With 200 in the wallet the advance of 391.25 (a quarter of the 1565 fare) falls short,
        // so the wallet choice opens the add-money dialog.
        Activity_Outstation_Booking a = open("1002");
        pick(a, 0);
        pay(a, R.id.btn_usewallet_new);
        FragmentDialogAddMoneyNew add = shown(a, "fragment_recharge_amount_out");
        // The missing 391.25 − 200 = 191.25 is prefilled rounded up to the whole unit: 192.0.
        assertEquals("192.0", text(add, R.id.etAmountRechargeDialog));
        // "add" goes on to online payment for the prefilled sum; any other value cancels the
        // dialog.
        tap(add.getView().findViewById(button.equals("add") ? R.id.btnAddMoney : R.id.btnCancelAddMoney));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void lowWalletTopUpUnpaidGoesToDashboardWithoutBooking() {
        Activity_Outstation_Booking a = topUp("add");
        // Without a paid answer the top-up fails: the server marks the booking Payment Failed, the
        // screen finishes to the dashboard, and the wallet stays at 200.
        waitFor(() -> last() != null && last().status.equals("Payment Failed"));
        assertTrue(a.isFinishing());
        assertEquals(Activity_Dashboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200, server.state.customer("1002").wallet, 0.001);
    }

    @Test
    public void lowWalletTopUpPaidConfirmsBooking() {
        // The checkout is set to report a successful payment and reset in finally, so other tests
        // keep the unpaid answer.
        PayUCheckoutPro.answerPaidForTest(true);
        try {
            Activity_Outstation_Booking a = topUp("add");
            String text = text(confirmed(a), R.id.bookingIdss);
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());     // the loading dialog
            State.Booking k = last();
            assertEquals("BookingID " + k.id, text);
            assertEquals("Query", k.status);
            // The gateway is asked for the rounded shortfall, written with two decimals, and the
            // customer's wallet ends at 0 after the booking.
            assertEquals("192.00", server.state.payments.get(0).getAsJsonObject("request").get("amount").getAsString());
            assertEquals(0, server.state.customer("1002").wallet, 0.001);
        } finally {
            PayUCheckoutPro.answerPaidForTest(false);
        }
    }

    @Test
    public void topUpWithNoAdvanceSendsTheTypedAmount() {
        // With advancePercent 0 and an empty wallet there is no shortfall to prefill, so the
        // dialog sends whatever amount is typed.
        server.state.seed.addProperty("advancePercent", 0);
        server.state.customer("1002").wallet = 0;
        Activity_Outstation_Booking a = open("1002");
        pick(a, 0);
        pay(a, R.id.btn_usewallet_new);
        FragmentDialogAddMoneyNew add = shown(a, "fragment_recharge_amount_out");
        ((EditText) add.getView().findViewById(R.id.etAmountRechargeDialog)).setText("500");
        tap(add.getView().findViewById(R.id.btnAddMoney));
        waitFor(() -> !server.state.payments.isEmpty());
        assertEquals(500, server.state.payments.get(0).getAsJsonObject("request").get("amount").getAsDouble(), 0);
    }

    @Test
    public void cancelledTopUpIsForgottenOnTheNextVisit() {
        topUp("cancel");
        // Cancelling stores dialogDismissed as true, and opening the screen again clears it.
        assertTrue(AppPreferences.getBoolean(app, "dialogDismissed"));
        open("1002");
        assertFalse(AppPreferences.getBoolean(app, "dialogDismissed"));
    }

    @Test
    public void onlineAdvanceBookingPaidThroughPayU() {
        PayUCheckoutPro.answerPaidForTest(true);
        try {
            Activity_Outstation_Booking a = open("1001");
            pick(a, 0);
            // The online choice from the drop-down pays the advance through the gateway instead of
            // the wallet.
            pay(a, R.id.autoCompleteTextView);
            Dialog_confirmBookings placed = confirmed(a);
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());     // the loading dialog
            State.Booking k = last();
            assertEquals("BookingID " + k.id, text(placed, R.id.bookingIdss));
            // Confirming the booking-placed dialog returns to the dashboard.
            tap(placed.getView().findViewById(R.id.btn_confirm_outstation_bookings));
            assertEquals(Activity_Dashboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals("OneWay|Query|0.0", k.plan + "|" + k.status + "|" + k.paidByWallet);
            // The gateway gets order_amount 391.25, a quarter of the 1565 fare. paidByWallet is
            // 0.0 and the wallet keeps its 500.
            assertEquals("391.25", server.state.payments.get(0).getAsJsonObject("request").get("order_amount").getAsString());
            assertEquals(500, server.state.customer("1001").wallet, 0.001);
        } finally {
            PayUCheckoutPro.answerPaidForTest(false);
        }
    }

    @Test
    public void refusedOneWayBookingSaysWhyAndHidesTheLoading() {
        // put returns the handler it replaces, which is kept so finally can restore it and the
        // refusal doesn't reach other tests.
        java.util.function.Function<JsonObject, com.google.gson.JsonElement> real = server.ops.put("getonewaybooking",
                b -> com.google.gson.JsonParser.parseString("{\"d\": {\"Response\": {\"Status\": 1, \"Message\": \"No cab free for this date\"}}}"));
        try {
            Activity_Outstation_Booking a = open("1001");
            pick(a, 0);
            pay(a, R.id.autoCompleteTextView);
            // A reply with Status 1 refuses the booking: its Message reaches the user as a toast,
            // and the loading dialog must be dismissed rather than left showing.
            waitFor(() -> "No cab free for this date".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            server.ops.put("getonewaybooking", real);
        }
    }
}
