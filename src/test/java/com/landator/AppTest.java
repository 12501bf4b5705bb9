/*
 * Before each test runs, a subclass gets a server, the application, an initialized Firebase
 * provider and a cleared database singleton. Its helpers then drive the app as the system would.
 * They turn the paused main looper until network replies land, restart screens from parcelled
 * state, and tap only views a user could see. They also start requested services and answer the
 * place search.
 */
package com.landator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server on loopback, and the system's part (started
 * services run, the main looper turned while the app waits on the network).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class AppTest {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws java.io.IOException {
        // reset runs at the start of every test, before the app or any screen can send a request.
        server = StubServer.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        // the system creates the manifest's providers before the app runs
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.landator.firebaseinitprovider");
        try {   // each test has a new app data folder: forget the database opened in the last one
            // getDeclaredField needs the static field to keep the exact name INSTANCE; if it is
            // renamed, every test fails in setup with an AssertionError.
            java.lang.reflect.Field f = com.landator.database.AppDatabase.class.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns the main looper until the condition holds (network replies arrive on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // The condition is checked before each turn, then the looper idles and the thread sleeps
        // 20 ms; past 30 s the wait fails. The final idle runs whatever was posted while the
        // condition was turning true.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets network calls in flight finish, then runs what they posted. */
    protected void settle() {
        // Always spends the full 1.5 s, about fifty turns of the looper, even when nothing is in
        // flight.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The process goes while the screen is stopped; a new screen starts with its saved state, which comes back through a Parcel. */
    protected <T extends Activity> T restartedFromSavedState(org.robolectric.android.controller.ActivityController<T> controller) {
        android.os.Bundle saved = new android.os.Bundle();
        controller.pause().stop().saveInstanceState(saved);
        android.os.Parcel out = android.os.Parcel.obtain(), parcel = android.os.Parcel.obtain();
        // Writing to bytes and reading them back into a second Parcel means only parcelable
        // content survives. The new screen gets fresh objects rather than the old activity's
        // references.
        saved.writeToParcel(out, 0);
        byte[] bytes = out.marshall();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        @SuppressWarnings("unchecked") Class<T> type = (Class<T>) controller.get().getClass();
        // The new screen reuses the old intent. The old controller is left stopped, not destroyed,
        // while setup takes the new screen through create, start and resume with the saved state.
        return Robolectric.buildActivity(type, controller.get().getIntent()).setup(parcel.readBundle(getClass().getClassLoader())).get();
    }

    /** Taps the view as a user does: its window laid out, it must show with a width and a height, clickable and enabled. */
    protected static void tap(View v) {
        // Idling first runs pending layout, so a view added or resized by earlier posts has its
        // size before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.isClickable() || !v.isEnabled())
            throw new AssertionError((v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId()))
                    + " is not shown to tap (" + v.getWidth() + "x" + v.getHeight() + ", clickable " + v.isClickable() + ", enabled " + v.isEnabled() + ")");
        v.performClick();
    }

    /** Creates and starts, as the system would, each service the app asked to start. */
    @SuppressWarnings("unchecked")
    protected void runStartedServices() {
        Intent intent;
        // Polls until the queue is empty, so services started from another service's startCommand
        // run too. Every start gets flags 0 and start id 1, and each intent must name a component,
        // or getComponent returns null.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> c = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(c, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The place search answers the activity's last request with a place, as the search sets its result; returns the request. */
    protected static Intent answerPlaceSearch(Activity from, int editTextCode, String address) {
        Intent search = shadowOf(from).getNextStartedActivityForResult().intent;
        while (shadowOf(from).getNextStartedActivity() != null) ;
        shadowOf(from).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("EditText_Code", editTextCode)
                .putExtra("address", address).putExtra("latlng", new LatLng(0, 0)));
        return search;
    }

    /** The activity the given one started last, created and resumed as the system would. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        // setup creates, starts and resumes the activity with the captured intent, so its extras
        // reach onCreate.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static {   // Retrofit hands replies to the main thread, as on a device, only where java.vm.name is "Dalvik"
        String vm = System.getProperty("java.vm.name");
        // The property must read "Dalvik" while the builder is first touched, because Retrofit
        // picks its platform only once. This block runs when AppTest loads, before any test builds
        // a client.
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();   // fixes Retrofit's platform now; OkHttp keeps the JVM's
        System.setProperty("java.vm.name", vm);
    }
}
