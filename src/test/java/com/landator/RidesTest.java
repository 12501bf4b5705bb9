/*
 * Runs the ride history and details screens against the stub server. rides saves a customer id and
 * starts the list; list and row wait for paging and layout; open taps a row and returns the
 * details screen it started; addRide copies a seed booking as a newer ride. Customer 1001's
 * history holds 50011 at row 0 and 50001 at row 10, and 1002 has none. Tests that switch the
 * server down or replace an op put it back, so later steps see the normal server.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landator.activity.Activity_DetailsBooking;
import com.landator.activity.Activity_Rides;
import com.landator.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Function;

import stubserver.State;

/** J11: ride history (paged), ride details and fare, cancel, call and share. */
public class RidesTest extends AppTest {

    @Before
    public void newProcess() throws ReflectiveOperationException {
        // the view-model factory keeps the first Application it saw; each test runs a new one
        Field f = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private and static, so it is made accessible and set to null with a null
        // receiver.
        f.setAccessible(true);
        f.set(null, null);
    }

    private Activity_Rides rides(String customerId) {
        // The screen reads the customer id from preferences as it starts, so the id is saved
        // before the build.
        AppPreferences.saveData(app, "customer_id", customerId);
        return Robolectric.buildActivity(Activity_Rides.class).setup().get();
    }

    /** The ride list once its adapter holds at least n rides (the next page loads as the end of one comes into view). */
    private RecyclerView list(Activity_Rides rides, int n) {
        RecyclerView rv = rides.findViewById(R.id.recyclerview_rides);
        // Counts adapter items, not laid-out children, so rows beyond the screen count too.
        waitFor(() -> rv.getAdapter().getItemCount() >= n);
        return rv;
    }

    /** The row of the ride at position, scrolled into view and laid out. */
    private View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // scrollToPosition only takes effect on a later layout pass, so the holder is waited for
        // rather than read at once.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps a ride and opens its details as the system would. */
    private Activity_DetailsBooking open(Activity_Rides rides, int position) {
        RecyclerView rv = rides.findViewById(R.id.recyclerview_rides);
        // Rows arrive asynchronously. Waiting for more items than position keeps row from
        // scrolling past the list's end.
        waitFor(() -> rv.getAdapter().getItemCount() > position);
        tap(row(rv, position).findViewById(R.id.layout_booking_ride));
        return next(rides, Activity_DetailsBooking.class);
    }

    /** A newest ride of customer 1001 in the given status (a copy of the seed's last one). */
    private State.Booking addRide(String status) {
        // A JSON round trip through Gson gives an independent deep copy, so changing the copy's id
        // and status leaves seed booking 50011 as it was.
        State.Booking k = new Gson().fromJson(new Gson().toJson(server.state.bookings.get("50011")), State.Booking.class);
        // The tests expect this id at row 0, ahead of 50011.
        k.id = "50012";
        k.status = status;
        server.state.bookings.put(k.id, k);
        return k;
    }

    @Test
    public void historyShowsTwoPagesAndDetailsShowTheFare() {
        Activity_Rides rides = rides("1001");
        RecyclerView rv = list(rides, 11);          // the rows shown reach near page 1's end, which asks for page 2
        assertTrue(rv.getChildCount() > 1);         // the rides show as rows, not one to a screen
        assertEquals("50011", text(row(rv, 0), R.id.bookId));
        assertEquals("50001", text(row(rv, 10), R.id.bookId));
        assertEquals(View.GONE, rides.findViewById(R.id.shimmer_view_container).getVisibility());

        Activity_DetailsBooking details = open(rides, 0);
        assertEquals("50011", text(details.getWindow().getDecorView(), R.id.bookingIds));
        tap(details.findViewById(R.id.rideTotalBill));
        // The bill is a plain dialog rather than a fragment, so it is found through ShadowDialog.
        View bill = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 50011: fare 152 with 5% GST, 9.8 km at 8, 32 min at 1
        assertEquals("Rs 34", text(bill, R.id.basicFare));
        assertEquals("32 Min", text(bill, R.id.estimateTimess));
        // From the seed, 9.8 km at 8 per km gives 78.4 for the extra km.
        assertEquals("Rs 78.4", text(bill, R.id.extraKmss));
        // The subtotal prints as a double, hence 152.0, while the basic fare shows no decimals.
        assertEquals("Rs 152.0", text(bill, R.id.subTotal));
    }

