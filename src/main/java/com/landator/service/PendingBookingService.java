/*
 * Polls the server every five seconds for the customer's pending bookings and pending feedback and
 * rebroadcasts both lists inside the app. onCreate reads the customer id from preferences once and
 * starts a self-rescheduling runnable. Each tick calls getPendingStatus, and onDestroy removes the
 * runnable to stop the loop. A successful response with a body produces two broadcasts,
 * "pending.feeedback" and "pending.booking", each carrying its list in a "bundles" Bundle.
 */
package com.landator.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.landator.listener.FeedBackListener;
import com.landator.listener.PendingBookingListener;
import com.landator.model.FeedBackList;
import com.landator.model.PendingBookingLists;
import com.landator.model.PendingBookingRequest;
import com.landator.model.pendingBookingModel;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingBookingService extends Service {
  private   Handler handler = new Handler();
    Runnable runnableCode;
  private   String customer_id;
  private List<PendingBookingLists> pendingBookingLists = new ArrayList<>();
  private List<FeedBackList> feedBackLists = new ArrayList<>();
    Context mContext;
    PendingBookingListener pendingBookingListener;
    FeedBackListener feedBackListener;
    public PendingBookingService() {
    }

    /**
     * The context must implement both PendingBookingListener and FeedBackListener, or the casts
     * throw ClassCastException. The system itself uses the no-argument constructor.
     */
    PendingBookingService(Context context){
        this.mContext = context;
        pendingBookingListener =(PendingBookingListener)context;
        feedBackListener =(FeedBackListener)context;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The customer id is read only here, so a later change is not seen until the service is
        // created again.
        customer_id = com.landator.util.AppPreferences.getData(this,"customer_id");
        runnableCode = new Runnable() {
            @Override
            public void run() {

                getPendingStatus();




                // Reposting the same runnable keeps a single five-second chain that onDestroy
                // cancels through runnableCode.
                handler.postDelayed(this, 5000);

            }
        };
        handler.post(runnableCode);
    }

    private void getPendingStatus() {
            RetrofitApiInterface retrofitApiInterface = RetrofitClient.getClientInstanceWithoutlog().create(RetrofitApiInterface.class);

           retrofitApiInterface.getPendingBooking(new PendingBookingRequest(customer_id)).enqueue(new Callback<pendingBookingModel>() {
               @Override
               public void onResponse(Call<pendingBookingModel> call, Response<pendingBookingModel> response) {

                   // An HTTP error status or an empty body skips both broadcasts, and the lists
                   // keep the previous tick's values.
                   if(response.isSuccessful() && response.body() != null){
                       pendingBookingLists  = response.body().getD().getGetpnding();
                       feedBackLists = response.body().getD().getFeedBackLists();
                       Intent intent = new Intent("pending.feeedback");
                       Bundle bundle = new Bundle();
                       // The key "feedBackArrayList" inside the "bundles" extra is the layout
                       // FeedbackReciver reads.
                       bundle.putSerializable("feedBackArrayList", (Serializable) feedBackLists);
                       intent.putExtra("bundles", bundle);
                       intent.setPackage(getPackageName());
                       sendBroadcast(intent);

                       Intent intent1 = new Intent("pending.booking");
                       Bundle bundle1 = new Bundle();
                       bundle1.putSerializable("pendingArrayList", (Serializable) pendingBookingLists);
                       intent1.putExtra("bundles", bundle1);
                       intent1.setPackage(getPackageName());
                       sendBroadcast(intent1);

                   }

               }

               @Override
               public void onFailure(Call<pendingBookingModel> call, Throwable t) {
                   // Network failures are dropped, and the next tick retries.
                   call.cancel();

               }
           });
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnableCode);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Polling is started in onCreate, so repeated start commands do not add loops.
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return Service.START_NOT_STICKY;
    }
}
