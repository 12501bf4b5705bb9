/*
 * Feeds push messages to the messaging service and follows the posted notification's tap intent
 * into the notification list, its details screen, or the wallet. The list test checks the three
 * notifications the server returns and the unread count that NotificationCountService broadcasts.
 * It also checks that opening details marks one notification read on the server and that a
 * recycled row hides its unread dot.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.landator.activity.Activity_Notification;
import com.landator.activity.Activity_NotificationDetails;
import com.landator.activity.Activity_Wallet;
import com.landator.firebase.MyFirebaseMessagingService;
import com.landator.service.NotificationCountService;
import com.landator.util.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** J15: push messages, the notification list, and details that mark one read; J14: a wallet push. */
public class NotificationTest extends AppTest {

    /**
     * Delivers the bundle as a RemoteMessage to a freshly created service and reads the
     * notification posted under id. It returns the intent saved in that notification's content
     * PendingIntent, which is where a tap would lead. The id must match the one the service posts
     * with, otherwise posted is null.
     */
    private Intent push(Bundle message, int id) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
        return shadowOf(posted.contentIntent).getSavedIntent();
    }

    /** Waits until NotificationCountService broadcasts this unread count for the dashboard's badge (a reply to an earlier poll may still arrive first). */
    private void unreadCountBecomes(String count) {
        waitFor(() -> {
            // Each poll advances the main looper by a second so the service's periodic work and
            // its broadcasts can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            return !sent.isEmpty() && count.equals(sent.get(sent.size() - 1).getStringExtra("unreadNotification"));
        });
    }

    @Test
    public void pushOpensTheListWhichShowsTheServersNotificationsAndDetailsMarkOneRead() {
        AppPreferences.saveData(app, "customer_id", "1001");
        Bundle message = new Bundle();
        // The gcm.n.* keys give the RemoteMessage a notification payload with this title and body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Weekend offer");
        message.putString("gcm.n.body", "Use RIDE50 for a flat 50 off");
        // A notification-style push is posted under id 0.
        Intent tap = push(message, 0);
        assertEquals(Activity_Notification.class.getName(), tap.getComponent().getClassName());

        Activity_Notification list = Robolectric.buildActivity(Activity_Notification.class, tap).setup().get();
        RecyclerView rows = list.findViewById(R.id.layout_adapter_notification_message);
        // The adapter is installed only after the server replies, so the wait covers both its
        // arrival and all three items.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Creating the count service starts the polling that unreadCountBecomes watches; two of
        // the three notifications start unread.
        Robolectric.buildService(NotificationCountService.class).create();
        unreadCountBecomes("2");

        // Rows are searched by topic rather than assumed at a fixed position; the loop relies on
        // the offer row being among the laid-out children.
        int offer = 0;
        while (!((TextView) rows.getChildAt(offer).findViewById(R.id.tv_notification_message_topic)).getText().toString().equals("Weekend offer")) offer++;
        tap(rows.getChildAt(offer));
        Activity_NotificationDetails details = next(list, Activity_NotificationDetails.class);
        assertEquals("Use RIDE50 for a flat 50 off on local rides in Pune.", ((TextView) details.findViewById(R.id.tv_discription)).getText().toString());
        // Opening the details reports the read to the server, where the test expects entry 1 to
        // flip. The next broadcast count then drops from 2 to 1.
        waitFor(() -> server.state.notifications.get(1).read);
        unreadCountBecomes("1");

        int welcome = 0;      // the read one, bound into the unread offer's row as a scroll reuses it
        while (!((TextView) rows.getChildAt(welcome).findViewById(R.id.tv_notification_message_topic)).getText().toString().equals("Welcome aboard")) welcome++;
        // Binds the Welcome row's position into the offer row's holder, as recycling during a
        // scroll would. The dot the unread offer showed must now be hidden for the read item.
        RecyclerView.ViewHolder reused = rows.getChildViewHolder(rows.getChildAt(offer));
        rows.getAdapter().bindViewHolder(reused, rows.getChildAdapterPosition(rows.getChildAt(welcome)));
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.dot).getVisibility());
    }

    @Test
    public void walletCreditPushOpensTheWallet() {
        Bundle message = new Bundle();
        // A notificationType of "1001" routes to the wallet, and the service posts that
        // notification under the string's hashCode as its id.
        message.putString("notificationType", "1001");
        assertEquals(Activity_Wallet.class.getName(), push(message, "1001".hashCode()).getComponent().getClassName());
    }
}
