/*
 * Holds one tracking snapshot read from JSON: cab and driver details, the driver's position
 * string, booking and job status values, the customer's location strings and a nested Response.
 * Gson fills the fields directly, so accessor names such as getAccepted do not affect which key is
 * read. Primitive and boxed fields differ when a key is missing: bookingStatus becomes 0 and
 * jobStatus becomes false, while the three Boolean flags stay null.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTackingModel {
    @SerializedName("Cabno")
    @Expose
    private String cabno;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    @SerializedName("DriverPhoneNo")
    @Expose
    private String driverPhoneNo;
    /**
     * The rating is a String, so comparing or averaging ratings requires parsing first.
     */
    @SerializedName("DriverRating")
    @Expose
    private String driverRating;
    /**
     * The position arrives as one String under "Driverlatlong". Nothing in this class splits it
     * into separate coordinates.
     */
    @SerializedName("Driverlatlong")
    @Expose
    private String driverlatlong;
    /**
     * A missing "bookingStatus" reads as 0, which cannot be told apart from a sent 0.
     */
    @SerializedName("bookingStatus")
    @Expose
    private int bookingStatus;
    /**
     * Because this is a Boolean wrapper, if (model.getAccepted()) throws a NullPointerException
     * when "IsAccepted" was absent. Boolean.TRUE.equals(model.getAccepted()) instead treats null
     * as false.
     */
    @SerializedName("IsAccepted")
    @Expose
    private Boolean isAccepted;
    @SerializedName("IsDriverChange")
    @Expose
    private Boolean isDriverChange;
    @SerializedName("IsMoving")
    @Expose
    private Boolean isMoving;
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("SupportPhoneNo")
    @Expose
    private String supportPhoneNo;

    /**
     * Unlike the three Boolean flags, jobStatus is primitive, so its getter takes the isX form and
     * a missing key reads as false.
     */
    @SerializedName("jobStatus")
    @Expose
    private boolean jobStatus;
    @SerializedName("custCurrentLatlong")
    @Expose
    private String custCurrentLatlong;
    @SerializedName("custFormLocation")
    @Expose
    private String custFormLocation;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public String getDriverlatlong() {
        return driverlatlong;
    }

    public void setDriverlatlong(String driverlatlong) {
        this.driverlatlong = driverlatlong;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    /**
     * The getter drops the "is" of the field name and returns the wrapper, which may be null.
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

    public boolean isJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(boolean jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getCustCurrentLatlong() {
        return custCurrentLatlong;
    }

    public void setCustCurrentLatlong(String custCurrentLatlong) {
        this.custCurrentLatlong = custCurrentLatlong;
    }

    public String getCustFormLocation() {
        return custFormLocation;
    }

    public void setCustFormLocation(String custFormLocation) {
        this.custFormLocation = custFormLocation;
    }
}
