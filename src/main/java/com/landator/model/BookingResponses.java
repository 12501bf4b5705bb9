/*
 * Holds one booking as a flat record mapped by Gson. Each @SerializedName string is the exact JSON
 * key a field is read from and written to, so a Java field can be renamed safely but changing a
 * key string changes the wire format. Values arrive either through the all-fields constructor or
 * from Gson, which fills fields directly. The getters and setters each touch a single field, and
 * toString prints a fixed subset of them.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson creates instances without running any constructor.
 * Every key missing from the JSON then leaves its field at the Java default: null for String,
 * Integer and Double fields, and 0 or 0.0 for int and double fields.
 */
public class BookingResponses {

    @SerializedName("advAmount")
    private double advAmount;
    @Expose
    @SerializedName("customername")
    private String customername;
    @Expose
    @SerializedName("cab_id")
    private String cabId;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * package is a Java keyword, hence the leading underscore; the JSON key stays plain package.
     */
    @Expose
    @SerializedName("package")
    private String _package;
    @Expose
    @SerializedName("pickuptime")
    private String pickuptime;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("pickupAddress")
    private String pickupAddress;
    /**
     * Both coordinates travel in one String here and in toLocLatLong; no method in the class
     * parses them or checks their format.
     */
    @Expose
    @SerializedName("fromLocLatLong")
    private String fromLocLatLong;
    @Expose
    @SerializedName("toLocLatLong")
    private String toLocLatLong;
    @Expose
    @SerializedName("fromLocation")
    private String fromLocation;
    @Expose
    @SerializedName("toLocation")
    private String toLocation;
    @Expose
    @SerializedName("fromCity")
    private String fromCity;
    @Expose
    @SerializedName("toCity")
    private String toCity;
    /**
     * The key is spelled teriffType and must match exactly; a payload sending tariffType would
     * leave this field null.
     */
    @Expose
    @SerializedName("teriffType")
    private String teriffType;
    /**
     * Dates, like pickuptime, are plain Strings stored exactly as given, with no parsing or format
     * check.
     */
    @Expose
    @SerializedName("fromDate")
    private String fromDate;
    @Expose
    @SerializedName("toDate")
    private String toDate;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    /**
     * Text under the key discount. It is separate from the numeric discount_amt field and from the
     * couponAmount text, and no method here relates the three.
     */
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("cashtype")
    private String cashtype;
    @Expose
    @SerializedName("altperson")
    private String altperson;
    @Expose
    @SerializedName("altphone")
    private String altphone;
    @Expose
    @SerializedName("city_id")
    private Integer cityId;
    @Expose
    @SerializedName("dropadd")
    private String dropadd;
    @Expose
    @SerializedName("payableAmt")
    private String payableAmt;
    @Expose
    @SerializedName("did")
    private Integer did;
    /**
     * Bound to the snake_case key coupon_code. The separate field coupon_Code is bound to
     * camelCase couponCode, so one payload can carry two different coupon codes, and each getter
     * returns only its own.
     */
    @Expose
    @SerializedName("coupon_code")
    private String couponCode;
    @Expose
    @SerializedName("customer_id")
    private String customerId;
    @Expose
    @SerializedName("paid_by_wallet")
    private Double paidByWallet;
    @Expose
    @SerializedName("referral_code")
    private String referralCode;
    /**
     * Primitive, so a missing discount_amt reads as 0.0 rather than null, and a missing discount
     * cannot be told apart from a zero one.
     */
    @Expose
    @SerializedName("discount_amt")
    private double discountAmt;
    @Expose
    @SerializedName("rate_percent")
    private Integer ratePercent;
    /**
     * Boxed Double, so it stays null when km_charges is missing, and unboxing it into a double
     * would then throw NullPointerException. paidByWallet, hrCharges, nightCharges and dayChr
     * follow the same rule.
     */
    @Expose
    @SerializedName("km_charges")
    private Double kmCharges;
    @Expose
    @SerializedName("hr_charges")
    private Double hrCharges;
    @Expose
    @SerializedName("night_charges")
    private Double nightCharges;
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;
    @Expose
    @SerializedName("day_chr")
    private Double dayChr;
    /**
     * The key carries a trailing underscore, distance_; a plain distance key would not fill this
     * field.
     */
    @Expose
    @SerializedName("distance_")
    private Integer distance;
    /**
     * Primitive int, so a payload without tariff_id yields 0 rather than null.
     */
    @Expose
    @SerializedName("tariff_id")
    private int tariffId;
    @SerializedName("txnid")
    private String txnid;
    @SerializedName("mihpayid")
    private String mihpayid;
    /**
     * Filled from the constructor parameter named Fare. The capitalised field name has no effect
     * on the JSON key, which is totalFare.
     */
    @SerializedName("totalFare")
    private String TotalFare;
    @SerializedName("basicfare")
    private String BasicFare;
    /**
     * Primitive int flag that reads 0 when the key is missing; toString leaves it out.
     */
    @Expose
    @SerializedName("isCouponAvailable")
    private int isCouponAvailable;
    /**
     * JSON key couponType; toString prints it under the label coupontype.
     */
    @Expose
    @SerializedName("couponType")
    private String coupontypee;
    /**
     * Read through getCoupon_Code, not getCouponCode, which serves the coupon_code key.
     */
    @Expose
    @SerializedName("couponCode")
    private String coupon_Code;
    @Expose
    @SerializedName("discountType")
    private String discountType;
    /**
     * JSON key couponAmount, kept as text like payableAmt and totalAmount, while the charge fields
     * are Double.
     */
    @Expose
    @SerializedName("couponAmount")
    private String coupondisamount;

