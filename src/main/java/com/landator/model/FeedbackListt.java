/*
 * Wraps one question id for serialization; it has no getter, so nothing reads the id back.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chosen rating question, sent in the rating request as {"ids": question id}.
 */
public class FeedbackListt {
    @SerializedName("ids")
    @Expose
    private Integer ids;

    /**
     * ids is an Integer, so under Gson's default settings a null argument is left out of the JSON.
     */
    public FeedbackListt(Integer ids) {
        this.ids = ids;
    }
}
