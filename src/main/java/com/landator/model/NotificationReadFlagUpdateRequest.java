/*
 * Sends a flag value together with the customer id and the notification id, which pick the record
 * to change.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that sets the read flag of one notification.
 */
public class NotificationReadFlagUpdateRequest {
    /**
     * A primitive boolean, so the key is always written, false included.
     */
    @SerializedName("isRead")
    @Expose
    private boolean isRead;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("notification_id")
    @Expose
    private String notificationId;

    /**
     * Arguments go flag, customer id, notification id; swapping the two String ids still compiles.
     */
    public NotificationReadFlagUpdateRequest(boolean isRead, String customerId, String notificationId) {
        this.isRead = isRead;
        this.customerId = customerId;
        this.notificationId = notificationId;
    }
}
