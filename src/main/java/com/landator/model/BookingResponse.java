/*
 * Holds one booking's customer, trip, fare, coupon and payment values as a plain data object that
 * Gson maps to and from JSON, using the key named in each @SerializedName annotation. Values come
 * in through the all-argument constructor, which copies each parameter into its field, or through
 * Gson filling the fields directly. After that they are read and replaced one at a time through
 * the getters and setters. No method checks or derives anything: amounts, dates and times stay
 * exactly the strings or numbers supplied. BookingResponseParams renders most fields as one
 * readable line of text.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson creates instances without running any constructor.
 * Keys missing from the JSON then leave their fields at Java defaults: null for object fields, and
 * 0 or 0.0 for the primitive int and double fields.
 */
public class BookingResponse {
    @SerializedName("advAmount")
    private double advAmount;
    @SerializedName("customername")
    @Expose
    private
    String customername;
    ///////////////////////*************Customer_Booking*******////////////
    @SerializedName("cab_id")
    @Expose
    private String cabId;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The underscore is needed because package is a reserved word in Java; the annotation still
     * binds it to the JSON key "package".
     */
    @SerializedName("package")
    @Expose
    private String _package;
    @SerializedName("pickuptime")
    @Expose
    private String pickuptime;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("pickupAddress")
    @Expose
    private String pickupAddress;
    /**
     * The coordinates are kept as one string exactly as received; nothing in this class splits or
     * parses them into numbers.
     */
    @SerializedName("fromLocLatLong")
    @Expose
    private String fromLocLatLong;
    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("toLocation")
    @Expose
    private String toLocation;
    @SerializedName("fromCity")
    @Expose
    private String fromCity;
    @SerializedName("toCity")
    @Expose
    private String toCity;
    /**
     * The JSON key must match the server's spelling exactly. Changing the text in the annotation
     * would stop this field from binding, while the Java field name can be renamed freely.
     */
    @SerializedName("teriffType")
    @Expose
    private String teriffType;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("cashtype")
    @Expose
    private String cashtype;
    @SerializedName("altperson")
    @Expose
    private String altperson;
    @SerializedName("altphone")
    @Expose
    private String altphone;
    /**
     * This is boxed so Gson can leave it null, but the constructor and getCityId use a primitive
     * int. A null here therefore cannot be produced by the constructor, yet it does break the
     * getter.
     */
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("dropadd")
    @Expose
    private String dropadd;
    @SerializedName("payableAmt")
    @Expose
    private String payableAmt;
    /**
     * This has the same boxed-field, primitive-accessor split as cityId; getDid unboxes it.
     */
    @SerializedName("did")
    @Expose
    private Integer did;
    /////////////////***************Customer_Fare**************/////////////////
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    /**
     * This is boxed, so an absent wallet payment stays null rather than 0.0. Callers doing
     * arithmetic must check for null first.
     */
    @SerializedName("paid_by_wallet")
    @Expose
    private Double paidByWallet;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    /**
     * As a primitive, this reads 0.0 both when the key is missing and when the server sends zero,
     * so the two cases cannot be told apart. The boxed Double charges below can tell them apart,
     * because they stay null when absent.
     */
    @SerializedName("discount_amt")
    @Expose
    private double discountAmt;
    @SerializedName("rate_percent")
    @Expose
    private Integer ratePercent;
    @SerializedName("km_charges")
    @Expose
    private Double kmCharges;
    @SerializedName("hr_charges")
    @Expose
    private Double hrCharges;
    @SerializedName("night_charges")
    @Expose
    private Double nightCharges;
    /**
     * This total is a string, while the charge components are Doubles. Any sum or comparison with
     * those components needs the caller to parse it first.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("day_chr")
    @Expose
    private Double dayChr;
    /**
     * The JSON key carries a trailing underscore; a value sent under plain "distance" would not
     * bind here.
     */
    @SerializedName("distance_")
    @Expose
    private Integer distance;
    /**
     * The field is spelled terriffId but binds to the key "tariff_id"; only the annotation text
     * decides the binding.
     */
    @SerializedName("tariff_id")
    @Expose
    private Integer terriffId;
    //////************Payment***********///
    @SerializedName("txnid")
    private String txnid;
    @SerializedName("mihpayid")
    private String mihpayid;

    /**
     * This is a separate value from totalAmount (key total_amount) and payableAmt. The constructor
     * fills it from its parameter named Fare.
     */
    @SerializedName("totalFare")
    private String TotalFare;
    /**
     * The key is all lower case, "basicfare", unlike the camel-case "totalFare" above.
     */
    @SerializedName("basicfare")
    private String BasicFare;
    /**
     * This flag is held as an int rather than a boolean. Nothing here limits its values, and it
     * stays 0 when the JSON has no such key.
     */
    @Expose
    @SerializedName("isCouponAvailable")
    private int isCouponAvailable;
    ///////*****couponCode Type***/////
    @Expose
    @SerializedName("couponType")
    private String coupontypee;
    ///////********Couponcode*******/////////////
    @Expose
    @SerializedName("couponCode")
    private String coupon_Code;

