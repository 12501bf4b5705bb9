/*
 * Lets the user pick a pickup or drop place and hands its address and coordinates back to the
 * screen that started it for a result. Text typed in the toolbar search view is debounced and sent
 * to the Places autocomplete API, and the predictions fill a list. Tapping a prediction sends its
 * place ID to the Geocoding web service through a Volley queue, and the first result's location
 * goes into the result intent. Saved favourites are loaded from the local database on a background
 * thread; tapping one returns only its list position. The extras Activity_Code, EditText_Code and
 * bookingTag read in onCreate decide which result intent is built.
 */
package com.landator.activity.testautocomplete;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.activity.Activity_BookingSummary;
import com.landator.activity.Activity_Dashboard;
import com.landator.activity.Activity_Outstation_Booking;
import com.landator.activity.Activity_Rental_Booking;
import com.landator.adapter.Adapter_FavouriteLocation;
import com.landator.database.AppDatabase;
import com.landator.database.FavModel;
import com.landator.listener.UpdateAddress;
import com.landator.listener.onFavAddressListener;
import com.landator.model.DistanceMatrixModel;
import com.landator.retrofit_call.RetrofitApiInterface;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both listener interfaces point back at this activity: favourite taps arrive in
 * onUpdateFavAddress, while updateUi has no body here.
 */
public class ProgrammaticAutocompleteToolbarActivity extends AppCompatActivity implements UpdateAddress, onFavAddressListener {

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper; it
     * only delays and cancels autocomplete calls while the user types.
     */
    private Handler handler = new Handler();
    /**
     * The single prediction adapter, filled by getPlacePredictions and attached to the list in
     * initRecyclerView.
     */
    private PlacePredictionAdapter adapter = new PlacePredictionAdapter();
    private PlacesClient placesClient;
    private ActionBar actionbar;
    private MenuItem itemMenuSearch;
    private RequestQueue queue;
    private ProgressBar progressBar;
    private ViewAnimator viewAnimator;
    /**
     * The LatLng adapter lets geometry.location in a geocoding JSON result be read straight into a
     * LatLng.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(LatLng.class, new LatLngAdapter())
            .create();
    /**
     * Read from the intent extras; Bundle.getInt gives 0 for a missing key, and both fields stay 0
     * when there are no extras at all.
     */
    private int Activity_Code, EditText_Code;
    //search view
    private SearchView searchView;

    //desgin compact with search view
    private TextView textview;
    private android.app.ActionBar.LayoutParams layoutparams;

    /**
     * Set from the chosen prediction's full text just before a result intent is built.
     */
    private CharSequence primaryText;
    /**
     * Set from the first geocoding result and put into the result intent as a Parcelable extra.
     */
    private LatLng latLng;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private AppDatabase mDb;
    /**
     * Written on the background thread started in onCreate and read in the task it posts to the UI
     * thread.
     */
    private List<FavModel> favModels;
    private Adapter_FavouriteLocation mAdapter;
    private UpdateAddress updateAddress;
    private CardView cardView;
    /**
     * The value 5 selects the first group of branches in geocodePlaceAndDisplay, which also add a
     * "bookingTag" extra to the result.
     */
    private int bookingTag;

    //session token
    private AutocompleteSessionToken sessionToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Places must be initialized before Places.createClient runs further down in this method.
        super.onCreate(savedInstanceState);

        //defining places api instance
        if (!Places.isInitialized()) {
            // The isInitialized check keeps a second creation of this screen from initializing
            // Places again in the same process.
            Places.initialize(getApplicationContext(), "YOUR_API_KEY");
        }

        setContentView(R.layout.activity_programmatic_autocomplete);
        cardView=findViewById(R.id.card_view);
        mRecyclerView=findViewById(R.id.recycler_favourite_location);
        // The favourites list sits inside a card that is shown only once data exists.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mDb=AppDatabase.getDatabase(getApplicationContext());
        updateAddress=this;

