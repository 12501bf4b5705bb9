/*
 * Reads a feedback list from a received broadcast's "bundles" Bundle under the key
 * "feedBackArrayList", the layout PendingBookingService sends. It passes the list to the one
 * listener last registered through the static bind method.
 */
package com.landator.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landator.listener.FeedBackListener;
import com.landator.model.FeedBackList;

import java.util.List;

public class FeedbackReciver extends BroadcastReceiver {
    private static FeedBackListener feedBackListener;
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            Bundle bundle = intent.getExtras();
            Bundle bundlee = bundle.getBundle("bundles");
            java.util.List<FeedBackList>  feedBackArrayList = (List<FeedBackList>) bundlee.getSerializable("feedBackArrayList");
                if (feedBackListener != null){
                feedBackListener.getPendingFeedBack(feedBackArrayList);
            }

        }catch (Exception e){
            // Missing extras, or a value that is not a List, end up here. The broadcast is then
            // ignored apart from the printed stack trace.
            e.printStackTrace();
        }
    }
    public static void bindListenersFeeback(FeedBackListener listener){ feedBackListener= listener;}
}
