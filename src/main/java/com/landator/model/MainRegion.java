/*
 * Holds the MainRegionList entries read from "main_region_list", together with the "__type"
 * string. The explicit null initializer means there is no empty default: if the key is missing,
 * getMainRegionList returns null and iterating over it throws.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainRegion {
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("main_region_list")
    @Expose
    private List<MainRegionList> mainRegionList = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MainRegionList> getMainRegionList() {
        return mainRegionList;
    }

    public void setMainRegionList(List<MainRegionList> mainRegionList) {
        this.mainRegionList = mainRegionList;
    }
}
