/*
 * Describes one entry read from JSON by Gson or built by the constructor: an id, code, second id
 * and name from the "mr_" keys, created and modified date strings, and nested RegionDetailList
 * entries. Implementing Serializable lets Java serialization write an instance. That writes every
 * field, including the list, so it succeeds only when the list and its elements are serializable
 * as well.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainRegionList implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("mr_code")
    @Expose
    private String mrCode;
    /**
     * mrId is a boxed Integer while id is a primitive int, so a missing "mr_id" gives null but a
     * missing "id" gives 0.
     */
    @SerializedName("mr_id")
    @Expose
    private Integer mrId;
    @SerializedName("mr_name")
    @Expose
    private String mrName;
    @SerializedName("region_detail_list")
    @Expose
    private List<RegionDetailList> regionDetailList;
    @SerializedName("__type")
    @Expose
    private String type;

    /**
     * Sets every field except regionDetailList, which stays null until setRegionDetailList is
     * called. Dates are kept as the strings passed in. The class has no no-argument constructor,
     * and Gson does not call this one when reading JSON, since it takes arguments.
     */
    public MainRegionList(int id, String type, String dateCreated, String modifiedDate, String mrCode, Integer mrId, String mrName) {
        this.id = id;
        this.type = type;
        this.dateCreated = dateCreated;
        this.modifiedDate = modifiedDate;
        this.mrCode = mrCode;
        this.mrId = mrId;
        this.mrName = mrName;
    }

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getMrCode() {
        return mrCode;
    }

    public void setMrCode(String mrCode) {
        this.mrCode = mrCode;
    }

    public Integer getMrId() {
        return mrId;
    }

    public void setMrId(Integer mrId) {
        this.mrId = mrId;
    }

    public String getMrName() {
        return mrName;
    }

    public void setMrName(String mrName) {
        this.mrName = mrName;
    }

    public List<RegionDetailList> getRegionDetailList() {
        return regionDetailList;
    }

    public void setRegionDetailList(List<RegionDetailList> regionDetailList) {
        this.regionDetailList = regionDetailList;
    }
}
