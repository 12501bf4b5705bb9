/*
 * Describes the tracking state of one booking: booking and job status, cab and driver details,
 * from and to locations, and current and starting positions stored as strings. It also carries a
 * `job_start_otp` value and a support phone number. Every field is bound by @SerializedName, so
 * the JSON keys keep their own spellings, such as `cust_CurrentLatlong` and `jobStatus`, whatever
 * the Java names are. It implements Serializable, and all its fields are String, Integer or
 * Boolean, which are serializable themselves.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackingList implements Serializable
{

    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    /**
     * Boxed Integer, so an absent key leaves null rather than 0; compare with equals, or unbox
     * only after a null check.
     */
    @SerializedName("bookingStatus")
    @Expose
    private Integer bookingStatus;
    @SerializedName("cabNo")
    @Expose
    private String cabNo;
    /**
     * Each position is kept as a single string rather than a numeric pair, and splitting it into
     * coordinates is left to callers.
     */
    @SerializedName("cust_CurrentLatlong")
    @Expose
    private String custCurrentLatlong;
    @SerializedName("driverCurrentlatlong")
    @Expose
    private String driverCurrentlatlong;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverPhoneNo")
    @Expose
    private String driverPhoneNo;
    /**
     * The rating arrives as a string, so numeric comparisons need a parse first, which can fail on
     * non-numeric text.
     */
    @SerializedName("driverRating")
    @Expose
    private String driverRating;
    @SerializedName("driverStartinglatlong")
    @Expose
    private String driverStartinglatlong;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;
    /**
     * The three Boolean flags are boxed, so each is null when its key is missing, and unboxing
     * such a null in a condition throws NullPointerException.
     */
    @SerializedName("isAccepted")
    @Expose
    private Boolean isAccepted;
    @SerializedName("isDriverChange")
    @Expose
    private Boolean isDriverChange;
    @SerializedName("isMoving")
    @Expose
    private Boolean isMoving;
    @SerializedName("job_start_otp")
    @Expose
    private String jobStartOtp;
    @SerializedName("supportPhoneNo")
    @Expose
    private String supportPhoneNo;
    @SerializedName("toLocation")
    @Expose
    private String toLocation;
    /**
     * Read from its own key, separate from toLocation; neither value is derived from the other.
     */
    @SerializedName("custToLocation")
    @Expose
    private String custToLocation;

    @SerializedName("__type")
    @Expose
    private String type;

    /**
     * Bound to the JSON key `jobStatus`; the accessors follow the field name, so renaming the
     * field changes the accessors but not the key.
     */
    @SerializedName("jobStatus")
    @Expose
    private Boolean jobStaus;

    public Boolean getJobStaus() {
        return jobStaus;
    }

    public void setJobStaus(Boolean jobStaus) {
        this.jobStaus = jobStaus;
    }



    /**
     * getAccepted/setAccepted and getIsAccepted/setIsAccepted below read and write the same field,
     * so a value set through one pair is returned by the other. The driver-change and moving flags
     * have matching duplicate pairs as well.
     */
    public Boolean getAccepted() {
        return isAccepted;
    }

    public void setAccepted(Boolean accepted) {
        isAccepted = accepted;
    }

    public Boolean getDriverChange() {
        return isDriverChange;
    }

    public void setDriverChange(Boolean driverChange) {
        isDriverChange = driverChange;
    }

    public Boolean getMoving() {
        return isMoving;
    }

    public void setMoving(Boolean moving) {
        isMoving = moving;
    }



    public String getCustToLocation() {
        return custToLocation;
    }

    public void setCustToLocation(String custToLocation) {
        this.custToLocation = custToLocation;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getCabNo() {
        return cabNo;
    }

    public void setCabNo(String cabNo) {
        this.cabNo = cabNo;
    }

    public String getCustCurrentLatlong() {
        return custCurrentLatlong;
    }

    public void setCustCurrentLatlong(String custCurrentLatlong) {
        this.custCurrentLatlong = custCurrentLatlong;
    }

    public String getDriverCurrentlatlong() {
        return driverCurrentlatlong;
    }

    public void setDriverCurrentlatlong(String driverCurrentlatlong) {
        this.driverCurrentlatlong = driverCurrentlatlong;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhoneNo() {
        return driverPhoneNo;
    }

    public void setDriverPhoneNo(String driverPhoneNo) {
        this.driverPhoneNo = driverPhoneNo;
    }

    public String getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public String getDriverStartinglatlong() {
        return driverStartinglatlong;
    }

    public void setDriverStartinglatlong(String driverStartinglatlong) {
        this.driverStartinglatlong = driverStartinglatlong;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public Boolean getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(Boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    public Boolean getIsDriverChange() {
        return isDriverChange;
    }

    public void setIsDriverChange(Boolean isDriverChange) {
        this.isDriverChange = isDriverChange;
    }

    public Boolean getIsMoving() {
        return isMoving;
    }

    public void setIsMoving(Boolean isMoving) {
        this.isMoving = isMoving;
    }

    public String getJobStartOtp() {
        return jobStartOtp;
    }

    public void setJobStartOtp(String jobStartOtp) {
        this.jobStartOtp = jobStartOtp;
    }

    public String getSupportPhoneNo() {
        return supportPhoneNo;
    }

    public void setSupportPhoneNo(String supportPhoneNo) {
        this.supportPhoneNo = supportPhoneNo;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

}
