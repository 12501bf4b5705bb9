/*
 * Drives the rental booking screen under Robolectric against the stub server. signIn stores a
 * customer in the app preferences. rental starts the screen with a pickup and a sub-region, then
 * waits for the package-list request. book walks one booking through the package, cab, coupon and
 * payment sheets, then checks the last booking the server holds. The tests share the stub server's
 * state: offers are seeded before book runs, and requests are cleared before any step whose
 * request is asserted.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.activity.Activity_Rental_Booking;
import com.landator.fragment.Dialog_confirmBookings;
import com.landator.util.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

/** J10: rental packages and cab types for a pickup, and the booking. */
public class RentalTest extends AppTest {

    /**
     * Package-visible and static so SearchTest can sign in the same customer; the tests look up id
     * 1001 on the server for its wallet.
     */
    static void signIn(android.content.Context c) {
        AppPreferences.saveData(c, "customer_id", "1001");
        AppPreferences.saveData(c, "userName", "Asha");
        AppPreferences.saveData(c, "userNumber", "9876500001");
        AppPreferences.saveData(c, "userEmail", "asha@mail.example");
    }

    /**
     * The list is laid out at a fixed size first, because findViewHolderForAdapterPosition only
     * finds holders for laid-out rows. With id 0 the whole row is tapped; otherwise the child view
     * with that id is tapped, so the caller picks the row's own click target.
     */
    static void clickRow(RecyclerView list, int pos, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        android.view.View row = list.findViewHolderForAdapterPosition(pos).itemView;
        tap(id == 0 ? row : row.findViewById(id));
    }

    /** The rental screen as the dashboard's rental sheet starts it, once its package list has come. */
    private Activity_Rental_Booking rental(int subRegion) {
        signIn(app);
        Intent intent = new Intent(app, Activity_Rental_Booking.class).putExtra("fromAddress", "Kothrud Depot, Kothrud, Pune, Maharashtra")
                .putExtra("subRegion", subRegion).putExtra("cabRental", "Sedan");
        Activity_Rental_Booking a = Robolectric.buildActivity(Activity_Rental_Booking.class, intent).setup().get();
        // The package list loads asynchronously after setup, so the screen is returned only once
        // getPackageList has reached the server and settle has let the reply be handled.
        waitFor(() -> server.state.requests.stream().anyMatch(r -> r.op.equals("getPackageList")));
        settle();
        return a;
    }

    /**
     * Set inside book while the coupon dialog is still showing, so the cash test can assert the
     * dialog's text after book returns.
     */
    private String couponShown;

