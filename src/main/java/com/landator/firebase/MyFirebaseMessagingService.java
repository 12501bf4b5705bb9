/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications.
 * onMessageReceived first checks the data payload for notificationType "1001" and, if it matches,
 * passes a wallet-credit message with a Wallet-screen intent to NotificationMgr. When the message
 * also carries a notification body, it stores the title in the static Title field and then calls
 * sendNotification, which reads that field back. New registration tokens arrive through
 * onNewToken, which logs them and passes them to sendRegistrationToServer.
 */
package com.landator.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.landator.R;
import com.landator.activity.Activity_Notification;
import com.landator.activity.Activity_Wallet;
import com.landator.util.NotificationMgr;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MsgSrvc";
    /**
     * Set by onMessageReceived just before sendNotification runs, because sendNotification takes
     * only the body and reads the title from here; being static, it is shared by every instance.
     */
    private static String Title = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "onMessageReceived: " + remoteMessage.getData());

        Log.d(TAG, "onMessageReceived: " + remoteMessage.getNotification());

        if (remoteMessage == null)
            Log.d(TAG, "onMessageReceived: Null data");

        try {
            // Comparing the constant against the map value means an absent notificationType (null)
            // just fails the test rather than throwing.
            if ("1001".equals(remoteMessage.getData().get("notificationType"))) {
                String title = getString(R.string.refernotiftitle);
                String refermessage = getString(R.string.creditamttowallet);
                Intent intent = new Intent(getApplicationContext(), Activity_Wallet.class);
                // Request code 33 keeps this PendingIntent apart from the one sendNotification
                // builds with code 0, and FLAG_UPDATE_CURRENT refreshes an existing PendingIntent
                // with the same code instead of creating another.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 33,intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                NotificationMgr.showNotifications(getApplicationContext(), title, refermessage, "1001", "", resultPendingIntent);
            }

            // getNotification() is null for data-only messages; the NullPointerException that
            // follows is caught below, so such a message gets no system notification, but the type
            // 1001 branch above has already run.
            if (remoteMessage.getNotification().getBody() != null) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());
                Title = remoteMessage.getNotification().getTitle();
                sendNotification(remoteMessage.getNotification().getBody());
            }
        } catch (NullPointerException exp) {

        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, Activity_Notification.class);
        // CLEAR_TOP brings an already running Activity_Notification to the front and removes the
        // activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int requestCode = 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.gtslogo)
                        .setContentTitle(Title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel whose id already exists does not
        // add a second one, so calling this for each message still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 means each notification from this method replaces the previous one
        // instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
