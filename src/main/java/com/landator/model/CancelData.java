/*
 * Cancellation payload of four strings, each bound to a JSON key. The keys are spelled BookingID,
 * BookingType, ReasonOfCancelling and cancelled_by, not as the Java field names. The only
 * constructor takes all four values, so new code cannot build an empty instance.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CancelData {
    @SerializedName("BookingID")
    @Expose
    private String bookingID;
    @SerializedName("BookingType")
    @Expose
    private String bookingType;
    @SerializedName("ReasonOfCancelling")
    @Expose
    private String reasonOfCancelling;
    @SerializedName("cancelled_by")
    @Expose
    private String cancelledBy;

    /**
     * All four parameters are Strings, so passing them out of order compiles and sends values
     * under the wrong keys.
     */
    public CancelData(String bookingID, String bookingType, String reasonOfCancelling, String cancelledBy) {
        this.bookingID = bookingID;
        this.bookingType = bookingType;
        this.reasonOfCancelling = reasonOfCancelling;
        this.cancelledBy = cancelledBy;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getReasonOfCancelling() {
        return reasonOfCancelling;
    }

    public void setReasonOfCancelling(String reasonOfCancelling) {
        this.reasonOfCancelling = reasonOfCancelling;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

}
