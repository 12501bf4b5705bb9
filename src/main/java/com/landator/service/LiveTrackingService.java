package com.landator.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.landator.interfaces.LiveTrackingInterface;
import com.landator.model.LiveTackingModel;
import com.landator.model.LiveTrackingRequestModel;
import com.landator.model.LiveTrackingResponseModel;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started by Activity_BookingSummary with the booking id ("bokingId"); polls the booking's tracking
 * every five seconds and, once the driver has accepted the duty, hands each snapshot to the booking
 * screen set in liveTrackingInterface: cab number as cabName, driver name as driverId, arrived when
 * the cab no longer moves, started, and completed at booking status 3. The snapshot has no cab id,
 * user, payment or order type (0 / null).
 */
public class LiveTrackingService extends Service {
    public static LiveTrackingInterface liveTrackingInterface;
    private final Handler handler = new Handler();
    private Runnable runnableCode;
    private String bookingId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bookingId = intent.getStringExtra("bokingId");
        handler.removeCallbacks(runnableCode);
        runnableCode = () -> {
            getLiveTracking();
            handler.postDelayed(runnableCode, 5000);
        };
        handler.post(runnableCode);
        return START_NOT_STICKY;
    }

    private void getLiveTracking() {
        RetrofitClient.getClientInstanceWithoutlog().create(RetrofitApiInterface.class).getLiveTracking(new LiveTrackingRequestModel(bookingId, null)).enqueue(new Callback<LiveTrackingResponseModel>() {
            @Override
            public void onResponse(Call<LiveTrackingResponseModel> call, Response<LiveTrackingResponseModel> response) {
                LiveTackingModel d = response.body() == null ? null : response.body().getD();
                if (d != null && d.getResponse().getStatus() == 0 && Boolean.TRUE.equals(d.getAccepted()) && liveTrackingInterface != null) {
                    liveTrackingInterface.updateDriverDataOverUi(0, bookingId, d.getCustFormLocation(), null, d.getCabno(), d.getDriverName(),
                            !Boolean.TRUE.equals(d.getMoving()), d.isJobStatus(), d.getBookingStatus() == 3, null, null);
                }
            }

            @Override
            public void onFailure(Call<LiveTrackingResponseModel> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnableCode);
        liveTrackingInterface = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
