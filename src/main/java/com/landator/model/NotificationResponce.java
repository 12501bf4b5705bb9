/*
 * Receives the customer's notifications as a list of NotificationList items.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload under "d" of NotificationData. The list stays null when the key is missing.
 */
public class NotificationResponce {
    @SerializedName("NotificationList")
    @Expose
    private List<NotificationList> notificationList;

    /**
     * Returns the parsed list itself, so a caller that changes it changes this object; an empty
     * array gives an empty list, not null.
     */
    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationList> notificationList) {
        this.notificationList = notificationList;
    }
}
