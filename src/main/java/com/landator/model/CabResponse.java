/*
 * Request body carrying a city id, package, start date and customer id, each bound to a JSON key
 * by @SerializedName. The constructor sets all four in one step, and the setters can change them
 * afterwards.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CabResponse {

    /**
     * Stored as Integer but read and written as int. If Gson fills this object from JSON without
     * "cityID", the field stays null and getCityId throws NullPointerException on unboxing.
     */
    @SerializedName("cityID")
    @Expose
    private Integer cityId;
    /**
     * "package" is a Java keyword, so the field is named packages and the annotation supplies the
     * key.
     */
    @SerializedName("package")
    @Expose
    private String packages;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("custid")
    @Expose
    private String customer_id;

    public CabResponse(int cityId, String packages, String fromdate, String customer_id) {
        this.cityId = cityId;
        this.packages = packages;
        this.fromdate = fromdate;
        this.customer_id = customer_id;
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
