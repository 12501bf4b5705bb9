/*
 * Gson-mapped holder for a payment start record: a transaction id, amount, user type and user id,
 * all kept as strings under snake_case JSON keys.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newInitiateModel {

    @SerializedName("trans_id")
    @Expose
    private String transaId;
    @SerializedName("amount")
    @Expose
    private String amountt;
    @SerializedName("user_type")
    @Expose
    private String userTyper;

    public String getTransaId() {
        return transaId;
    }

    public String getAmountt() {
        return amountt;
    }

    public String getUserTyper() {
        return userTyper;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Declared after the getters, yet still read and written under user_id; Gson takes the name
     * from the annotation, not from field order.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setTransaId(String transaId) {
        this.transaId = transaId;
    }

    public void setAmountt(String amountt) {
        this.amountt = amountt;
    }

    public void setUserTyper(String userTyper) {
        this.userTyper = userTyper;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sets all four values in one call, so a request object can be built ready to serialize.
     */
    public newInitiateModel(String transaId, String amountt, String userTyper, String userId) {
        this.transaId = transaId;
        this.amountt = amountt;
        this.userTyper = userTyper;
        this.userId = userId;
    }
}