    @Expose
    @SerializedName("discountType")
    private String discountType;

    /**
     * The coupon discount amount is kept as a string under the key "couponAmount", apart from the
     * double discountAmt bound to "discount_amt".
     */
    @Expose
    @SerializedName("couponAmount")
    private String coupondisamount;


    /**
     * All arguments are positional, and many neighbouring parameters are Strings, so passing two
     * of them in swapped order still compiles and silently stores values in the wrong fields.
     * cityId and did are taken as int, so this constructor cannot leave them null. advAmount is
     * passed near the end even though its field is declared first.
     */
    public BookingResponse(String customername, String cabId, String phone, String _package, String pickuptime, String address, String pickupAddress, String fromLocLatLong, String fromLocation, String toLocation, String fromCity, String toCity, String teriffType, String fromDate, String toDate, String remarks, String discount, String cashtype, String altperson, String altphone, int cityId, String dropadd, String payableAmt, int did, String couponCode, Integer customerId, Double paidByWallet, String referralCode, double discountAmt, Integer ratePercent, Double kmCharges, Double hrCharges, Double nightCharges, String totalAmount, Double dayChr, Integer distance, Integer terriffId, double advAmount, String txnid, String mihpayid
    ,String Fare,String basicFare,int isCouponAvailable, String coupontype , String couponcode, String coupondiscount,String discounttype) {
        this.advAmount = advAmount;
        this.customername = customername;
        this.cabId = cabId;
        this.phone = phone;
        this._package = _package;
        this.pickuptime = pickuptime;
        this.address = address;
        this.pickupAddress = pickupAddress;
        this.fromLocLatLong = fromLocLatLong;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.teriffType = teriffType;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.remarks = remarks;
        this.discount = discount;
        this.cashtype = cashtype;
        this.altperson = altperson;
        this.altphone = altphone;
        // Autoboxing turns the int argument into the Integer field, so after construction this
        // field is never null.
        this.cityId = cityId;
        this.dropadd = dropadd;
        this.payableAmt = payableAmt;
        this.did = did;
        this.couponCode = couponCode;
        this.customerId = customerId;
        this.paidByWallet = paidByWallet;
        this.referralCode = referralCode;
        this.discountAmt = discountAmt;
        this.ratePercent = ratePercent;
        this.kmCharges = kmCharges;
        this.hrCharges = hrCharges;
        this.nightCharges = nightCharges;
        this.totalAmount = totalAmount;
        this.dayChr = dayChr;
        this.distance = distance;
        this.terriffId = terriffId;
        this.txnid = txnid;
        this.mihpayid = mihpayid;
        // The Fare parameter lands in TotalFare, which serializes under "totalFare", not in
        // totalAmount.
        this.TotalFare=Fare;
        this.BasicFare=basicFare;
        this.isCouponAvailable = isCouponAvailable;
        this.coupontypee = coupontype;
        // This stores the coupon code bound to the key "couponCode". It is a different field from
        // couponCode, which binds to "coupon_code", and each can hold its own value.
        this.coupon_Code = couponcode;
        this.discountType= discounttype;
        // The last two parameters are taken in the order coupondiscount then discounttype. Here
        // they are assigned in reverse, which has no effect because each goes to its own field.
        this.coupondisamount = coupondiscount;
    }

    public int getIsCouponAvailable() {
        return isCouponAvailable;
    }

    public void setIsCouponAvailable(int isCouponAvailable) {
        this.isCouponAvailable = isCouponAvailable;
    }

    public String getCoupontypee() {
        return coupontypee;
    }

    public void setCoupontypee(String coupontypee) {
        this.coupontypee = coupontypee;
    }

    public String getCoupondisamount() {
        return coupondisamount;
    }

    public void setCoupondisamount(String coupondisamount) {
        this.coupondisamount = coupondisamount;
    }

    public String getCoupon_Code() {
        return coupon_Code;
    }

