/*
 * Request body like CabResponse with an end date and the from and to locations added, giving seven
 * fields bound to JSON keys. The single constructor sets all seven, and each getter and setter
 * only reads or writes its field. As in CabResponse, the "package" key is held in a field named
 * packages because package is a Java keyword.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CabResponsesBothWay {


    /**
     * A primitive int here, unlike the Integer in CabResponse. A missing "cityID" therefore reads
     * back as 0 instead of throwing on unboxing.
     */
    @SerializedName("cityID")
    @Expose
    private int cityId;
    @SerializedName("package")
    @Expose
    private String packages;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("custid")
    @Expose
    private String customer_id;

    @SerializedName("enddate")
    @Expose
    private String enddate;

    @SerializedName("fromlocation")
    @Expose
    private String fromLocation;

    @SerializedName("tolocation")
    @Expose
    private String toLocation;

    /**
     * After cityId, all six parameters are Strings in a fixed order: packages, fromdate,
     * customer_id, enddate, fromLocation, toLocation. Swapped arguments still compile and end up
     * under the wrong JSON keys, for example an end date sent as "fromdate".
     */
    public CabResponsesBothWay(int cityId, String packages, String fromdate, String customer_id, String enddate, String fromLocation, String toLocation) {
        this.cityId = cityId;
        this.packages = packages;
        this.fromdate = fromdate;
        this.customer_id = customer_id;
        this.enddate = enddate;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
