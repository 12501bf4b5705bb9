/*
 * Carries one point-to-point booking record between Java and JSON through Gson. Every field has
 * @Expose and a @SerializedName key, so the fields survive a Gson built to require @Expose, and
 * the JSON keys, not the Java names, decide the wire format. Values come in either all at once
 * through the 25-argument constructor or one at a time through the setters. The getters hand them
 * back unchanged, with no checks or conversion. Most values are strings, even ones holding
 * amounts, dates or coordinates; only the wallet, free-ride, discount and main-wallet amounts are
 * numeric.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointToPointResponse {

    /**
     * Region, tariff and cab category ids are kept as strings, so any numeric parsing is left to
     * whatever code reads them.
     */
    @Expose
    @SerializedName("from_region_id")
    private String fromRegionId;
    @Expose
    @SerializedName("to_region_id")
    private String toRegionId;
    @Expose
    @SerializedName("tariff_id")
    private String tariffId;
    @Expose
    @SerializedName("cab_cat_id")
    private String cabCatId;
    @Expose
    @SerializedName("pickup_address")
    private String pickupAddress;
    /**
     * Kept as text exactly as supplied; no unit or format is enforced here.
     */
    @Expose
    @SerializedName("time_left_to_start")
    private String timeLeftToStart;
    /**
     * Each coordinate pair is one combined string that this class neither splits nor validates.
     * The start key ends in lat_long and the drop key in lat_lng, and each must be matched exactly
     * as written.
     */
    @Expose
    @SerializedName("from_loc_lat_long")
    private String fromLocLatLong;
    @Expose
    @SerializedName("drop_loc_lat_lng")
    private String dropLocLatLng;
    @Expose
    @SerializedName("drop_location")
    private String dropLocation;
    @Expose
    @SerializedName("p_to_p_booking_type")
    private String pToPBookingType;
    @Expose
    @SerializedName("from_date_time")
    private String fromDateTime;
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("cash_type")
    private String cashType;
    /**
     * The JSON key has a capital A, and Gson matches keys case-sensitively, so a payable_amt key
     * would not fill this field.
     */
    @Expose
    @SerializedName("payable_Amt")
    private String payableAmt;
    @Expose
    @SerializedName("did")
    private String did;
    /**
     * This is a boxed Double, so a missing or null key leaves it null, and an unboxing read such
     * as double x = getPaidByWallet() would then throw NullPointerException. By contrast,
     * freeRideAmount below falls back to 0.0.
     */
    @Expose
    @SerializedName("paid_by_wallet")
    private Double paidByWallet;
    @Expose
    @SerializedName("referral_code")
    private String referralCode;
    /**
     * This is a primitive, so an absent key reads back as 0.0, and a JSON null cannot be told
     * apart from zero.
     */
    @Expose
    @SerializedName("free_ride_amount")
    private double freeRideAmount;
    @Expose
    @SerializedName("customer_id")
    private String customerId;
    @Expose
    @SerializedName("fcm_id")
    private String fcmId;

    /**
     * The Java name and the JSON key are spelled differently, so renaming the field leaves the
     * wire key coupon_code unchanged.
     */
    @Expose
    @SerializedName("coupon_code")
    private String coupenCode;

    public double getDiscount_amt() {
        return discount_amt;
    }

    public void setDiscount_amt(double discount_amt) {
        this.discount_amt = discount_amt;
    }

    /**
     * Declaring the field after its accessors does not affect the Gson mapping. As a primitive, it
     * reads 0.0 when the key is absent.
     */
    @Expose
    @SerializedName("discount_amt")
    private double discount_amt;

    @Expose
    @SerializedName("paid_by_main_wallet")
    private double paid_by_main_wallet;
    /**
     * Arguments are positional and many share a type. Any two of the String arguments can be
     * swapped without a compile error. Because Java autoboxes, paidByWallet (Double) and the three
     * double amounts can also be exchanged silently, so keep call sites in exactly this order. A
     * null is accepted for paidByWallet, but a null Double variable passed where a double is
     * expected throws NullPointerException at unboxing.
     */
    public PointToPointResponse(String fromRegionId, String toRegionId, String tariffId, String cabCatId, String pickupAddress, String timeLeftToStart, String fromLocLatLong, String dropLocLatLng, String dropLocation, String pToPBookingType, String fromDateTime, String customerName, String email, String phone, String cashType, String payableAmt, String did, Double paidByWallet, String referralCode, double freeRideAmount, String customerId, String fcmId, String coupenCode, double discount_amt,double paid_by_main_wallet) {
        this.fromRegionId = fromRegionId;
        this.toRegionId = toRegionId;
        this.tariffId = tariffId;
        this.cabCatId = cabCatId;
        this.pickupAddress = pickupAddress;
        this.timeLeftToStart = timeLeftToStart;
        this.fromLocLatLong = fromLocLatLong;
        this.dropLocLatLng = dropLocLatLng;
        this.dropLocation = dropLocation;
        this.pToPBookingType = pToPBookingType;
        this.fromDateTime = fromDateTime;
        this.customerName = customerName;
        this.email = email;
        this.phone = phone;
        this.cashType = cashType;
        this.payableAmt = payableAmt;
        this.did = did;
        this.paidByWallet = paidByWallet;
        this.referralCode = referralCode;
        this.freeRideAmount = freeRideAmount;
        this.customerId = customerId;
        this.fcmId = fcmId;
        this.coupenCode = coupenCode;
        this.discount_amt = discount_amt;
        this.paid_by_main_wallet = paid_by_main_wallet;
    }

    public double getPaid_by_main_wallet() {
        return paid_by_main_wallet;
    }

    public void setPaid_by_main_wallet(double paid_by_main_wallet) {
        this.paid_by_main_wallet = paid_by_main_wallet;
    }

    public String getCoupenCode() {
        return coupenCode;
    }

    public void setCoupenCode(String coupenCode) {
        this.coupenCode = coupenCode;
    }

    public String getFromRegionId() {
        return fromRegionId;
    }

    public void setFromRegionId(String fromRegionId) {
        this.fromRegionId = fromRegionId;
    }

    public String getToRegionId() {
        return toRegionId;
    }

    public void setToRegionId(String toRegionId) {
        this.toRegionId = toRegionId;
    }

    public String getTariffId() {
        return tariffId;
    }

    public void setTariffId(String tariffId) {
        this.tariffId = tariffId;
    }

    public String getCabCatId() {
        return cabCatId;
    }

    public void setCabCatId(String cabCatId) {
        this.cabCatId = cabCatId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getTimeLeftToStart() {
        return timeLeftToStart;
    }

    public void setTimeLeftToStart(String timeLeftToStart) {
        this.timeLeftToStart = timeLeftToStart;
    }

    public String getFromLocLatLong() {
        return fromLocLatLong;
    }

    public void setFromLocLatLong(String fromLocLatLong) {
        this.fromLocLatLong = fromLocLatLong;
    }

    public String getDropLocLatLng() {
        return dropLocLatLng;
    }

    public void setDropLocLatLng(String dropLocLatLng) {
        this.dropLocLatLng = dropLocLatLng;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    /**
     * The lower-case p after get mirrors the field name, so tools that derive bean property names
     * from accessors will see this spelling.
     */
    public String getpToPBookingType() {
        return pToPBookingType;
    }

    public void setpToPBookingType(String pToPBookingType) {
        this.pToPBookingType = pToPBookingType;
    }

    public String getFromDateTime() {
        return fromDateTime;
    }

    public void setFromDateTime(String fromDateTime) {
        this.fromDateTime = fromDateTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getPayableAmt() {
        return payableAmt;
    }

    public void setPayableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public Double getPaidByWallet() {
        return paidByWallet;
    }

    public void setPaidByWallet(Double paidByWallet) {
        this.paidByWallet = paidByWallet;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public double getFreeRideAmount() {
        return freeRideAmount;
    }

    public void setFreeRideAmount(double freeRideAmount) {
        this.freeRideAmount = freeRideAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFcmId() {
        return fcmId;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }
}