    public void setCoupon_Code(String coupon_Code) {
        this.coupon_Code = coupon_Code;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getBasicFare() {
        return BasicFare;
    }

    public void setBasicFare(String basicFare) {
        BasicFare = basicFare;
    }

    public String getTotalFare() {
        return TotalFare;
    }

    public void setTotalFare(String totalFare) {
        TotalFare = totalFare;
    }

    /**
     * This overload sits beside the int version further down, and both write the same field. A
     * call with an int argument picks the int version; an Integer object or null picks this one.
     * Storing null here makes a later getCityId call throw.
     */
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getTerriffId() {
        return terriffId;
    }

    public void setTerriffId(Integer terriffId) {
        this.terriffId = terriffId;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCabId() {
        return cabId;
    }

    public void setCabId(String cabId) {
        this.cabId = cabId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String get_package() {
        return _package;
    }

    public void set_package(String _package) {
        this._package = _package;
    }

    public String getPickuptime() {
        return pickuptime;
    }

    public void setPickuptime(String pickuptime) {
        this.pickuptime = pickuptime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getFromLocLatLong() {
        return fromLocLatLong;
    }

    public void setFromLocLatLong(String fromLocLatLong) {
        this.fromLocLatLong = fromLocLatLong;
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

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getTeriffType() {
        return teriffType;
    }

    public void setTeriffType(String teriffType) {
        this.teriffType = teriffType;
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

    public String getCashtype() {
        return cashtype;
    }

    public void setCashtype(String cashtype) {
        this.cashtype = cashtype;
    }

    public String getAltperson() {
        return altperson;
    }

    public void setAltperson(String altperson) {
        this.altperson = altperson;
    }

    public String getAltphone() {
        return altphone;
    }

    public void setAltphone(String altphone) {
        this.altphone = altphone;
    }

    /**
     * Auto-unboxing the Integer field means a null cityId, for example from JSON without "city_id"
     * or from the Integer setter, throws NullPointerException. Callers must ensure a value has
     * been set first.
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDropadd() {
        return dropadd;
    }

    public void setDropadd(String dropadd) {
        this.dropadd = dropadd;
    }

    public String getPayableAmt() {
        return payableAmt;
    }

    public void setPayableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
    }

    /**
     * This unboxes the same way as getCityId, so a did left null by Gson throws
     * NullPointerException here.
     */
    public int getDid() {
        return did;
    }

    public void setDid(int did) {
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

    public double getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(double discountAmt) {
        this.discountAmt = discountAmt;
    }

    public Integer getRatePercent() {
        return ratePercent;
    }

    public void setRatePercent(Integer ratePercent) {
        this.ratePercent = ratePercent;
    }

    public Double getKmCharges() {
        return kmCharges;
    }

    public void setKmCharges(Double kmCharges) {
        this.kmCharges = kmCharges;
    }

    public Double getHrCharges() {
        return hrCharges;
    }

    public void setHrCharges(Double hrCharges) {
        this.hrCharges = hrCharges;
    }

    public Double getNightCharges() {
        return nightCharges;
    }

    public void setNightCharges(Double nightCharges) {
        this.nightCharges = nightCharges;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getDayChr() {
        return dayChr;
    }

    public void setDayChr(Double dayChr) {
        this.dayChr = dayChr;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }


    /**
     * This is not toString, so printing the object or concatenating it into a string gives
     * Object's default form; this method must be called explicitly. It lists fields from
     * customername through totalFare and leaves out BasicFare, isCouponAvailable, the coupon type,
     * coupon code, discountType and coupon amount. Null fields appear as the text null; for
     * example, a missing phone gives phone='null'.
     */
    public String BookingResponseParams() {
        // The boxed and primitive numbers are concatenated through their own string forms. For
        // example, a cityId of 5 prints as cityId=5, and a discountAmt of 0.0 prints as
        // discountAmt=0.0.
        return "BookingResponse{" +
                "customername='" + customername + '\'' +
                ", cabId='" + cabId + '\'' +
                ", phone='" + phone + '\'' +
                ", _package='" + _package + '\'' +
                ", pickuptime='" + pickuptime + '\'' +
                ", address='" + address + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", fromLocLatLong='" + fromLocLatLong + '\'' +
                ", fromLocation='" + fromLocation + '\'' +
                ", toLocation='" + toLocation + '\'' +
                ", fromCity='" + fromCity + '\'' +
                ", toCity='" + toCity + '\'' +
                ", teriffType='" + teriffType + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", remarks='" + remarks + '\'' +
                ", discount='" + discount + '\'' +
                ", cashtype='" + cashtype + '\'' +
                ", altperson='" + altperson + '\'' +
                ", altphone='" + altphone + '\'' +
                ", cityId=" + cityId +
                ", dropadd='" + dropadd + '\'' +
                ", payableAmt='" + payableAmt + '\'' +
                ", did=" + did +
                ", couponCode='" + couponCode + '\'' +
                ", customerId=" + customerId +
                ", paidByWallet=" + paidByWallet +
                ", referralCode='" + referralCode + '\'' +
                ", discountAmt=" + discountAmt +
                ", ratePercent=" + ratePercent +
                ", kmCharges=" + kmCharges +
                ", hrCharges=" + hrCharges +
                ", nightCharges=" + nightCharges +
                ", totalAmount='" + totalAmount + '\'' +
                ", dayChr=" + dayChr +
                ", distance=" + distance +
                ", terriffId=" + terriffId +
                ", advAmount=" + advAmount +
                ", txnid='" + txnid + '\'' +
                ", mihpayid='" + mihpayid +
                ", totalFare='" + TotalFare + '\'' + '\'' +
                '}';
    }
}
