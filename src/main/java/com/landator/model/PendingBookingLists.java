/*
 * Holds the booking id, the cab number and the driver's name, phone and rating for one assigned
 * booking, all as Strings exactly as the server sends them.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A booking whose driver is assigned and not yet acknowledged, element of "getpnding".
 * Serializable because the list crosses a broadcast; the fields are what the driver-assigned
 * dialog takes.
 */
public class PendingBookingLists implements Serializable {
    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("cabNo")
    @Expose
    private String cabNo;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    /**
     * Kept as text, so leading zeros and a plus sign survive.
     */
    @SerializedName("driverPhoneNo")
    @Expose
    private String driverPhoneNo;
    /**
     * The rating is a String, so code that shows it as a number must parse it and handle null or
     * non-numeric text; Float.parseFloat("4.5") gives 4.5.
     */
    @SerializedName("driverRating")
    @Expose
    private String driverRating;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCabNo() {
        return cabNo;
    }

    public void setCabNo(String cabNo) {
        this.cabNo = cabNo;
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
}
