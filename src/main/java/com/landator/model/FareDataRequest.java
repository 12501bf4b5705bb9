/*
 * Carries the fare-query parameters out to JSON: two region ids, a cab category id, a date string
 * and a customer id, all set at once by the constructor. Gson writes each field under its
 * @SerializedName key, so the Java field names never appear in the JSON.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareDataRequest {
    /**
     * The ids are boxed Integers and may be null. With Gson's default settings, a null field is
     * left out of the JSON rather than written as null.
     */
    @SerializedName("frmregion_id")
    @Expose
    private Integer frmregionId;
    @SerializedName("toregion_id")
    @Expose
    private Integer toregionId;
    @SerializedName("cabcatid")
    @Expose
    private Integer cabcatid;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    /**
     * The field customer_id is written under the key "custid" and as a quoted JSON string, not a
     * number.
     */
    @SerializedName("custid")
    @Expose
    private String customer_id;

    public FareDataRequest(Integer frmregionId, Integer toregionId, Integer cabcatid, String fromdate, String customer_id) {
        this.frmregionId = frmregionId;
        this.toregionId = toregionId;
        this.cabcatid = cabcatid;
        this.fromdate = fromdate;
        this.customer_id = customer_id;
    }

    public Integer getFrmregionId() {
        return frmregionId;
    }

    public void setFrmregionId(Integer frmregionId) {
        this.frmregionId = frmregionId;
    }

    public Integer getToregionId() {
        return toregionId;
    }

    public void setToregionId(Integer toregionId) {
        this.toregionId = toregionId;
    }

    public Integer getCabcatid() {
        return cabcatid;
    }

    public void setCabcatid(Integer cabcatid) {
        this.cabcatid = cabcatid;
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

    /**
     * Builds a debug string of all five fields and quotes the two String values. Because this is a
     * plain method rather than toString, it runs only where it is called by name.
     */
    public String FareDataRequestParams() {
        return "FareDataRequest{" +
                "frmregionId=" + frmregionId +
                ", toregionId=" + toregionId +
                ", cabcatid=" + cabcatid +
                ", fromdate='" + fromdate + '\'' +
                ", customer_id='" + customer_id + '\'' +
                '}';
    }
}
