/*
 * Click callback carrying a notification's view, position, text fields, id and read state
 * together.
 */
package com.landator.listener;

import android.view.View;

public interface NotificationAdpterClickListner {
    void onClickNotification(View v, int pos, boolean b, String title, String description, String date, String time, String id, boolean isRead);
}
