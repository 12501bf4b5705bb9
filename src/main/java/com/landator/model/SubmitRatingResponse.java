/*
 * Built once with all five values and posted by getRating. It has no getters, so only Gson reads
 * it. Each field goes out under its snake_case key, and a null field is left out of the JSON.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of a ride rating, despite the name. rating is the star count as text, e.g. "4".
 */
public class SubmitRatingResponse {
    /**
     * Written as a JSON array of FeedbackListt objects, so an empty list goes out as [].
     */
    @SerializedName("feedback_list")
    @Expose
    private List<FeedbackListt> feedbackList;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public SubmitRatingResponse(List<FeedbackListt> feedbackList, String customerId, String bookingId, String rating, String remarks) {
        this.feedbackList = feedbackList;
        this.customerId = customerId;
        this.bookingId = bookingId;
        this.rating = rating;
        this.remarks = remarks;
    }
}
