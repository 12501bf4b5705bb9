/*
 * Maps a single ride-history booking through Gson. It covers where and when the ride ran, the cab
 * and driver, the status, OTP, feedback flag and rating, and a fare split into km, hour, toll,
 * package and tax parts. Each field carries @Expose with a fixed key, and the accessors pass
 * values through without calculation, so the totals are only as consistent as the JSON that filled
 * them. Numeric fields are primitives and read 0 when absent; showFeedback is the only
 * wrapper-typed field.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideHistoryModel {
    /**
     * These paging values are ints carried inside each booking. A fractional JSON number here
     * makes Gson throw JsonSyntaxException rather than round.
     */
    @Expose
    @SerializedName("hashmore")
    private int hashmore;

    @Expose
    @SerializedName("totalpage")
    private int totalpage;

    /**
     * Booking status is a plain string, and this class does not define which values it may take.
     */
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;
    @Expose
    @SerializedName("from_location")
    private String fromLocation;
    /**
     * Each lat/lng pair arrives as a single string and is stored without parsing.
     */
    @Expose
    @SerializedName("from_location_lat_lng")
    private String fromLocationLatLng;
    @Expose
    @SerializedName("to_location")
    private String toLocation;
    @Expose
    @SerializedName("to_location_lat_lng")
    private String toLocationLatLng;
    /**
     * The date is kept as the server's text; no date parsing or time-zone handling happens here.
     */
    @Expose
    @SerializedName("journey_date")
    private String journeyDate;
    /**
     * Primitive doubles default to 0.0, so a ride with no billing_amount key cannot be told apart
     * from a zero bill.
     */
    @Expose
    @SerializedName("billing_amount")
    private double billingAmount;
    @Expose
    @SerializedName("total_kms")
    private double totalKms;
    @Expose
    @SerializedName("total_ride_min")
    private double totalRideMin;
    @Expose
    @SerializedName("cab")
    private String cab;
    /**
     * The cancellable flag is a String, not a boolean, so callers compare its text rather than
     * test it directly.
     */
    @Expose
    @SerializedName("is_cancellable")
    private String isCancellable;
    /**
     * The OTP is held as a String, and nothing here checks its length or digits.
     */
    @Expose
    @SerializedName("job_start_otp")
    private String jobStartOtp;


    /**
     * The km, hour, toll and tax components are stored separately from toatl_ride_amount and
     * withoutgsttotalamt. No getter adds them up, so display code must either use the server's
     * totals or sum the parts itself.
     */
    @Expose
    @SerializedName("totkmcharges")
    private double totkmcharges;

    /**
     * The day count is an int, so a fractional value in the JSON fails to parse instead of
     * rounding.
     */
    @Expose
    @SerializedName("totaldays")
    private int totaldays;

    @Expose
    @SerializedName("toll_chr")
    private double tollChr;

    @Expose
    @SerializedName("tothrchrges")
    private double tothrchrges;

    @Expose
    @SerializedName("cab_number")
    private String cabNumber;

    /**
     * cgst and sgst are separate tax amounts, each kept exactly as sent, with no rate applied
     * here.
     */
    @Expose
    @SerializedName("cgst")
    private double cgst;

    @Expose
    @SerializedName("sgst")
    private double sgst;

    /**
     * The key is spelled toatl_ride_amount and must stay that way, since Gson matches it exactly.
     */
    @Expose
    @SerializedName("toatl_ride_amount")
    private double toatlRideAmount;

    @Expose
    @SerializedName("withoutgsttotalamt")
    private double withoutgsttotalamt;


    @Expose
    @SerializedName("drvr_name")
    private String drvrName;

    @Expose
    @SerializedName("drvr_phone")
    private String drvrPhone;


    /**
     * Estimated charges are ints while the final charges are doubles, so an estimate such as 149.5
     * in the JSON fails to parse rather than truncating to 149.
     */
    @Expose
    @SerializedName("esthrcharges")
    private int esthrcharges;

    @Expose
    @SerializedName("estkmcharges")
    private int estkmcharges;


    /**
     * This wrapper Boolean is null when the key is missing, and unboxing it directly in a
     * condition would then throw NullPointerException.
     */
    @Expose
    @SerializedName("show_feedback")
    private Boolean showFeedback;

    @Expose
    @SerializedName("rating")
    private float rating;

    @Expose
    @SerializedName("pkgamt")
    private float pkgamt;

    /**
     * Tariff type and plan type are free text here, and no values are checked.
     */
    @Expose
    @SerializedName("terifftype")
    private String terifftype;


    @Expose
    @SerializedName("plantype")
    private String plantype;


    @Expose
    @SerializedName("payment_type")
    private String paymentType;

    public int getHashmore() {
        return hashmore;
    }

    public void setHashmore(int hashmore) {
        this.hashmore = hashmore;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public float getPkgamt() {
        return pkgamt;
    }

    /**
     * This setter takes an int that Java widens to float, so 1200 is stored as 1200.0. A
     * fractional package amount can only be set by Gson filling the field.
     */
    public void setPkgamt(int pkgamt) {
        this.pkgamt = pkgamt;
    }

    public String getPlantype() {
        return plantype;
    }

    public void setPlantype(String plantype) {
        this.plantype = plantype;
    }

    public String getTerifftype() {
        return terifftype;
    }

    public void setTerifftype(String terifftype) {
        this.terifftype = terifftype;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getFromLocationLatLng() {
        return fromLocationLatLng;
    }

    public void setFromLocationLatLng(String fromLocationLatLng) {
        this.fromLocationLatLng = fromLocationLatLng;
    }

    public String getToLocationLatLng() {
        return toLocationLatLng;
    }

    public void setToLocationLatLng(String toLocationLatLng) {
        this.toLocationLatLng = toLocationLatLng;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public double getBillingAmount() {
        return billingAmount;
    }

    public void setBillingAmount(double billingAmount) {
        this.billingAmount = billingAmount;
    }

    public double getTotalKms() {
        return totalKms;
    }

    public void setTotalKms(double totalKms) {
        this.totalKms = totalKms;
    }

    public double getTotalRideMin() {
        return totalRideMin;
    }

    public void setTotalRideMin(double totalRideMin) {
        this.totalRideMin = totalRideMin;
    }

    public String getCab() {
        return cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
    }

    public String getIsCancellable() {
        return isCancellable;
    }

    public void setIsCancellable(String isCancellable) {
        this.isCancellable = isCancellable;
    }

    public String getJobStartOtp() {
        return jobStartOtp;
    }

    public void setJobStartOtp(String jobStartOtp) {
        this.jobStartOtp = jobStartOtp;
    }

    public double getTotkmcharges() {
        return totkmcharges;
    }

    public void setTotkmcharges(double totkmcharges) {
        this.totkmcharges = totkmcharges;
    }

    public int getTotaldays() {
        return totaldays;
    }

    public void setTotaldays(int totaldays) {
        this.totaldays = totaldays;
    }

    public double getTollChr() {
        return tollChr;
    }

    public void setTollChr(double tollChr) {
        this.tollChr = tollChr;
    }

    public double getTothrchrges() {
        return tothrchrges;
    }

    public void setTothrchrges(double tothrchrges) {
        this.tothrchrges = tothrchrges;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public double getCgst() {
        return cgst;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public double getSgst() {
        return sgst;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public double getToatlRideAmount() {
        return toatlRideAmount;
    }

    public void setToatlRideAmount(double toatlRideAmount) {
        this.toatlRideAmount = toatlRideAmount;
    }

    public double getWithoutgsttotalamt() {
        return withoutgsttotalamt;
    }

    public void setWithoutgsttotalamt(double withoutgsttotalamt) {
        this.withoutgsttotalamt = withoutgsttotalamt;
    }

    public String getDrvrName() {
        return drvrName;
    }

    public void setDrvrName(String drvrName) {
        this.drvrName = drvrName;
    }

    public String getDrvrPhone() {
        return drvrPhone;
    }

    public void setDrvrPhone(String drvrPhone) {
        this.drvrPhone = drvrPhone;
    }

    public int getEsthrcharges() {
        return esthrcharges;
    }

    public void setEsthrcharges(int esthrcharges) {
        this.esthrcharges = esthrcharges;
    }

    public int getEstkmcharges() {
        return estkmcharges;
    }

    public void setEstkmcharges(int estkmcharges) {
        this.estkmcharges = estkmcharges;
    }

    public Boolean getShowFeedback() {
        return showFeedback;
    }

    public void setShowFeedback(Boolean showFeedback) {
        this.showFeedback = showFeedback;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
