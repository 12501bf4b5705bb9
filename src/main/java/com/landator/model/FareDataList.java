/*
 * Holds one fare entry as Gson reads it from JSON, with each field bound through @SerializedName
 * to a snake_case or lower-case key, so a Java field can be renamed without changing the wire
 * format. Amounts and ids mix primitive int and boxed Double. When a key is absent, an int field
 * keeps 0, while a Double field stays null. Callers read every value through plain getters, and
 * nothing here combines the charges into a total.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareDataList {
    /**
     * cabCatId and the other int ids default to 0 when their key is missing, so 0 may mean either
     * an absent key or a real id of 0.
     */
    @SerializedName("cab_cat_id")
    @Expose
    private int cabCatId;
    @SerializedName("day_charges")
    @Expose
    private int dayCharges;
    /**
     * basicFare is a boxed Double, so a missing "basic_fare" leaves null here, and unboxing it,
     * for example in basicFare + 10.0, throws a NullPointerException.
     */
    @SerializedName("basic_fare")
    @Expose
    private Double basicFare;
    @SerializedName("free_waiting_time")
    @Expose
    private int freeWaitingTime;
    @SerializedName("hr_charges")
    @Expose
    private int hrCharges;
    /**
     * As a Double, kmCharges keeps a value such as 12.5 whole. The int charge fields cannot: for
     * them Gson rejects a fractional number such as 12.5 with an exception rather than truncating
     * it.
     */
    @SerializedName("km_charges")
    @Expose
    private Double kmCharges;
    @SerializedName("kms_limit")
    @Expose
    private int kmsLimit;
    @SerializedName("plan_type")
    @Expose
    private String planType;
    @SerializedName("ride_charges")
    @Expose
    private int rideCharges;
    @SerializedName("tariff_id")
    @Expose
    private int tariffId;
    @SerializedName("to_region_id")
    @Expose
    private int toRegionId;
    @SerializedName("waiting_charges")
    @Expose
    private int waitingCharges;
    @SerializedName("couponamount")
    @Expose
    private int coupenAmount;
    @SerializedName("couponcode")
    @Expose
    private String coupencode;
    /**
     * A missing "couponstatus" leaves 0, the same value a sent 0 gives, so the two cases cannot be
     * told apart here.
     */
    @SerializedName("couponstatus")
    @Expose
    private int coupenStatus;
    /**
     * Filled from the "__type" key, whose leading underscores are part of the JSON name and must
     * stay exactly as written.
     */
    @SerializedName("__type")
    @Expose
    private String type;
    /**
     * gstAmount is a nullable Double like basicFare, so any sum that includes it has to handle
     * null first.
     */
    @SerializedName("gst")
    @Expose
    private Double gstAmount;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * tollparking arrives as a String, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("tollparking")
    @Expose
    private String tollparking;

    public String getTollparking() {
        return tollparking;
    }

    public void setTollparking(String tollparking) {
        this.tollparking = tollparking;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getBasicFare() {
        return basicFare;
    }

    public void setBasicFare(Double basicFare) {
        this.basicFare = basicFare;
    }

    public Double getKmCharges() {
        return kmCharges;
    }

    public void setKmCharges(Double kmCharges) {
        this.kmCharges = kmCharges;
    }

    public int getCabCatId() {
        return cabCatId;
    }

    public void setCabCatId(int cabCatId) {
        this.cabCatId = cabCatId;
    }

    public int getDayCharges() {
        return dayCharges;
    }

    public void setDayCharges(int dayCharges) {
        this.dayCharges = dayCharges;
    }

    public int getFreeWaitingTime() {
        return freeWaitingTime;
    }

    public void setFreeWaitingTime(int freeWaitingTime) {
        this.freeWaitingTime = freeWaitingTime;
    }

    public int getHrCharges() {
        return hrCharges;
    }

    public void setHrCharges(int hrCharges) {
        this.hrCharges = hrCharges;
    }

    public int getKmsLimit() {
        return kmsLimit;
    }

    public void setKmsLimit(int kmsLimit) {
        this.kmsLimit = kmsLimit;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public int getRideCharges() {
        return rideCharges;
    }

    public void setRideCharges(int rideCharges) {
        this.rideCharges = rideCharges;
    }

    public int getTariffId() {
        return tariffId;
    }

    public void setTariffId(int tariffId) {
        this.tariffId = tariffId;
    }

    public int getToRegionId() {
        return toRegionId;
    }

    public void setToRegionId(int toRegionId) {
        this.toRegionId = toRegionId;
    }

    public int getWaitingCharges() {
        return waitingCharges;
    }

    public void setWaitingCharges(int waitingCharges) {
        this.waitingCharges = waitingCharges;
    }

    public int getCoupenAmount() {
        return coupenAmount;
    }

    public void setCoupenAmount(int coupenAmount) {
        this.coupenAmount = coupenAmount;
    }

    public String getCoupencode() {
        return coupencode;
    }

    public void setCoupencode(String coupencode) {
        this.coupencode = coupencode;
    }

    public int getCoupenStatus() {
        return coupenStatus;
    }

    public void setCoupenStatus(int coupenStatus) {
        this.coupenStatus = coupenStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getGstAmount() {
        return gstAmount;
    }

    public void setGstAmount(Double gstAmount) {
        this.gstAmount = gstAmount;
    }
}
