/*
 * Holds a `__type` string and the list of SubRegionList entries read from the JSON key
 * `sub_region_list`. It is the outer layer above SubRegionList and SubRegionDetailList.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubRegion {

    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("sub_region_list")
    @Expose
    private List<SubRegionList> subRegionList = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SubRegionList> getSubRegionList() {
        return subRegionList;
    }

    public void setSubRegionList(List<SubRegionList> subRegionList) {
        this.subRegionList = subRegionList;
    }

}
