/*
 * Wraps the customer id as the only key of the notification list request.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the customer's notification list.
 */
public class NotificationRequest {
    @SerializedName("customer_id")
    @Expose
    private String customerId;

    /**
     * Under Gson's defaults a null id is dropped from the JSON, leaving an empty object.
     */
    public NotificationRequest(String customerId) {
        this.customerId = customerId;
    }
}
