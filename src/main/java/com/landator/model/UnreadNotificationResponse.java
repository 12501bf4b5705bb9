/*
 * Carries the customer id and user type that getUnreadNotification posts, both as JSON strings
 * under snake_case keys. A null value is left out of the body.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the unread-notification count, despite the name.
 */
public class UnreadNotificationResponse {
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("user_type")
    @Expose
    private String userType;

    public UnreadNotificationResponse(String customerId, String userType) {
        this.customerId = customerId;
        this.userType = userType;
    }
}
