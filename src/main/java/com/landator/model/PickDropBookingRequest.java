/*
 * Gathers every value of a one-way booking (customer details, addresses and coordinates, dates,
 * fare amounts, coupon state and payment references) into one object that Gson writes as the
 * request body. Only the constructor sets the fields and nothing reads them, so the argument order
 * is the whole contract. Amounts come in mixed types: the discount and the advance are doubles,
 * the wallet payment is a Double, and the payable, total, basic fare and coupon amounts are
 * Strings passed through as given.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a one-way outstation booking. Keys follow BookingResponses where the meaning is
 * the same. Like there, "coupon_code" and "couponCode" are separate keys, each set from its own
 * argument.
 */
public class PickDropBookingRequest {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("cashtype")
    @Expose
    private String cashtype;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("customername")
    @Expose
    private String customername;
    /**
     * did, ratePercent and isCouponAvailable are primitive ints, so they are always written, 0
     * included.
     */
    @SerializedName("did")
    @Expose
    private int did;
    @SerializedName("discount_amt")
    @Expose
    private double discountAmt;
    @SerializedName("dropadd")
    @Expose
    private String dropadd;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    /**
     * Each end's coordinates travel as one String; this class neither builds nor checks their
     * format.
     */
    @SerializedName("fromLocLatLong")
    @Expose
    private String fromLocLatLong;
    /**
     * This is the only boxed amount. Under Gson's defaults a null wallet payment drops the key,
     * while the primitive doubles discountAmt and advAmount always send 0.0 or their value.
     */
    @SerializedName("paid_by_wallet")
    @Expose
    private Double paidByWallet;
    @SerializedName("payableAmt")
    @Expose
    private String payableAmt;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * pickupAddress and fromLocation are separate keys, and both are sent as given even if they
     * hold the same text.
     */
    @SerializedName("pickupAddress")
    @Expose
    private String pickupAddress;
    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("pickuptime")
    @Expose
    private String pickuptime;
    @SerializedName("rate_percent")
    @Expose
    private int ratePercent;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("tariff_id")
    @Expose
    private String tariffId;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("toLocLatLong")
    @Expose
    private String toLocLatLong;
    /**
     * The key keeps its trailing underscore; changing the annotation changes the key the server
     * receives.
     */
    @SerializedName("distance_")
    @Expose
    private String distance;
    @SerializedName("advAmount")
    @Expose
    private double advAmount;
    /**
     * Both payment references are passed through unchanged; nothing here checks them.
     */
    @SerializedName("txnid")
    @Expose
    private String txnid;
    @SerializedName("mihpayid")
    @Expose
    private String mihpayid;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("basicfare")
    @Expose
    private String basicFare;
    /**
     * A numeric flag rather than a boolean, so it serializes as a number.
     */
    @SerializedName("isCouponAvailable")
    @Expose
    private int isCouponAvailable;
    @SerializedName("couponType")
    @Expose
    private String couponType;
    /**
     * The Java names and the keys cross here: couponCodeApplied goes out as "couponCode", while
     * couponCode goes out as "coupon_code".
     */
    @SerializedName("couponCode")
    @Expose
    private String couponCodeApplied;
    @SerializedName("couponAmount")
    @Expose
    private String couponAmount;
    @SerializedName("discountType")
    @Expose
    private String discountType;

    /**
     * There are 33 positional parameters, many of them adjacent Strings, so two swapped Strings
     * compile silently and send wrong values. For example, pickupAddress is argument 15 and
     * fromLocation argument 16, so check each position against the field list.
     */
    public PickDropBookingRequest(String address, String cashtype, String couponCode, String customerId, String customername, int did, double discountAmt, String dropadd, String email, String fromDate, String fromLocLatLong, Double paidByWallet, String payableAmt, String phone, String pickupAddress, String fromLocation, String pickuptime, int ratePercent, String referralCode, String tariffId, String toDate, String toLocLatLong, String distance, double advAmount, String txnid, String mihpayid, String totalAmount, String basicFare, int isCouponAvailable, String couponType, String couponCodeApplied, String couponAmount, String discountType) {
        this.address = address;
        this.cashtype = cashtype;
        this.couponCode = couponCode;
        this.customerId = customerId;
        this.customername = customername;
        this.did = did;
        this.discountAmt = discountAmt;
        this.dropadd = dropadd;
        this.email = email;
        this.fromDate = fromDate;
        this.fromLocLatLong = fromLocLatLong;
        this.paidByWallet = paidByWallet;
        this.payableAmt = payableAmt;
        this.phone = phone;
        this.pickupAddress = pickupAddress;
        this.fromLocation = fromLocation;
        this.pickuptime = pickuptime;
        this.ratePercent = ratePercent;
        this.referralCode = referralCode;
        this.tariffId = tariffId;
        this.toDate = toDate;
        this.toLocLatLong = toLocLatLong;
        this.distance = distance;
        this.advAmount = advAmount;
        this.txnid = txnid;
        this.mihpayid = mihpayid;
        this.totalAmount = totalAmount;
        this.basicFare = basicFare;
        this.isCouponAvailable = isCouponAvailable;
        this.couponType = couponType;
        this.couponCodeApplied = couponCodeApplied;
        this.couponAmount = couponAmount;
        this.discountType = discountType;
    }
}
