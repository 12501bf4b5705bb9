/*
 * Drives the splash screen under Robolectric and checks where each launch leads, depending on the
 * server's state and the stored preferences. A first launch goes to the intro, and later launches
 * go to sign-in. A newer version blocks entry with a dialog, the stop flag shows maintenance,
 * leaving early defers the start, and the app still routes on when the server is down. Each test
 * adjusts server.state or AppPreferences before calling launch(). It then inspects the next
 * started activity, the fragment manager, or the main-region row count in AppDatabase.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.landator.activity.Activity_App_Info;
import com.landator.activity.Activity_SplashScreen;
import com.landator.activity.Activity_User_Verification;
import com.landator.database.AppDatabase;
import com.landator.fragment.NewVersionAvailable;
import com.landator.fragment.ServerUnderMaintenance;
import com.landator.util.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** J1 and J2: the launch gates, the region tables, and the first-launch intro. */
public class LaunchTest extends AppTest {

    /**
     * Builds the splash through setup and runs the services it started, then lets pending work
     * settle. The last second on the main looper covers the splash's one-second delay before
     * routing, so a next activity has been started by the time this returns.
     */
    private Activity_SplashScreen launch() {
        Activity_SplashScreen splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().get();
        runStartedServices();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    /**
     * The main-region row count is the signal for whether a launch downloaded the region tables:
     * zero means nothing was written.
     */
    private int regionRows(AppDatabase db) {
        return db.mainRegionDao().getAll().size();
    }

    @Test
    public void firstLaunchShowsIntroThenSignInAndFillsRegions() {
        Activity_SplashScreen splash = launch();
        Activity_App_Info intro = next(splash, Activity_App_Info.class);
        // Regions arrive asynchronously after the intro is already open, so the table checks must
        // wait for the first rows.
        waitFor(() -> regionRows(AppDatabase.getDatabase(app)) > 0);
        AppDatabase db = AppDatabase.getDatabase(app);
        assertEquals(server.state.seed.getAsJsonArray("mainRegions").size(), regionRows(db));
        // Sub-regions are queried by the first main region's id, so at least one sub-region row
        // has to be linked to it.
        assertTrue(db.subRegionListDao().getAllData(db.mainRegionDao().getAll().get(0).getMrId()).size() > 0);
        androidx.viewpager.widget.ViewPager pages = intro.findViewById(R.id.viewpager_app_info);
        android.widget.TextView indicator = intro.findViewById(R.id.pageIndicatorView);
        // The indicator is 1-based: page index 0 shows "1", and index 2, set below, shows "3".
        assertEquals("1", indicator.getText().toString());
        // Passing false skips the smooth scroll, so the page change and the indicator update
        // happen before the next assertion.
        pages.setCurrentItem(2, false);
        assertEquals("3", indicator.getText().toString());
        tap(intro.findViewById(R.id.btn_get_started));
        next(intro, Activity_User_Verification.class);
        // Leaving the intro stores isFirstTimeEntry as true, the same flag the next test sets to
        // skip the intro.
        assertTrue(AppPreferences.getBoolean(app, "isFirstTimeEntry"));
    }

    @Test
    public void laterLaunchGoesToSignInAndKeepsTablesWhileDateIsUnchanged() {
        // The flag is set and the stored date equals the server's, so the launch skips both the
        // intro and the region download.
        AppPreferences.saveBoolean(app, "isFirstTimeEntry", true);
        AppPreferences.saveData(app, "modificationDate", server.state.modificationDate);
        next(launch(), Activity_User_Verification.class);
        settle();
        // No rows means the tables were not refilled while modificationDate matched.
        assertEquals(0, regionRows(AppDatabase.getDatabase(app)));

        // Any stored date that differs from the server's triggers a refill, after which the
        // server's date replaces the stored one.
        AppPreferences.saveData(app, "modificationDate", "changed");
        launch();
        waitFor(() -> regionRows(AppDatabase.getDatabase(app)) > 0);
        assertEquals(server.state.modificationDate, AppPreferences.getData(app, "modificationDate"));
    }

    @Test
    public void newerServerVersionBlocksEntry() {
        // A server version code above the app's makes the splash show the new-version dialog
        // instead of routing.
        server.state.versionCode = 99;
        Activity_SplashScreen splash = launch();
        NewVersionAvailable dialog = (NewVersionAvailable) splash.getSupportFragmentManager().findFragmentByTag("");
        // A non-cancelable dialog can't be dismissed with back, and no activity is started behind
        // it.
        assertTrue(!dialog.isCancelable());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void stopFlagShowsMaintenance() {
        server.state.isStop = true;
        Activity_SplashScreen splash = launch();
        assertTrue(splash.getSupportFragmentManager().findFragmentByTag("") instanceof ServerUnderMaintenance);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backOrLeavingWithinTheFirstSecondOpensNothingUntilTheReturn() {
        // Back is pressed and the splash destroyed before its one-second delay ends, so the
        // delayed routing must start nothing once the time passes.
        ActivityController<Activity_SplashScreen> controller = Robolectric.buildActivity(Activity_SplashScreen.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // Second case: the splash is stopped within the first second, so two seconds pass with no
        // start. Routing happens only after the activity is started and resumed again, plus one
        // more second.
        controller = Robolectric.buildActivity(Activity_SplashScreen.class).setup();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(next(controller.get(), Activity_App_Info.class));
    }

    @Test
    public void unreachableServerStillRoutesOn() {
        // Even with the server down the launch routes to the intro, but it writes no region rows.
        server.state.down = true;
        assertNotNull(next(launch(), Activity_App_Info.class));
        assertEquals(0, regionRows(AppDatabase.getDatabase(app)));
    }
}
