/*
 * Maps the JSON array cab_list to a list of DashboardCab_List entries. The list is null when the
 * key is missing and empty when the array is empty.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardModelList {

    @SerializedName("cab_list")
    @Expose
    private List<DashboardCab_List> dashboardModels;

    public List<DashboardCab_List> getDashboardModels() {
        return dashboardModels;
    }

    public void setDashboardModels(List<DashboardCab_List> dashboardModels) {
        this.dashboardModels = dashboardModels;
    }
}