        // Missing extras leave all three codes at 0, which matches none of the Constants branches
        // unless a constant equals 0.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            Activity_Code = bundle.getInt("Activity_Code");
            EditText_Code = bundle.getInt("EditText_Code");
            bookingTag = bundle.getInt("bookingTag");
            Log.e("TAGgG", "tAGG HAI KYA  " + bookingTag);
        }

        // The database read runs off the main thread, and the view changes are posted back with
        // runOnUiThread because views may only be touched on the UI thread.
        Thread thread = new Thread(() -> {
            favModels = mDb.favroite().getAllFavList();
            this.runOnUiThread(() -> {
                // With no favourites the card's visibility is left as the layout sets it and no
                // adapter is attached.
                if (favModels != null && !favModels.isEmpty()) {
                    cardView.setVisibility(View.VISIBLE);
                    mAdapter = new Adapter_FavouriteLocation(this, favModels,this);
                    mRecyclerView.setAdapter(mAdapter);
                    // Logs only the first favourite; the check above keeps get(0) from running on
                    // an empty list.
                    Log.e("fav", String.valueOf(favModels.get(0)));
                }
            });
        });
        thread.start();

        //define tool bar
        Toolbar toolbar = findViewById(R.id.toolbarTest);
        // Must come before actionBarTitleGravity, which reads getSupportActionBar and would get
        // null otherwise.
        setSupportActionBar(toolbar);
        actionBarTitleGravity();

        //defining view
        progressBar = findViewById(R.id.progress_bar);
        viewAnimator = findViewById(R.id.view_animator);

        // The Places client and the Volley queue live as long as the activity and are shared by
        // every prediction and geocoding request.
        this.placesClient = Places.createClient(this);
        this.queue = Volley.newRequestQueue(this);

        initRecyclerView();
    }

    /**
     * The SearchView is only reachable after the menu is inflated, so its setup happens here
     * rather than in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        itemMenuSearch = menu.findItem(R.id.search);
        searchView = (SearchView) itemMenuSearch.getActionView();
        initSearchView();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // A new autocomplete session starts each time the search item is chosen; returning false
        // lets the default handling of the item go on.
        if (item.getItemId() == R.id.search) {
            sessionToken = AutocompleteSessionToken.newInstance();
            return false;

        } else if (item.getItemId() == android.R.id.home) {
            // Calling the transition before finish makes the exit use these animations, as in
            // every other closing path here.
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //desgin compact with search view
    private void actionBarTitleGravity()
    {
        // Replaces the toolbar title with a plain bold text view that fills the bar's width.
        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());

        layoutparams = new android.app.ActionBar.LayoutParams(
                android.app.ActionBar.LayoutParams.MATCH_PARENT,
                android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);

        textview.setTextColor(Color.parseColor("#212121"));
        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(15);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);

        // setDisplayOptions replaces all display flags, so only the custom view shows until
        // home-as-up is switched back on below.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Tapping the title forwards a click to the view with the search id.
        textview.setOnClickListener(v ->
                findViewById(R.id.search).performClick());
        // Gives the first autocomplete requests a session token before the search item is ever
        // chosen.
        sessionToken = AutocompleteSessionToken.newInstance();
        actionbar.setCustomView(textview);
        // Read again so the up arrow settings below use the current action bar.
        actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            Log.d("TAG", "checkpoint_back_button1");
        }
        if (actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            Log.d("TAG", "checkpoint_back_button2");
        }


    }

    @Override
    public void onBackPressed() {
        // super finishes the screen; when it was not started for a result, getCallingActivity is
        // null and the dashboard is opened instead.
        super.onBackPressed();
        Log.d("CheckPoint","onBackPressed Called");
        Intent intent=new Intent(this, Activity_Dashboard.class);
        if (getCallingActivity() == null) startActivity(intent);   // a caller waiting for a result is shown again
    }

    private void initSearchView() {

        // Any EditText_Code other than the from-location code gets the destination hint.
        if (EditText_Code == Constants.EDIT_TEXT_FromLocation)
            searchView.setQueryHint("Enter Pickup Location");
        else
            searchView.setQueryHint("Enter To Location");

        // Keeps the search field expanded and focused as soon as the menu appears, so typing can
        // start at once.
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                progressBar.setIndeterminate(true);
                // Dropping every pending callback before posting means only the last text typed
                // within 300 ms is queried; typing "a", "ab", "abc" 100 ms apart sends one request
                // for "abc", 300 ms after the last key.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> getPlacePredictions(newText), 300);
                return true;
            }
        });
    }


    /**
     * This is the prediction list, separate from the favourites list set up in onCreate.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        // A tap on a prediction starts the geocoding lookup that ends this screen with a result.
        adapter.setPlaceClickListener(this::geocodePlaceAndDisplay);
    }

    private void getPlacePredictions(String query) {
        // The two corners build the bias rectangle, south-west corner first and north-east second;
        // a bias only ranks nearby places higher and does not exclude others.
        final RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(30.246550, 77.910702),
                new LatLng(30.413804, 78.106189));
        // The country filter limits predictions to India, and the shared session token groups
        // these requests into one autocomplete session.
        final FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setSessionToken(sessionToken)
                .setQuery(query)
                .setCountries("IN") //for limted only india search
                .build();


        // The Places task delivers its listeners on the main thread, so the adapter and views are
        // updated directly.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            final List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
            adapter.setPredictions(predictions);
            progressBar.setIndeterminate(false);
            // Child 0 of the animator is shown when nothing matched and child 1, the list, when
            // there are predictions.
            viewAnimator.setDisplayedChild(predictions.isEmpty() ? 0 : 1);

        }).addOnFailureListener((exception) -> {
            // On failure the old predictions stay on screen; only an ApiException has its status
            // code logged.
            progressBar.setIndeterminate(false);
            if (exception instanceof ApiException) {
                final ApiException apiException = (ApiException) exception;
                Log.e("abu", "Place not found: " + apiException.getStatusCode());
            }

        });
    }

    /**
     * Fetches a place from the Google Geocoding API and returns it to the calling screen.
     *
     * @param place The {@link AutocompletePrediction} to fetch.
     */
    private void geocodePlaceAndDisplay(AutocompletePrediction place) {
        // Construct the GeocodingApi Web Service request (landator.maps, when set, replaces Google's host).
        final String request = String.format(
                "%s/maps/api/geocode/json?place_id=%s&key=%s", System.getProperty("landator.maps", "https://maps.googleapis.com"),
                place.getPlaceId(), "YOUR_API_KEY");

        // The host comes from the landator.maps system property when it is set and from
        // maps.googleapis.com otherwise, followed by the geocode path with the place ID as a query
        // parameter.
        Log.e("one", "~~~~~~~~~~~~~~~~~~~geocodePlaceAndDisplay~~~~~~~~~~~~~~~~~~~~~~~~~~~~");

        // Create a new GeocodingApi Web Service request and add it to the request queue.
        final JsonObjectRequest newRequest = new JsonObjectRequest(Request.Method.GET, request, null,
                response -> {
                    // Volley hands the parsed response to this listener on the main thread, so
                    // finishing the activity here is allowed.
                    try {
                        final JSONArray results = response.getJSONArray("results");
                        // With no results nothing is returned and the screen stays open for
                        // another choice.
                        if (results.length() == 0) {
                            Log.w("abu", "No results from geocoding request.");
                            return;
                        }
                        // Only the first geocoding result is used; its JSON is parsed again by
                        // Gson into a GeocodingResult to reach geometry.location.
                        final JSONObject result = results.getJSONObject(0);
                        final GeocodingResult geocodingResult = this.gson.fromJson(result.toString(), GeocodingResult.class);
                        // Passing null asks for the full text without any style spans, so toString
                        // gives the plain address.
                        primaryText = place.getFullText(null);
                        latLng = geocodingResult.geometry.location;

                        // The first chain matches a destination pick from the dashboard,
                        // outstation or booking screen, or a pickup pick from the rental screen,
                        // when bookingTag is 5.
                        if (bookingTag == 5 && Activity_Code == Constants.DASHBOARD_ACTIVITY && EditText_Code == Constants.EDIT_TEXT_ToLocation) {
                            Log.e("TAGG", "tAGG HAI KYA" + bookingTag);
                            Log.d("TAG", "geocodePlaceAndDisplay: 1");
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_Dashboard.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("bookingTag", 5);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The class named in the intent is carried along; the caller receives
                            // this intent in its activity result with RESULT_OK.
                            setResult(Activity.RESULT_OK, intent);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            finish();
                        } else if (bookingTag == 5 && Activity_Code == Constants.OUTSTATION_ACTIVITY && EditText_Code == Constants.EDIT_TEXT_ToLocation) {
                            Log.d("TAG", "geocodePlaceAndDisplay: 1");
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_Outstation_Booking.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("bookingTag", 5);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            setResult(Activity.RESULT_OK, intent);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            finish();
                        } else if (bookingTag == 5 && Activity_Code == Constants.BOOKING_ACTIVITY && EditText_Code == Constants.EDIT_TEXT_ToLocation) {
                            Log.e("TAGG", "tAGG HAI KYA lOCAL  " + bookingTag);
                            Log.d("TAG", "geocodePlaceAndDisplay: 1");
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_BookingSummary.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("bookingTag", 5);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            setResult(Activity.RESULT_OK, intent);
                            Log.d("TAG", "geocodePlaceAndDisplay: " + primaryText.toString());
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            finish();
                        } else if (bookingTag == 5 && Activity_Code == Constants.RENTAL_ACTIVITY && EditText_Code == Constants.EDIT_TEXT_FromLocation) {
                            Log.d("TAG", "geocodePlaceAndDisplay: 1");
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_Rental_Booking.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("bookingTag", 5);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            setResult(Activity.RESULT_OK, intent);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            finish();
                        }


                        // The second chain picks the result by Activity_Code alone and adds no
                        // bookingTag extra.
                        if (Activity_Code == Constants.DASHBOARD_ACTIVITY) {
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_Dashboard.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            setResult(Activity.RESULT_OK, intent);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            finish();
                        } else if (Activity_Code == Constants.BOOKING_ACTIVITY) {
                            Log.e("TAGG", "tAGG HAI KYA NICHE  "+ bookingTag);
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_BookingSummary.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            Log.d("TAG", "geocodePlaceAndDisplay: " + primaryText.toString());
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if (Activity_Code == Constants.RENTAL_ACTIVITY) {
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this
                                    , Activity_Rental_Booking.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if (Activity_Code == Constants.OUTSTATION_ACTIVITY) {
                            Log.d("TAG", "geocodePlaceAndDisplay: 1");
                            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_Outstation_Booking.class);
                            intent.putExtra("EditText_Code", EditText_Code);
                            intent.putExtra("address", primaryText.toString());
                            intent.putExtra("latlng", latLng);
                            Log.d("TAG", "geocodePlaceAndDisplay12:" + primaryText.toString());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            setResult(Activity.RESULT_OK, intent);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // Network or HTTP failures are logged and the user can pick another
                    // prediction.
                    Log.e("abu", "Request failed");
                });


        // Volley sends the request on its own worker threads and calls back one of the two
        // listeners above.
        queue.add(newRequest);
    }

    /**
     * Displays an {@link AlertDialog} with the given text.
     */
    private void displayDialog(AutocompletePrediction place, GeocodingResult result) {

        // Shows the prediction's primary text as the title and the geocoded location in the
        // message, with a single OK button that just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(place.getPrimaryText(null))
                .setMessage("Geocoding result:\n" + result.geometry.location)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Builds a fresh Retrofit client on each call and logs the distance value of the first
     * Distance Matrix element.
     */
    private void getDistance(LatLng org) {

        // Coordinates for the query are taken from Constants.currentLocationLatLung.
        LatLng currentLocationLatLung = Constants.currentLocationLatLung;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitApiInterface rai = retrofit.create(RetrofitApiInterface.class);

        // The outer catch handles a null Constants.currentLocationLatLung while the query string
        // is built.
        try {
            Call<DistanceMatrixModel> call = rai.getDistance(
                    "/maps/api/distancematrix/json?units=imperial&origins="
                            + Constants.currentLocationLatLung.latitude + "," + Constants.currentLocationLatLung.longitude + "&destinations="
                            + Constants.currentLocationLatLung.latitude + "," + Constants.currentLocationLatLung.longitude + "&key=YOUR_DISTANCE_MATRIX_API_KEY");
            call.enqueue(new Callback<DistanceMatrixModel>() {
                @Override
                public void onResponse(Call<DistanceMatrixModel> call, Response<DistanceMatrixModel> response) {

                    // Any missing body, distance or element object along the nested chain throws a
                    // NullPointerException that is logged instead of crashing.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            try {
                                Log.e("distance", "" + response.body().getRows().get(0).getElements().get(0).getDistance().getValue());
                            } catch (NullPointerException nullpointer) {
                                Log.e("error", nullpointer.toString());
                            }

                        }
                    }

                }

                // Network failures are ignored without logging.
                @Override
                public void onFailure(Call<DistanceMatrixModel> call, Throwable t) {

                }
            });
        } catch (NullPointerException nullpointer) {
            Log.e("error", nullpointer.toString());
        }


    }

    /**
     * Required by UpdateAddress; nothing is done here.
     */
    @Override
    public void updateUi(String primaryText, int ActivityEditTextCode, LatLng latLng) {

    }

    /**
     * Returns only the tapped favourite's position, with RESULT_FIRST_USER so the caller can tell
     * it apart from a geocoded RESULT_OK pick and look the favourite up itself.
     */
    @Override
    public void onUpdateFavAddress(View view, int pos) {
        // For an Activity_Code matching none of the four screens nothing is set and the screen
        // stays open.
        if (Activity_Code == Constants.DASHBOARD_ACTIVITY) {
            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_Dashboard.class);
            intent.putExtra("EditText_Code", EditText_Code);
            intent.putExtra("position", pos);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setResult(Activity.RESULT_FIRST_USER, intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
        } else if (Activity_Code == Constants.BOOKING_ACTIVITY) {
            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_BookingSummary.class);
            intent.putExtra("EditText_Code", EditText_Code);
            intent.putExtra("position", pos);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setResult(Activity.RESULT_FIRST_USER, intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
        } else if (Activity_Code == Constants.OUTSTATION_ACTIVITY) {
            final Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this, Activity_Outstation_Booking.class);
            intent.putExtra("EditText_Code", EditText_Code);
            intent.putExtra("position", pos);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setResult(Activity.RESULT_FIRST_USER, intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
        } else if (Activity_Code == Constants.RENTAL_ACTIVITY) {
            Intent intent = new Intent(ProgrammaticAutocompleteToolbarActivity.this
                    , Activity_Rental_Booking.class);
            intent.putExtra("EditText_Code", EditText_Code);
            intent.putExtra("position", pos);
            // As with the geocoded rental branch, no flags are set on this result intent.
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            setResult(Activity.RESULT_FIRST_USER, intent);
            finish();
        }
    }
}
