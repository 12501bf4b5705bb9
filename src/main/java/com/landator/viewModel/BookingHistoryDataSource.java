/*
 * Loads a customer's ride history page by page for the Paging library, with integer page numbers
 * as keys starting at 1. Each load reads the customer id from AppPreferences, wraps it with the
 * page key in a HistoryRequest and enqueues a Retrofit call, so results reach the Paging callback
 * later on a callback thread. The initial load also updates the static shimmer and empty-view
 * fields of Activity_Rides, so those must be set before the first load runs. loadAfter uses the
 * flag from getHashmore to decide whether another page exists.
 */
package com.landator.viewModel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.landator.activity.Activity_Rides;
import com.landator.model.HistoryRequest;
import com.landator.model.RideHistoryList;
import com.landator.model.RidesHistory;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingHistoryDataSource extends PageKeyedDataSource<Integer, RidesHistory> {

    private static final String TAG = "onee";
    Context context;
    /**
     * Page keys are 1-based: the first request asks for page 1, and loadBefore treats 1 as the
     * lowest page.
     */
    private static final Integer FIRST_PAGE = 1;

    public BookingHistoryDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void loadInitial( @NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, RidesHistory> callback) {

        // The customer id is read again on every load, so a changed preference affects the next
        // page request.
        Call<RideHistoryList> historyCall = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class).getRideHistory(new HistoryRequest(AppPreferences.getData(context, "customer_id"), FIRST_PAGE));
        Log.e(TAG, "~~~~~~~~~~~loadInitial: " + AppPreferences.getData(context, "customer_id"));
        historyCall.enqueue(new Callback<RideHistoryList>() {
            @Override
            public void onResponse(Call<RideHistoryList> call, Response<RideHistoryList> response) {

                Log.e(TAG, "~~~~~~~~~response~~~~~~~~" + response);

                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        if (!response.body().getD().getRideHistoryModelList().isEmpty()) {


                            Log.e(TAG, "onResponse: " + response.body().getD().getRideHistoryModelList());
                            // The previous key is null, so nothing is loaded before page 1, and
                            // the next key is 2, which becomes params.key in the first loadAfter
                            // call.
                            callback.onResult(response.body().getD().getRideHistoryModelList(), null, FIRST_PAGE + 1);
                        } else {
                            // No rides: stop the loading placeholder and show the empty view
                            Activity_Rides.shimmerFrameLayout.stopShimmer();
                            Activity_Rides.shimmerFrameLayout.setVisibility(View.GONE);
                            Activity_Rides.linearLayout.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // A successful response with no body ends the loading placeholder, shows
                        // this message and delivers no result.
                        Activity_Rides.shimmerFrameLayout.stopShimmer();
                        Activity_Rides.shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(context, "Server Error , Please try again later", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A non-2xx status gets the same treatment as a successful response with no
                    // body.
                    Activity_Rides.shimmerFrameLayout.stopShimmer();
                    Activity_Rides.shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(context, "Server Error , Please try again later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RideHistoryList> call, Throwable t) {
                Log.e(TAG, "loadInitial() onFailure: " + t.getMessage());
                // Retrofit calls this on network errors or when the response cannot be processed;
                // the placeholder is cleared the same way, and no result is delivered.
                Activity_Rides.shimmerFrameLayout.stopShimmer();
                Activity_Rides.shimmerFrameLayout.setVisibility(View.GONE);
                Toast.makeText(context, "Server Error , Please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, RidesHistory> callback) {

        // Requests exactly the page named by params.key.
        Call<RideHistoryList> historyCall = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class).getRideHistory(new HistoryRequest(AppPreferences.getData(context, "customer_id"), params.key));
        historyCall.enqueue(new Callback<RideHistoryList>() {
            @Override
            public void onResponse(Call<RideHistoryList> call, Response<RideHistoryList> response) {

                // In Retrofit, body() is null for unsuccessful responses, so error statuses
                // deliver nothing here.
                if (response.body() != null) {
                    // For key 3 the previous key is 2; for key 1 it is null, which tells Paging
                    // there is nothing earlier.
                    Integer previousKey = params.key > 1 ? params.key -1 : null;
                    callback.onResult(response.body().getD().getRideHistoryModelList(), previousKey);
                }
            }

            @Override
            public void onFailure(Call<RideHistoryList> call, Throwable t) {
                // A failure is only logged, and the callback is not invoked.
                Log.e(TAG, "loadBefore() onFailure: " + t.getMessage());

            }
        });

    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, RidesHistory> callback) {

        // Requests the page that the previous load returned as its next key.
        Call<RideHistoryList> historyCall = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class).getRideHistory(new HistoryRequest(AppPreferences.getData(context, "customer_id"), params.key));
        historyCall.enqueue(new Callback<RideHistoryList>() {
            @Override
            public void onResponse(Call<RideHistoryList> call, Response<RideHistoryList> response) {

                if (response.body() != null) {

                    // For key 2 with the flag true, the next key is 3; with the flag false it is
                    // null, and Paging stops asking for more.
                    Integer nextKey = response.body().getD().getHashmore() ? params.key + 1 : null;
                    callback.onResult(response.body().getD().getRideHistoryModelList(), nextKey);
                }

            }

            @Override
            public void onFailure(Call<RideHistoryList> call, Throwable t) {
                // As in loadBefore, a failure is only logged and no page is delivered.
                Log.e(TAG, "loadAfter() onFailure: " + t.getMessage());
            }
        });
    }
}
