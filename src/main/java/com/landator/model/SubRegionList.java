/*
 * Describes one entry of the `sub_region_list` array held by SubRegion: identifiers, a code and
 * name, creation and modification values kept as raw strings, and a nested list of
 * SubRegionDetailList points. Each field is bound by @SerializedName to its JSON key. Java names
 * can therefore be renamed without changing the wire format, but the annotation values cannot.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubRegionList {

    /**
     * Primitive int, so a missing `id` key reads as 0 rather than null, unlike the boxed Integer
     * ids below.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    /**
     * Both date fields keep the raw strings from the JSON and are never parsed here, so checking
     * their format is left to callers.
     */
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("mr_id")
    @Expose
    private Integer mrId;
    @SerializedName("sr_code")
    @Expose
    private String srCode;
    @SerializedName("sr_id")
    @Expose
    private Integer srId;
    @SerializedName("sr_name")
    @Expose
    private String srName;
    /**
     * Has no initializer and is not set by the constructor, so it is null until a setter or
     * deserialization fills it; check it before iterating.
     */
    @SerializedName("sub_region_detail_list")
    @Expose
    private List<SubRegionDetailList> subRegionDetailList;

    /**
     * Fills every scalar field but not subRegionDetailList, which must be built separately and
     * attached with setSubRegionDetailList.
     */
    public SubRegionList(int id, String type, Integer cityId, String dateCreated, String modifiedDate, Integer mrId,
                         String srCode, Integer srId, String srName) {
        this.id = id;
        this.type = type;
        this.cityId = cityId;
        this.dateCreated = dateCreated;
        this.modifiedDate = modifiedDate;
        this.mrId = mrId;
        this.srCode = srCode;
        this.srId = srId;
        this.srName = srName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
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

    public Integer getMrId() {
        return mrId;
    }

    public void setMrId(Integer mrId) {
        this.mrId = mrId;
    }

    public String getSrCode() {
        return srCode;
    }

    public void setSrCode(String srCode) {
        this.srCode = srCode;
    }

    public Integer getSrId() {
        return srId;
    }

    public void setSrId(Integer srId) {
        this.srId = srId;
    }

    public String getSrName() {
        return srName;
    }

    public void setSrName(String srName) {
        this.srName = srName;
    }

    public List<SubRegionDetailList> getSubRegionDetailList() {
        return subRegionDetailList;
    }

    public void setSubRegionDetailList(List<SubRegionDetailList> subRegionDetailList) {
        this.subRegionDetailList = subRegionDetailList;
    }
}
