/*
 * Holds a numeric status and an optional message, and is shared by every reply that nests a status
 * block.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block carried under "Response" in most payloads. Callers treat 0 as success and 1 as
 * failure; a missing "Status" reads as 0.
 */
public class Response {
    /**
     * A primitive int, so a reply without the key cannot be told apart from success.
     */
    @SerializedName("Status")
    @Expose
    private int status;
    /**
     * Null when absent; check it before showing it.
     */
    @SerializedName("Message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