    /**
     * paymentButton is the id of the button to tap in the payment-type sheet. The booking returned
     * is the last value iterated from the server's bookings, taken as the one just made.
     */
    private State.Booking book(int paymentButton) {
        Activity_Rental_Booking a = rental(12);
        RecyclerView packages = a.findViewById(R.id.packageListView), cabs = a.findViewById(R.id.cabTypeList);
        // Sub-region 12 gives three packages. Row 1 is the one the booking is later checked
        // against: plan 8 Hr 80 Km with tariff 702.
        assertEquals(3, packages.getAdapter().getItemCount());
        clickRow(packages, 1, 0);
        // The cab adapter is only waited for after a package is chosen, and its count is read once
        // it exists.
        waitFor(() -> cabs.getAdapter() != null);
        // Of the four cab types, position 2 is the one whose category is checked as 6 on the
        // booking.
        assertEquals(4, cabs.getAdapter().getItemCount());
        clickRow(cabs, 2, R.id.main_linear);                         // Sedan, with its package dialog
        tap(a.findViewById(R.id.applyCoupon_rental));
        // Idling the main looper commits the coupon dialog fragment, so it can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        couponShown = ((android.widget.TextView) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Activity_RentalBook"))
                .getDialog().findViewById(R.id.coupenCode)).getText().toString();
        tap(a.findViewById(R.id.paymenttype_rental));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Activity_Rental");
        // settle runs after the sheet is shown and before its button is looked up, so the button's
        // view exists when it is tapped.
        settle();
        tap(sheet.getDialog().findViewById(paymentButton));
        tap(a.findViewById(R.id.btn_confirm_rental_booking));
        // The confirmation dialog appearing is what marks the booking as sent, so the server's
        // bookings are read only after it shows.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("Rental Booking Confirmation Dialog") instanceof Dialog_confirmBookings);
        State.Booking last = null;
        for (State.Booking k : server.state.bookings.values()) last = k;
        assertEquals("Rental", last.type);
        assertEquals("8 Hr 80 Km", last.plan);
        assertEquals(702, last.tariffId);
        assertEquals(6, last.cat);
        assertEquals("Query", last.status);
        // The estimate must end with a space and the fare minus the discount. For example, with
        // the flat 100 coupon, a fare F shows as F minus 100.
        assertTrue(((android.widget.TextView) a.findViewById(R.id.estimateRate)).getText().toString().endsWith(" " + (last.fare - last.discount)));
        return last;
    }

    @Test
    public void cashBookingWithCouponIsMadeOnTheServer() {
        // Adds a flat 100 rental offer limited to sub-region 12, the sub-region book uses, so the
        // coupon dialog and the booking pick it up.
        server.state.seed.getAsJsonArray("offers").add(com.google.gson.JsonParser.parseString("{\"code\": \"RENT100\", \"package\": \"Rental\", "
                + "\"sr\": [12], \"toSr\": [], \"type\": \"Discount\", \"discountType\": \"Flat\", \"amount\": 100, \"description\": \"Flat 100 off rentals\"}"));
        State.Booking k = book(R.id.btn_cash_to_driver);
        assertEquals("CoupenCode- RENT100", couponShown);
        assertEquals("RENT100", k.couponCode);
        assertEquals(100, k.discount, 0);
        assertEquals("Cash To Driver", k.cashType);
        assertEquals(0, k.paidByWallet, 0);
        // Paying cash leaves the customer's wallet balance of 500 untouched.
        assertEquals(500, server.state.customer("1001").wallet, 0);
    }

    @Test
    public void walletBookingIsPaidFromTheWallet() {
        State.Booking k = book(R.id.btn_usewallet);
        assertEquals("Pay by Gts Wallet", k.cashType);
        assertEquals(500, k.paidByWallet, 0);                        // the fare is above the balance
        // The whole balance of 500 goes to the fare, leaving 0.
        assertEquals(0, server.state.customer("1001").wallet, 0);
    }

    @Test
    public void newStartTimeReloadsPackagesAndAnAreaWithoutRentalsSaysSo() {
        Activity_Rental_Booking a = rental(12);
        tap(a.findViewById(R.id.tv_dateFrom_rental));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Activity_OneWay_time")).getDialog();
        // The NumberPicker value is set through its internal setter with notify true, so its
        // change listener fires as it would for a swipe, which a plain setValue does not do.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(sheet.findViewById(R.id.numberPickerBottomSheetOutstation), "setValueInternal",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 2), org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));   // as a swipe to the day after tomorrow
        android.widget.TimePicker time = sheet.findViewById(R.id.tp_scheduleLaterr);
        time.setHour(10);
        time.setMinute(30);
        // Cleared so that index 0 below is the request the new time sends.
        server.state.requests.clear();
        tap(sheet.findViewById(R.id.btn_confirdate_oneway_bottomsheet));
        waitFor(() -> server.state.requests.stream().anyMatch(r -> r.op.equals("getPackageList")));
        // The request carries the time in 24-hour form ending 10:30, while the field shows the
        // same time as 10:30 AM.
        assertTrue(server.state.requests.get(0).body.get("datepkg").getAsString().endsWith(" 10:30"));
        assertTrue(((android.widget.TextView) a.findViewById(R.id.tv_dateFrom_rental)).getText().toString().endsWith(" 10:30 AM"));

        server.state.requests.clear();
        // Sub-region 99 has no packages, so the screen reports that with a toast instead of a
        // list.
        rental(99);
        assertEquals("No rental package available here", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
