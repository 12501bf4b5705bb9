package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** J7: the place search (autocomplete, geocode, favourites) and the region lookup. */
public class SearchTest extends AppTest {

    private ProgrammaticAutocompleteToolbarActivity search(int activityCode, int editTextCode) {
        Intent intent = new Intent(app, ProgrammaticAutocompleteToolbarActivity.class)
                .putExtra("Activity_Code", activityCode).putExtra("EditText_Code", editTextCode);
        ProgrammaticAutocompleteToolbarActivity a = Robolectric.buildActivity(ProgrammaticAutocompleteToolbarActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void clickRow(RecyclerView list, int pos) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    @Test
    public void typingShowsPredictionsAndPickReturnsCoordinates() {
        ProgrammaticAutocompleteToolbarActivity a = search(1, 1);
        SearchView searchView = (SearchView) ((Toolbar) a.findViewById(R.id.toolbarTest)).getMenu().findItem(R.id.search).getActionView();
        searchView.setQuery("Kothrud", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        clickRow(list, 0);
        waitFor(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Kothrud Depot, Kothrud, Pune, Maharashtra", result.getStringExtra("address"));
        assertEquals(1, result.getIntExtra("EditText_Code", 0));
        LatLng latLng = result.getParcelableExtra("latlng");
        assertEquals(18.5074, latLng.latitude, 1e-6);
        assertEquals(73.8077, latLng.longitude, 1e-6);
    }
}
