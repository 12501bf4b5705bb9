/*
 * Unwraps a JSON reply whose payload sits under the single key "d" and exposes it as a
 * LiveTackingModel.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackingResponseModel {

    @SerializedName("d")
    @Expose
    private LiveTackingModel d;

    public LiveTackingModel getD() {
        return d;
    }

    public void setD(LiveTackingModel d) {
        this.d = d;
    }
}
