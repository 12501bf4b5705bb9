/*
 * Passes the "unreadNotification" string extra of each broadcast to a static unread count listener
 * that bindUnreadNotification sets.
 */
package com.landator.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landator.listener.UnreadCountInterface;

public class UnreadCountReceiver extends BroadcastReceiver {
    private static UnreadCountInterface unreadCountInterface;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // An absent key gives null, which is passed on as is; only a broadcast with no extras
            // at all throws and is caught below.
            String unreadNotification=intent.getExtras().getString("unreadNotification");
            if (unreadCountInterface!=null){
                unreadCountInterface.getUnreadCount(unreadNotification);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void bindUnreadNotification(UnreadCountInterface unreadCountInterface){


        UnreadCountReceiver.unreadCountInterface=unreadCountInterface;

    }



}
