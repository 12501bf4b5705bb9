/*
 * Builds an auto-cancelling notification with the app icon, the default sound and the caller's tap
 * intent. On Android 8 and later it first makes sure the channel exists, then posts the
 * notification.
 */
package com.landator.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.landator.R;

public class NotificationMgr {
    /**
     * Posts a notification on the default channel, the same way MyFirebaseMessagingService does.
     * The id comes from type, so a newer notification of the same type replaces the older one and
     * does not replace the service's own (id 0). extra is not used.
     */
    public static void showNotifications(Context context, String title, String msg, String type, String extra, PendingIntent pendingIntent) {
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.gtslogo)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes only its name, so this can run on
            // every notification. Older versions have no channels and use the builder's sound.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Notification", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A null type throws here, after the notification is built. Two different types with equal
        // hash codes share an id and replace each other.
        notificationManager.notify(type.hashCode(), builder.build());
    }
}
