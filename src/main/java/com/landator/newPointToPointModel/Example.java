/*
 * Gson reads the booking payload into d, whose type is the D of this same package. A reply without
 * "d" leaves getD returning null.
 */
package com.landator.newPointToPointModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a point-to-point booking reply: the payload sits under "d".
 */
public class Example {
    @SerializedName("d")
    @Expose
    private D d;

    public D getD() {
        return d;
    }

    public void setD(D d) {
        this.d = d;
    }
}
