/*
 * Seeds the region tables through a splash launch, simulates a GPS fix and opens the offers screen
 * as customer 1001 to check which offers apply at that position. The tab helper finds a tab
 * fragment by class in the screen's fragment manager and returns its list; both tabs use the same
 * list id. One test covers a position inside a Pune region: its current offer, the availed offer,
 * and the offer-location dialog surviving a recreation. The other covers a position outside every
 * region, where the empty view shows.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.activity.Activity_Offers;
import com.landator.activity.Activity_SplashScreen;
import com.landator.database.AppDatabase;
import com.landator.fragment.DialogeFragment_LocationOffer;
import com.landator.fragment.fragmentTab_AvailableOffer;
import com.landator.fragment.fragmentTab_availedOffer;
import com.landator.util.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** J13: offers for the customer's area, from the device position and the region tables. */
public class OffersTest extends AppTest {
    /**
     * Kept as a field so a test can recreate the same activity after offersAt returns.
     */
    private ActivityController<Activity_Offers> controller;

    /** Customer 1001 (who used RIDE50 on booking 50004) opens the offers at this position. */
    private Activity_Offers offersAt(double lat, double lng) {
        Robolectric.buildActivity(Activity_SplashScreen.class).setup();   // the launch fills the region tables
        runStartedServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The offers screen matches the position against these rows, so they must exist before it
        // opens.
        waitFor(() -> AppDatabase.getDatabase(app).mainRegionDao().getAll().size() > 0);
        AppPreferences.saveData(app, "customer_id", "1001");
        // The permission is granted and the fix simulated before setup, so the screen's first
        // location request receives this position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        controller = Robolectric.buildActivity(Activity_Offers.class).setup();
        Activity_Offers offers = controller.get();
        // The offer views become visible once the screen has resolved the area; only after that
        // are the tabs there to inspect.
        waitFor(() -> offers.findViewById(R.id.linear_OfferViews).getVisibility() == View.VISIBLE);
        return offers;
    }

    /** The list of the tab of that class, laid out. */
    private RecyclerView tab(Activity_Offers offers, Class<? extends Fragment> type) {
        // Tab fragments are added after setup, hence the wait; findFirst takes the first fragment
        // of the requested class.
        waitFor(() -> offers.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        Fragment f = offers.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        // Both tab fragments use the availed_recycler_view id, so only the class passed in tells
        // the tabs apart.
        return f.getView().findViewById(R.id.availed_recycler_view);
    }

    @Test
    public void positionInARegionShowsItsOffersTheAvailedOnesAndOfferLocations() {
        Activity_Offers offers = offersAt(18.53, 73.847);           // Shivajinagar, Pune
        RecyclerView current = tab(offers, fragmentTab_AvailableOffer.class);
        assertEquals(1, current.getAdapter().getItemCount());     // RIDE50 is used; Mumbai's CITY10 is elsewhere
        waitFor(() -> current.findViewHolderForAdapterPosition(0) != null);
        View offer = current.findViewHolderForAdapterPosition(0).itemView;
        // The one remaining current offer is identified by its code appearing in the description
        // text.
        assertTrue(((TextView) offer.findViewById(R.id.tv_offerDiscription_current)).getText().toString().contains("TRIP200"));

        RecyclerView availed = tab(offers, fragmentTab_availedOffer.class);
        waitFor(() -> availed.findViewHolderForAdapterPosition(0) != null);
        View used = availed.findViewHolderForAdapterPosition(0).itemView;
        // The availed row shows the reference of the booking the coupon was used on.
        assertEquals("50004", ((TextView) used.findViewById(R.id.tv_refrenceNo_Offer)).getText().toString());

        // The offer's from-location icon opens a dialog tagged "dialog2" that lists the places
        // where the offer applies.
        tap(offer.findViewById(R.id.imv_fromLocation));
        waitFor(() -> offers.getSupportFragmentManager().findFragmentByTag("dialog2") != null);
        RecyclerView places = ((DialogeFragment_LocationOffer) offers.getSupportFragmentManager().findFragmentByTag("dialog2"))
                .getView().findViewById(R.id.recyclerView_LocationOffer);
        waitFor(() -> places.findViewHolderForAdapterPosition(0) != null);
        // Eight places are listed, with Shivajinagar, the area of the position, in the first row.
        assertEquals(8, places.getAdapter().getItemCount());
        assertEquals("Shivajinagar", ((TextView) places.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        controller.recreate();                                      // the device turns: the system makes the tabs and the dialog anew
        // After the recreation the fragment manager restores the dialog itself, so it must come
        // back under the same tag and class.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("dialog2") instanceof DialogeFragment_LocationOffer);
    }

    @Test
    public void positionOutsideEveryRegionShowsNoCurrentOffer() {
        // This position lies in no seeded region.
        Activity_Offers offers = offersAt(10.0, 10.0);
        RecyclerView current = tab(offers, fragmentTab_AvailableOffer.class);
        // With no area matched, the list is hidden and its sibling empty view is shown instead;
        // the empty view is reached through the list's parent.
        assertEquals(View.GONE, current.getVisibility());
        assertEquals(View.VISIBLE, ((View) current.getParent()).findViewById(R.id.nullView_OfferAvailable).getVisibility());
    }
}
