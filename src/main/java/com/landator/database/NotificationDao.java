/*
 * Declares clearing, batch insert and two reads of notification rows; the LiveData read updates
 * observers as the table changes.
 */
package com.landator.database;

import androidx.lifecycle.LiveData;

import com.landator.model.NotificationList;

import java.util.List;

/**
 * Rows of the notification table. getAllNotifications returns observable LiveData, while
 * getAllNotificationsRaw returns a one-time list.
 */
public interface NotificationDao {
    void deleteAll();

    void insert(List<NotificationList> notificationLists);

    List<NotificationList> getAllNotificationsRaw();

    LiveData<List<NotificationList>> getAllNotifications();
}
