/*
 * Sends a customer id and a page number so that ride history arrives one page at a time.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for one page of ride history; pages start at 1.
 */
public class HistoryRequest {
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    /**
     * An Integer, so under Gson's defaults a null page is left out of the JSON; the second page is
     * 2.
     */
    @SerializedName("page")
    @Expose
    private Integer page;

    public HistoryRequest(String customerId, Integer page) {
        this.customerId = customerId;
        this.page = page;
    }
}
