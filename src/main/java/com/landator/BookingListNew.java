/*
 * Gson model for one booking's details. Each SerializedName maps a JSON key, such as "Cabno" or
 * "job_start_otp", onto a field with a different Java name. The fields carry the status, a payment
 * URL, cab and driver details, a support number, a unique id and a start code. Expose matters only
 * when Gson is built to skip fields without it. Every getter and setter just reads or writes its
 * field.
 */
package com.landator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingListNew {
    /**
     * The JSON key "__type" is kept here as plain text.
     */
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("Status")
    @Expose
    private String Status;
    @SerializedName("CCAvenueURL")
    @Expose
    private String cCAvenueURL;
    @SerializedName("Cabno")
    @Expose
    private String cabno;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    @SerializedName("DriverPhoneNo")
    @Expose
    private String driverPhoneNo;
    @SerializedName("DriverRating")
    @Expose
    private String driverRating;
    /**
     * The only non-string field: if the key is absent it stays false, while missing string fields
     * stay null.
     */
    @SerializedName("IsMoving")
    @Expose
    private boolean isMoving;
    @SerializedName("UniqueId")
    @Expose
    private String uniqueId;
    @SerializedName("SupportPhoneNo")
    @Expose
    private String supportPhoneNo;
    @SerializedName("job_start_otp")
    @Expose
    private String jobStartOtp;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCCAvenueURL() {
        return cCAvenueURL;
    }

    public void setCCAvenueURL(String cCAvenueURL) {
        this.cCAvenueURL = cCAvenueURL;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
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

    /**
     * The rating is kept as text, not as a number, so callers must parse it themselves.
     */
    public String getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    /**
     * The getter name repeats "is" because the field is already named isMoving.
     */
    public boolean isIsMoving() {
        return isMoving;
    }

    public void setIsMoving(boolean isMoving) {
        this.isMoving = isMoving;
    }

    public String getSupportPhoneNo() {
        return supportPhoneNo;
    }

    public void setSupportPhoneNo(String supportPhoneNo) {
        this.supportPhoneNo = supportPhoneNo;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getJobStartOtp() {
        return jobStartOtp;
    }

    public void setJobStartOtp(String jobStartOtp) {
        this.jobStartOtp = jobStartOtp;
    }
}
