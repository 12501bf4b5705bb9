/*
 * Unwraps a dashboard reply by mapping the JSON key d to a DashboardModelList, whose cab_list
 * holds the cab entries. The field is null when d is absent.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardModel {

    @SerializedName("d")
    @Expose
    private DashboardModelList response;

    public DashboardModelList getResponse() {
        return response;
    }

    public void setResponse(DashboardModelList response) {
        this.response = response;
    }


}
