/*
 * Tests the place search activity and the region lookup it feeds. search starts the activity with
 * a caller code and a field code, then idles the looper so the toolbar's SearchView exists.
 * clickRow lays a list out before tapping a row. The first test types queries and reads the result
 * the activity finishes with. The second fills the region tables through the splash launch and
 * writes two favourites to the database. It then hands each favourite pick back to a rental
 * screen, checking either the sub-region sent in the package request or the toast for an address
 * outside any region.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.landator.activity.Activity_Rental_Booking;
import com.landator.activity.Activity_SplashScreen;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.database.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J7: the place search (autocomplete, geocode, favourites) and the region lookup. */
public class SearchTest extends AppTest {

    /**
     * The field code comes back unchanged in the result intent, so the caller can tell which field
     * the pick belongs to.
     */
    private ProgrammaticAutocompleteToolbarActivity search(int activityCode, int editTextCode) {
        Intent intent = new Intent(app, ProgrammaticAutocompleteToolbarActivity.class)
                .putExtra("Activity_Code", activityCode).putExtra("EditText_Code", editTextCode);
        ProgrammaticAutocompleteToolbarActivity a = Robolectric.buildActivity(ProgrammaticAutocompleteToolbarActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void clickRow(RecyclerView list, int pos) {
        list.measure(0, 0);
        // Layout is forced so that a holder exists at pos before it is tapped.
        list.layout(0, 0, 1000, 2000);
        tap(list.findViewHolderForAdapterPosition(pos).itemView);
    }

    @Test
    public void typingShowsPredictionsAndPickReturnsCoordinates() {
        ProgrammaticAutocompleteToolbarActivity a = search(1, 1);
        SearchView searchView = (SearchView) ((Toolbar) a.findViewById(R.id.toolbarTest)).getMenu().findItem(R.id.search).getActionView();
        android.widget.ViewAnimator animator = a.findViewById(R.id.view_animator);
        searchView.setQuery("Nowhere", false);                      // no place matches: the empty state
        // The clock is advanced 300 ms before waiting, so a query request posted to the main
        // looper with a delay can go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> server.state.requests.stream().anyMatch(r -> r.op.contains("autocomplete")));
        settle();
        // Child 0 of the animator is the empty state and child 1 the results list.
        assertEquals(0, animator.getDisplayedChild());
        searchView.setQuery("Kothrud", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, animator.getDisplayedChild());
        clickRow(list, 0);
        // The activity finishes once the pick has been resolved, so the result is read only after
        // that.
        waitFor(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Kothrud Depot, Kothrud, Pune, Maharashtra", result.getStringExtra("address"));
        assertEquals(1, result.getIntExtra("EditText_Code", 0));
        LatLng latLng = result.getParcelableExtra("latlng");
        // Coordinates are compared within 1e-6 because they are doubles.
        assertEquals(18.5074, latLng.latitude, 1e-6);
        assertEquals(73.8077, latLng.longitude, 1e-6);
    }

    /** The rental screen's pickup changed to a favourite: the pick reaches it, and the region lookup finds the sub-region, or none outside the regions. */
    @Test
    public void favouritePickReachesTheCallerAndRegionsAreLookedUp() {
        Robolectric.buildActivity(Activity_SplashScreen.class).setup();   // the launch fills the region tables
        // Runs the services the splash started, then idles a second so their database writes
        // finish; the wait on sub-region list 32 confirms the tables are filled.
        runStartedServices();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDatabase db = AppDatabase.getDatabase(app);
        waitFor(() -> db.subRegionDetailListDao().getAllData(32).size() > 0);
        // Favourites are written straight into the fav table with SQL, one address inside a rental
        // region and one outside.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO fav (title, location) VALUES (?, ?), (?, ?)",
                new Object[]{"Home", "Kothrud Depot, Kothrud, Pune, Maharashtra", "Other", "Lonavala Market, Lonavala, Maharashtra"});
        RentalTest.signIn(app);
        Activity_Rental_Booking rental = Robolectric.buildActivity(Activity_Rental_Booking.class, new Intent(app, Activity_Rental_Booking.class)
                .putExtra("fromAddress", "Shivajinagar Bus Stand, Shivajinagar, Pune, Maharashtra").putExtra("subRegion", 11)).setup().get();
        // Pass 0 picks the first favourite row and pass 1 the second, in the order they were
        // inserted.
        for (int fav = 0; fav < 2; fav++) {
            tap(rental.findViewById(R.id.edt_rentalAddress));
            // peek leaves the intent in the queue so next can still build the search screen from
            // it; the same intent is needed later to deliver the result.
            Intent started = shadowOf(rental).peekNextStartedActivityForResult().intent;
            ProgrammaticAutocompleteToolbarActivity search = next(rental, ProgrammaticAutocompleteToolbarActivity.class);
            assertEquals(2, started.getIntExtra("Activity_Code", 0));
            waitFor(() -> search.findViewById(R.id.card_view).getVisibility() == android.view.View.VISIBLE);
            RentalTest.clickRow(search.findViewById(R.id.recycler_favourite_location), fav, R.id.linearLayout1);
            // A favourite pick finishes with RESULT_FIRST_USER, not the RESULT_OK a typed pick
            // returns.
            assertEquals(Activity.RESULT_FIRST_USER, shadowOf(search).getResultCode());
            // Cleared so that only requests caused by this result are searched.
            server.state.requests.clear();
            shadowOf(rental).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            if (fav == 0) {
                waitFor(() -> server.state.requests.stream().anyMatch(r -> r.op.equals("getPackageList")));
                // The first favourite falls in sub-region 12, replacing the 11 the screen started
                // with, so the package request carries cityID 12.
                assertEquals(12, server.state.requests.stream().filter(r -> r.op.equals("getPackageList")).findFirst().get().body.get("cityID").getAsInt());
            } else {
                waitFor(() -> "No rental service at this address".equals(ShadowToast.getTextOfLatestToast()));
            }
            // Either way the address field shows the picked favourite, even where no rental
            // service exists.
            assertEquals(fav == 0 ? "Kothrud Depot, Kothrud, Pune, Maharashtra" : "Lonavala Market, Lonavala, Maharashtra",
                    ((android.widget.EditText) rental.findViewById(R.id.edt_rentalAddress)).getText().toString());
        }
        tap(rental.findViewById(R.id.edt_rentalAddress));
        ProgrammaticAutocompleteToolbarActivity left = next(rental, ProgrammaticAutocompleteToolbarActivity.class);
        shadowOf(left).setCallingActivity(rental.getComponentName());   // started for a result, as the system records
        while (shadowOf(left).getNextStartedActivity() != null) ;   // the launch's intro, started earlier
        // The queue was drained above, so the null check below only sees what back itself starts.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());   // back returns to the rental screen, no new dashboard
    }
}
