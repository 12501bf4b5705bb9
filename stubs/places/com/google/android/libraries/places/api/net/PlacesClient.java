// Stand-in for the Places SDK client, written from the app's calls: findAutocompletePredictions(request)
// returning a Task. It asks the stand-in server named by the system property landator.maps:
// GET <landator.maps>/maps/api/place/autocomplete/json?input=<query, URL-encoded>, answered in the
// shape of the Places web API: {"status":"OK"|"ZERO_RESULTS", "predictions":[{"place_id", "description",
// "structured_formatting":{"main_text","secondary_text"}}]}.
package com.google.android.libraries.places.api.net;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The request runs on OkHttp's threads and the task completes on the main looper. Without
 * landator.maps, or when the request or its answer fails, the task fails with an ApiException
 * (NETWORK_ERROR), as the SDK does without a network.
 */
public class PlacesClient {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        String host = System.getProperty("landator.maps");
        if (host == null) {
            fail(source, "landator.maps is not set");
            return source.getTask();
        }
        String url = host + "/maps/api/place/autocomplete/json?input=" + URLEncoder.encode(request.getQuery(), StandardCharsets.UTF_8);
        HTTP.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(source, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    JSONObject answer = new JSONObject(body.string());
                    String status = answer.getString("status");
                    if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
                        // A status such as REQUEST_DENIED or OVER_QUERY_LIMIT also fails as
                        // NETWORK_ERROR here, while the SDK reports it with its own
                        // PlacesStatusCodes value.
                        fail(source, status);
                        return;
                    }
                    JSONArray items = answer.optJSONArray("predictions");
                    List<AutocompletePrediction> predictions = new ArrayList<>();
                    for (int i = 0; items != null && i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        JSONObject formatting = item.getJSONObject("structured_formatting");
                        predictions.add(new AutocompletePrediction(item.getString("place_id"),
                                formatting.getString("main_text"), formatting.optString("secondary_text"),
                                item.getString("description")));
                    }
                    main.post(() -> source.setResult(new FindAutocompletePredictionsResponse(predictions)));
                } catch (Exception e) {
                    fail(source, e.toString());
                }
            }
        });
        return source.getTask();
    }

    private void fail(TaskCompletionSource<FindAutocompletePredictionsResponse> source, String message) {
        main.post(() -> source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, message))));
    }
}