    @Test
    public void cancellingFromDetailsRefreshesTheListWithTheRideCancelled() {
        // The new ride starts in Query status, and only the third cancel attempt below turns it
        // into Cancel.
        addRide("Query");
        Activity_Rides rides = rides("1001");
        Activity_DetailsBooking details = open(rides, 0);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);         // offline: no progress dialog, and the request fails
        server.state.down = true;
        cancelForChangedPlan(details);
        // On the failed request the cancel dialog must close and the server-error toast must show,
        // rather than the dialog staying open.
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("DetailBooking") == null);
        assertEquals("Server Not responding try Again Later", ShadowToast.getTextOfLatestToast());
        server.state.down = false;
        // The saved NetworkInfo is put back, so the next attempt runs online against a live
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // put returns the previous handler, which is kept in op so finally restores it even if an
        // assertion fails. The new handler always throws.
        Function<JsonObject, JsonElement> op = server.ops.put("getCancelRide", b -> { throw new IllegalStateException("server error"); });
        try {                                                       // an error reply, without a body, closes both dialogs too
            cancelForChangedPlan(details);
            waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("DetailBooking") == null);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.ops.put("getCancelRide", op);
        }

        // This third attempt runs with the normal handler, and its success is marked by the
        // RideCancelled broadcast.
        cancelForChangedPlan(details);
        waitFor(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "RideCancelled".equals(i.getAction())));
        assertEquals("Cancel", server.state.bookings.get("50012").status);
        // The most recent broadcast must be addressed to the app's own package.
        assertEquals("com.landator", shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getPackage());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // Rides reloads 2 s later
        RecyclerView rv = rides.findViewById(R.id.recyclerview_rides);
        // The reload is asynchronous, so the row is polled until row 0 reads Ride Cancel.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && "Ride Cancel".equals(text(row(rv, 0), R.id.titleBooking)));
        assertEquals("50012", text(row(rv, 0), R.id.bookId));
    }

    /**
     * Opens the cancel dialog fragment tagged DetailBooking, chooses the plan-change reason and
     * submits. The looper is idled first so the fragment's view exists before its buttons are
     * looked up.
     */
    private void cancelForChangedPlan(Activity_DetailsBooking details) {
        tap(details.findViewById(R.id.cancelLinear));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = details.getSupportFragmentManager().findFragmentByTag("DetailBooking").getView();
        tap(dialog.findViewById(R.id.rbtnPlanChange));
        tap(dialog.findViewById(R.id.getBtn));
    }

    @Test
    public void confirmedRideCallsDriverAndSupportAndShares() {
        State.Booking k = addRide("Pending");
        // The driver call is an ACTION_CALL intent, which is only started with this permission
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity_DetailsBooking details = open(rides("1001"), 0);
        tap(details.findViewById(R.id.callsLinear));
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The expected number is taken from the server's cab record for the ride's cabNumber, not
        // written into the test.
        assertEquals("tel:" + server.state.cab(k.cabNumber).phone, call.getDataString());
        tap(details.findViewById(R.id.callLinear));
        // The second call button dials a fixed support number rather than the driver.
        assertEquals("tel:5550100100", shadowOf(details).getNextStartedActivity().getDataString());
        tap(details.findViewById(R.id.shareLinear));
        // Sharing starts a chooser, so the shared text is read from the intent wrapped in its
        // EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Booking Id- 50012"));
    }

    @Test
    public void unreachableServerEndsTheLoadingWithAMessage() {
        // The server is down before the screen starts, so the first page load fails, yet the
        // shimmer must still be hidden.
        server.state.down = true;
        Activity_Rides rides = rides("1001");
        waitFor(() -> "Server Error , Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, rides.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void emptyHistoryShowsTheEmptyView() {
        // Customer 1002 has no rides, so the empty layout shows and the adapter stays at zero.
        Activity_Rides rides = rides("1002");
        waitFor(() -> rides.findViewById(R.id.goneLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rides.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(0, ((RecyclerView) rides.findViewById(R.id.recyclerview_rides)).getAdapter().getItemCount());
    }
}
