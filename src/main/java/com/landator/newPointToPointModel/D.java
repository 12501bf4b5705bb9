/*
 * Gson-mapped payload of a point-to-point booking reply, giving the assigned cab number, the
 * driver's name, phone and rating, whether the cab is moving, a support phone, a unique id, the
 * job-start OTP, a numeric booking status, a nested Response and a payment URL field. Each field
 * carries its exact server key in the annotation, so Java names can change without affecting
 * parsing.
 */
package com.landator.newPointToPointModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landator.model.Response;

public class D {
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("CCAvenueURL")
    @Expose
    private Object cCAvenueURL;
    @SerializedName("Cabno")
    @Expose
    private String cabno;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    /**
     * Primitive int: a missing or null bookingStatus leaves 0, which cannot be told apart from a
     * real status of 0.
     */
    @SerializedName("bookingStatus")
    @Expose
    private int bookingStatus;
    @SerializedName("DriverPhoneNo")
    @Expose
    private String driverPhoneNo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getCCAvenueURL() {
        return cCAvenueURL;
    }

    public void setCCAvenueURL(Object cCAvenueURL) {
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

    public int getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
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

    public Boolean getIsMoving() {
        return isMoving;
    }

    public void setIsMoving(Boolean isMoving) {
        this.isMoving = isMoving;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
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

    @SerializedName("DriverRating")
    @Expose
    private String driverRating;
    /**
     * Boolean wrapper, so an absent IsMoving stays null rather than false.
     */
    @SerializedName("IsMoving")
    @Expose
    private Boolean isMoving;
    /**
     * Response here is the app's model class from com.landator.model.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("SupportPhoneNo")
    @Expose
    private String supportPhoneNo;
    @SerializedName("UniqueId")
    @Expose
    private String uniqueId;
    /**
     * Kept as text, so an OTP such as 0421 keeps its leading zero.
     */
    @SerializedName("job_start_otp")
    @Expose
    private String jobStartOtp;

}
