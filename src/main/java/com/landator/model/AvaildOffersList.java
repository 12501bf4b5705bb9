/*
 * Gson model of one offer record, holding text fields for locations, codes, amounts, dates and
 * names plus a Boolean booking flag. Field declarations are spread between and after the
 * accessors, but Gson matches each field by its SerializedName key, so their position in the class
 * changes nothing.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvaildOffersList {
    /**
     * Filled from the __type key of the JSON.
     */
    @SerializedName("__type")
    @Expose
    private String type;
    public String getReferalByName() {
        return referalByName;
    }

    public void setReferalByName(String referalByName) {
        this.referalByName = referalByName;
    }
    @SerializedName("offerDescription")
    @Expose
    private String offerDescription;
    /**
     * The key refernceNo must match the JSON spelling exactly, because Gson matches names as
     * written.
     */
    @SerializedName("refernceNo")
    @Expose
    private String refernceNo;
    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("toLocation")
    @Expose
    private String toLocation;
    @SerializedName("usedDate")
    @Expose
    private String usedDate;
    @SerializedName("referalByName")
    @Expose
    private String referalByName;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @SerializedName("couponCode")
    @Expose
    private String couponCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Reads the same _package field as getPackage, so either accessor pair sees the same value.
     */
    public String get_package() {
        return _package;
    }

    public void set_package(String _package) {
        this._package = _package;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCabName() {
        return cabName;
    }

    public void setCabName(String cabName) {
        this.cabName = cabName;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public Boolean getIsbooking() {
        return isbooking;
    }

    public void setIsbooking(Boolean isbooking) {
        this.isbooking = isbooking;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public String getPackage() {
        return _package;
    }

    public void setPackage(String _package) {
        this._package = _package;
    }

    public String getRefernceNo() {
        return refernceNo;
    }

    public void setRefernceNo(String refernceNo) {
        this.refernceNo = refernceNo;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    /**
     * Kept as a string, so any arithmetic requires the caller to parse it first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * package is a reserved word in Java, so the field is named _package and SerializedName maps
     * it to the JSON key package.
     */
    @SerializedName("package")
    @Expose
    private String _package;
    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("cabName")
    @Expose
    private String cabName;
    /**
     * A boxed Boolean stays null when the key is absent, so getIsbooking can return null.
     */
    @SerializedName("isbooking")
    @Expose
    private Boolean isbooking;

}