    /**
     * Copies each argument into its field with no checks, so null, empty or negative values are
     * stored as given. The trailing parameters do not follow the field order: coupondiscount comes
     * before discounttype, and Fare fills TotalFare. Callers passing positional arguments must
     * therefore follow this signature, not the field list. The int did is boxed into the Integer
     * field, so a constructed object never has a null did.
     */
    public BookingResponses(String customername, String cabId, String phone, String _package, String pickuptime,
                            String address, String pickupAddress, String fromLocLatLong, String toLocLatLong,
                            String fromLocation, String toLocation, String fromCity, String toCity, String teriffType,
                            String fromDate, String toDate, String remarks, String discount, String cashtype,
                            String altperson, String altphone, Integer cityId, String dropadd, String payableAmt,
                            int did, String couponCode, String customerId, Double paidByWallet, String referralCode,
                            double discountAmt, Integer ratePercent, Double kmCharges, Double hrCharges, Double nightCharges,
                            String totalAmount, Double dayChr, Integer distance, int tariffId,
                            double advAmount, String txnid, String mihpayid, String Fare, String basicFare, int isCouponAvailable, String coupontype,
                            String couponcode, String coupondiscount, String discounttype) {
        this.advAmount = advAmount;
        this.customername = customername;
        this.cabId = cabId;
        this.phone = phone;
        this._package = _package;
        this.pickuptime = pickuptime;
        this.address = address;
        this.pickupAddress = pickupAddress;
        this.fromLocLatLong = fromLocLatLong;
        this.toLocLatLong = toLocLatLong;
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
        this.tariffId = tariffId;
        this.txnid = txnid;
        this.mihpayid = mihpayid;
        this.TotalFare = Fare;
        this.BasicFare = basicFare;
        this.isCouponAvailable = isCouponAvailable;
        this.coupontypee = coupontype;
        this.coupon_Code = couponcode;
        // These two are assigned in field order, not in parameter order, where coupondiscount
        // comes before discounttype.
        this.discountType = discounttype;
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

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getMihpayid() {
        return mihpayid;
    }

    public void setMihpayid(String mihpayid) {
        this.mihpayid = mihpayid;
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

    public String getToLocLatLong() {
        return toLocLatLong;
    }

    public void setToLocLatLong(String toLocLatLong) {
        this.toLocLatLong = toLocLatLong;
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
     * Null when city_id was absent from the JSON or null was passed to the constructor.
     */
    public Integer getCityId() {
        return cityId;
    }

    /**
     * Takes a primitive int, so this setter cannot put the field back to null; only the
     * constructor or Gson can.
     */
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
     * Unboxes the Integer field, so it throws NullPointerException when did is null. That happens
     * after Gson reads JSON with no did key; objects built through the constructor always have a
     * value.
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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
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

    public int getTariffId() {
        return tariffId;
    }

    public void setTariffId(int tariffId) {
        this.tariffId = tariffId;
    }

    @Override
    public String toString() {
        // Concatenates a fixed subset of fields. It leaves out txnid, mihpayid, TotalFare,
        // BasicFare, isCouponAvailable, coupon_Code, discountType and coupondisamount, so those
        // must be read through their getters. String fields are wrapped in single quotes, so a
        // null String prints as 'null', while numbers, boxed values and coupontypee print bare.
        return "BookingResponses{" +
                "customername='" + customername + '\'' +
                ", cabId='" + cabId + '\'' +
                ", phone='" + phone + '\'' +
                ", _package='" + _package + '\'' +
                ", pickuptime='" + pickuptime + '\'' +
                ", address='" + address + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", fromLocLatLong='" + fromLocLatLong + '\'' +
                ", toLocLatLong='" + toLocLatLong + '\'' +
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
                ", customerId='" + customerId + '\'' +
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
                ", tariffId=" + tariffId +
                ", coupontype=" + coupontypee +
                ", advAmount=" + advAmount +
                '}';
    }
}
