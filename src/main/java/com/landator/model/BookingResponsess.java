/*
 * Gson-mapped booking record of 26 fields, each bound to a JSON key by @SerializedName: 23 are
 * Strings, and customerId, paidByWallet and ratePercent are boxed Integers. Instances come from
 * the 26-argument constructor or from Gson. Gson fills the fields by reflection and, since no
 * no-argument constructor is declared, does not run the constructor when reading. Each field has a
 * plain getter and setter pair with no validation or conversion.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingResponsess {

    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("pickUpTime")
    @Expose
    private String pickUpTime;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("pickUpAddress")
    @Expose
    private String pickUpAddress;
    /**
     * fromLocLatLong and toLocLatLong each carry a point as one String, unlike the separate
     * from_lat and from_lng keys in AnotherResponse; nothing in this class splits them into
     * numbers.
     */
    @SerializedName("fromLocLatLong")
    @Expose
    private String fromLocLatLong;
    @SerializedName("toLocLatLong")
    @Expose
    private String toLocLatLong;
    @SerializedName("tariffID")
    @Expose
    private String tariffID;
    /**
     * fromDate and toDate are kept as raw text with no date parsing here, so their format is
     * whatever the code that fills them uses.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * discount, payableAmt and discountAmt are Strings, so they keep exactly the text received and
     * must be parsed before any arithmetic; Gson reads a JSON number such as 450 into the text
     * "450".
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("cashType")
    @Expose
    private String cashType;
    @SerializedName("altPerson")
    @Expose
    private String altPerson;
    @SerializedName("altPhone")
    @Expose
    private String altPhone;
    @SerializedName("dropAddress")
    @Expose
    private String dropAddress;
    @SerializedName("pickUpAreaFromGoogleMap")
    @Expose
    private String pickUpAreaFromGoogleMap;
    @SerializedName("payableAmt")
    @Expose
    private String payableAmt;
    @SerializedName("did")
    @Expose
    private String did;
    /**
     * From here on the JSON keys are snake_case while the Java names stay camelCase, so renaming a
     * Java field leaves the wire format alone, but editing a SerializedName value changes it.
     */
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    /**
     * customerId, paidByWallet and ratePercent are boxed Integers, so a key missing from the JSON
     * leaves them null, and unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("paid_by_wallet")
    @Expose
    private Integer paidByWallet;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("discount_amt")
    @Expose
    private String discountAmt;
    @SerializedName("rate_percent")
    @Expose
    private Integer ratePercent;

    /**
     * Arguments are positional and mostly Strings, so swapping two String arguments still
     * compiles; keep the argument order in step with the field list. Each argument is stored as
     * given, with no null checks.
     */
    public BookingResponsess(String customerName, String emailId, String phone, String pickUpTime, String address, String pickUpAddress, String fromLocLatLong, String toLocLatLong, String tariffID, String fromDate, String toDate, String remarks, String discount, String cashType, String altPerson, String altPhone, String dropAddress, String pickUpAreaFromGoogleMap, String payableAmt, String did, String couponCode, Integer customerId, Integer paidByWallet, String referralCode, String discountAmt, Integer ratePercent) {
        this.customerName = customerName;
        this.emailId = emailId;
        this.phone = phone;
        this.pickUpTime = pickUpTime;
        this.address = address;
        this.pickUpAddress = pickUpAddress;
        this.fromLocLatLong = fromLocLatLong;
        this.toLocLatLong = toLocLatLong;
        this.tariffID = tariffID;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.remarks = remarks;
        this.discount = discount;
        this.cashType = cashType;
        this.altPerson = altPerson;
        this.altPhone = altPhone;
        this.dropAddress = dropAddress;
        this.pickUpAreaFromGoogleMap = pickUpAreaFromGoogleMap;
        this.payableAmt = payableAmt;
        this.did = did;
        this.couponCode = couponCode;
        this.customerId = customerId;
        this.paidByWallet = paidByWallet;
        this.referralCode = referralCode;
        this.discountAmt = discountAmt;
        this.ratePercent = ratePercent;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public void setPickUpAddress(String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public String getFromLocLatLong() {
        return fromLocLatLong;
    }

    public void setFromLocLatLong(String fromLocLatLong) {
        this.fromLocLatLong = fromLocLatLong;
    }

    public String getToLocLatLong() {
        return toLocLatLong;
    }

    public void setToLocLatLong(String toLocLatLong) {
        this.toLocLatLong = toLocLatLong;
    }

    public String getTariffID() {
        return tariffID;
    }

    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getAltPerson() {
        return altPerson;
    }

    public void setAltPerson(String altPerson) {
        this.altPerson = altPerson;
    }

    public String getAltPhone() {
        return altPhone;
    }

    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public String getPickUpAreaFromGoogleMap() {
        return pickUpAreaFromGoogleMap;
    }

    public void setPickUpAreaFromGoogleMap(String pickUpAreaFromGoogleMap) {
        this.pickUpAreaFromGoogleMap = pickUpAreaFromGoogleMap;
    }

    /**
     * Returns the stored text unchanged, so a caller that needs a number must parse it. For
     * example, Double.parseDouble("450.00") gives 450.0, while a null value makes that call throw
     * NullPointerException and non-numeric text makes it throw NumberFormatException.
     */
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

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    /**
     * May return null when paid_by_wallet was absent from the JSON, so check for null before
     * unboxing or comparing with ==.
     */
    public Integer getPaidByWallet() {
        return paidByWallet;
    }

    public void setPaidByWallet(Integer paidByWallet) {
        this.paidByWallet = paidByWallet;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public Integer getRatePercent() {
        return ratePercent;
    }

    /**
     * Accepts null and any int, including values outside 0 to 100, because no range is enforced
     * here.
     */
    public void setRatePercent(Integer ratePercent) {
        this.ratePercent = ratePercent;
    }

}
