/*
 * Holds one cab and tariff record as Gson maps it from JSON. Each field is bound to a JSON key by
 * @SerializedName, and each getter and setter only reads or writes its field, with no checks or
 * conversion. Most money, rate and count values are kept as the text received, so any parsing is
 * left to callers. Only Distance, TariffID, TotalAmount, couponamount, couponstatus and
 * isCouponAvailable are int; GST is a primitive double and Fare is a boxed Double. Several
 * near-identical keys, such as KmCharge and KmCharges or couponcode and CouponCodee, are separate
 * fields with their own accessors, and nothing here keeps them in step.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Suppresses every warning category for the whole class.
 */
@SuppressWarnings("ALL")
public class CabListData {
    @SerializedName("Cab")
    @Expose
    private String Cab;
    @SerializedName("CabCatId")
    @Expose
    private String CabCatId;
    @SerializedName("CabType")
    @Expose
    private String CabType;
    @SerializedName("CarId")
    @Expose
    private String CarId;
    @SerializedName("CarName")
    @Expose
    private String CarName;
    @SerializedName("CarImg")
    @Expose
    private String CarImg;
    @SerializedName("CarImageURL")
    @Expose
    private String CarImageURL;
    @SerializedName("City")
    @Expose
    private String City;
    @SerializedName("CityId")
    @Expose
    private String CityId;
    @SerializedName("CityName")
    @Expose
    private String CityName;
    @SerializedName("FromCity")
    @Expose
    private String FromCity;
    @SerializedName("ToCity")
    @Expose
    private String ToCity;
    @SerializedName("CatName")
    @Expose
    private String CatName;
    @SerializedName("DayChr")
    @Expose
    private String DayChr;
    /**
     * Primitive int, so when the key is absent Gson leaves it at 0. A distance of 0 therefore
     * cannot be told apart from a missing value.
     */
    @SerializedName("Distance")
    @Expose
    private int Distance;
    @SerializedName("Expr1")
    @Expose
    private String Expr1;
    /**
     * Boxed Double, so an absent or null key leaves it null. Unboxing that null into a double
     * throws NullPointerException.
     */
    @SerializedName("Fare")
    @Expose
    private Double Fare;
    @SerializedName("FreeWaitingTimeInMinutes")
    @Expose
    private String FreeWaitingTimeInMinutes;
    @SerializedName("HrCharges")
    @Expose
    private String HrCharges;
    @SerializedName("KmCharge")
    @Expose
    private String KmCharge;
    /**
     * Bound to "KmCharges", a different key from KmCharge above. Each field has its own getter and
     * setter, and the class never copies one into the other.
     */
    @SerializedName("KmCharges")
    @Expose
    private String KmCharges;
    @SerializedName("NightCharge")
    @Expose
    private String NightCharge;
    /**
     * Separate from NightCharge; the "NightCharge" and "NightCharges" keys each fill only their
     * own field.
     */
    @SerializedName("NightCharges")
    @Expose
    private String NightCharges;
    @SerializedName("OutStationID")
    @Expose
    private String OutStationID;
    @SerializedName("PerDayChr")
    @Expose
    private String PerDayChr;
    @SerializedName("NightTime")
    @Expose
    private String NightTime;
    @SerializedName("PerHr")
    @Expose
    private String PerHr;
    @SerializedName("PerKm")
    @Expose
    private String PerKm;
    @SerializedName("PerNight")
    @Expose
    private String PerNight;
    @SerializedName("WaitingChargePerMinute")
    @Expose
    private String WaitingChargePerMinute;
    @SerializedName("CarCapacity")
    @Expose
    private String CarCapacity;
    @SerializedName("CarAverage")
    @Expose
    private String CarAverage;
    /**
     * Primitive int like Distance, so it reads 0 when "TariffID" is missing.
     */
    @SerializedName("TariffID")
    @Expose
    private int TariffID;
    /**
     * Holds the JSON key "__type" exactly as received; its accessors are get__type and set__type.
     */
    @SerializedName("__type")
    @Expose
    private String __type;
    @SerializedName("cab_id")
    @Expose
    private String cab_id;
    @SerializedName("ID")
    @Expose
    private String ID;
    @SerializedName("FromLocation")
    @Expose
    private String FromLocation;
    @SerializedName("ToLocation")
    @Expose
    private String ToLocation;
    /**
     * Gson rejects a fractional value such as 12.5 for this int field, and that failure aborts the
     * whole parse.
     */
    @SerializedName("TotalAmount")
    @Expose
    private int TotalAmount;
    /**
     * A separate String field under "totalamount2". Nothing here ties it to TotalAmount, so the
     * two can disagree.
     */
    @SerializedName("totalamount2")
    @Expose
    private String totalamount2;
    @SerializedName("PlanType")
    @Expose
    private String PlanType;
    @SerializedName("VendorAmount")
    @Expose
    private String VendorAmount;
    /**
     * Primitive double, 0.0 when the key is absent.
     */
    @SerializedName("GST")
    @Expose
    private double GST;

    /**
     * Read through getCouponcode (lowercase c). It is not the same as couponCode further down,
     * which maps the different key "CouponCodee".
     */
    @SerializedName("couponcode")
    @Expose
    private String couponcode;
    @SerializedName("couponamount")
    @Expose
    private int couponamount;
    @SerializedName("couponstatus")
    @Expose
    private int couponstatus;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Like couponamount and couponstatus, an int that reads 0 when its key is missing. The class
     * attaches no meaning to particular values.
     */
    @SerializedName("isCouponAvailable")
    @Expose
    private int isCouponAvailable;

    /**
     * The Java name differs from its key "CouponCodee". getCouponCode returns this field, while
     * getCouponcode returns the "couponcode" field.
     */
    @SerializedName("CouponCodee")
    @Expose
    private String couponCode;

    /**
     * The key is spelled "discountTypee" while the field and getDiscountType drop the second e.
     */
    @SerializedName("discountTypee")
    @Expose
    private String discountType;

    /**
     * The field name differs from its key "Camountt"; the accessors are getCoupondisamount and
     * setCoupondisamount.
     */
    @SerializedName("Camountt")
    @Expose
    private String coupondisamount;
    /**
     * Reads the key "withdiscount" but is exposed as getPayableamount and setPayableamount.
     */
    @SerializedName("withdiscount")
    @Expose
    private String payableamount;
    @SerializedName("coupontypee")
    @Expose
    private String coupontypee;

    /**
     * Separate from DayChr and PerDayChr; each of these three keys fills only its own field.
     */
    @SerializedName("daychr2")
    @Expose
    private String daychr2;




    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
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

    public String getPayableamount() {
        return payableamount;
    }

    public void setPayableamount(String payableamount) {
        this.payableamount = payableamount;
    }

    /**
     * Returns the raw int as parsed, 0 when the key was absent.
     */
    public int getIsCouponAvailable() {
        return isCouponAvailable;
    }

    public void setIsCouponAvailable(int isCouponAvailable) {
        this.isCouponAvailable = isCouponAvailable;
    }

    public String getOutStationID() {
        return OutStationID;
    }

    public void setOutStationID(String outStationID) {
        this.OutStationID = outStationID;
    }

    /**
     * Returns 0 when "TariffID" was missing from the JSON.
     */
    public int getTariffID() {
        return TariffID;
    }

    public void setTariffID(int tariffID) {
        this.TariffID = tariffID;
    }

    public String getCabCatId() {
        return CabCatId;
    }

    public void setCabCatId(String cabCatId) {
        this.CabCatId = cabCatId;
    }

    public String getDayChr() {
        return DayChr;
    }

    public void setDayChr(String dayChr) {
        this.DayChr = dayChr;
    }

    public String getCarAverage() {
        return CarAverage;
    }

    public void setCarAverage(String carAverage) {
        this.CarAverage = carAverage;
    }

    public String getDaychr2() {
        return daychr2;
    }

    public void setDaychr2(String daychr2) {
        this.daychr2 = daychr2;
    }

    public String getCarImg() {
        return CarImg;
    }

    public void setCarImg(String carImg) {
        this.CarImg = carImg;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.FromLocation = fromLocation;
    }

    public String getNightCharge() {
        return NightCharge;
    }

    public void setNightCharge(String nightCharge) {
        this.NightCharge = nightCharge;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        this.CityId = cityId;
    }

    public String getPerDayChr() {
        return PerDayChr;
    }

    public void setPerDayChr(String perDayChr) {
        this.PerDayChr = perDayChr;
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public String getPlanType() {
        return PlanType;
    }

    public void setPlanType(String planType) {
        this.PlanType = planType;
    }

    public String getVendorAmount() {
        return VendorAmount;
    }

    public void setVendorAmount(String vendorAmount) {
        this.VendorAmount = vendorAmount;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        this.Distance = distance;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public void setToLocation(String toLocation) {
        this.ToLocation = toLocation;
    }

    public String getPerNight() {
        return PerNight;
    }

    public void setPerNight(String perNight) {
        this.PerNight = perNight;
    }

    public String getCab() {
        return Cab;
    }

    /**
     * Assigns without this. because the parameter cab differs from the field Cab only in case.
     * Java names are case-sensitive, so Cab here can only be the field.
     */
    public void setCab(String cab) {
        Cab = cab;
    }

    /**
     * Returns 0.0 rather than null when "GST" was absent, unlike getFare.
     */
    public double getGST() {
        return GST;
    }

    public void setGST(double GST) {
        this.GST = GST;
    }

    public String getPerKm() {
        return PerKm;
    }

    /**
     * The same case-only distinction as setCab: PerKm is the field and perKm is the parameter.
     */
    public void setPerKm(String perKm) {
        PerKm = perKm;
    }

    public String getCabType() {
        return CabType;
    }

    public void setCabType(String cabType) {
        this.CabType = cabType;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        this.CityName = cityName;
    }

    /**
     * Returns 0 when "TotalAmount" was absent.
     */
    public int getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.TotalAmount = totalAmount;
    }

    public String getCarImageURL() {
        return CarImageURL;
    }

    public void setCarImageURL(String carImageURL) {
        this.CarImageURL = carImageURL;
    }

    public String getCarName() {
        return CarName;
    }

    public void setCarName(String carName) {
        this.CarName = carName;
    }

    public String getKmCharge() {
        return KmCharge;
    }

    public void setKmCharge(String kmCharge) {
        this.KmCharge = kmCharge;
    }

    public String getCatName() {
        return CatName;
    }

    public void setCatName(String catName) {
        this.CatName = catName;
    }

    /**
     * May return null when "Fare" was absent or null in the JSON, so assigning the result straight
     * to a double can throw.
     */
    public Double getFare() {
        return Fare;
    }

    public void setFare(Double fare) {
        this.Fare = fare;
    }

    public String getKmCharges() {
        return KmCharges;
    }

    public void setKmCharges(String kmCharges) {
        this.KmCharges = kmCharges;
    }

    public String getPerHr() {
        return PerHr;
    }

    public void setPerHr(String perHr) {
        this.PerHr = perHr;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        this.CarId = carId;
    }

    public String getNightCharges() {
        return NightCharges;
    }

    public void setNightCharges(String nightCharges) {
        this.NightCharges = nightCharges;
    }

    public String getFreeWaitingTimeInMinutes() {
        return FreeWaitingTimeInMinutes;
    }

    public void setFreeWaitingTimeInMinutes(String freeWaitingTimeInMinutes) {
        this.FreeWaitingTimeInMinutes = freeWaitingTimeInMinutes;
    }

    public String getToCity() {
        return ToCity;
    }

    public void setToCity(String toCity) {
        this.ToCity = toCity;
    }

    public String getWaitingChargePerMinute() {
        return WaitingChargePerMinute;
    }

    public void setWaitingChargePerMinute(String waitingChargePerMinute) {
        this.WaitingChargePerMinute = waitingChargePerMinute;
    }

    public String getFromCity() {
        return FromCity;
    }

    public void setFromCity(String fromCity) {
        this.FromCity = fromCity;
    }

    public String getExpr1() {
        return Expr1;
    }

    public void setExpr1(String expr1) {
        this.Expr1 = expr1;
    }

    public String getCarCapacity() {
        return CarCapacity;
    }

    public void setCarCapacity(String carCapacity) {
        this.CarCapacity = carCapacity;
    }

    public String getTotalamount2() {
        return totalamount2;
    }

    public void setTotalamount2(String totalamount2) {
        this.totalamount2 = totalamount2;
    }

    public String getNightTime() {
        return NightTime;
    }

    public void setNightTime(String nightTime) {
        this.NightTime = nightTime;
    }

    public String getHrCharges() {
        return HrCharges;
    }

    public void setHrCharges(String hrCharges) {
        this.HrCharges = hrCharges;
    }

    public String getCab_id() {
        return cab_id;
    }

    public void setCab_id(String cab_id) {
        this.cab_id = cab_id;
    }

    /**
     * Returns 0 when "couponamount" was absent.
     */
    public int getCouponamount() {
        return couponamount;
    }

    public void setCouponamount(int couponamount) {
        this.couponamount = couponamount;
    }

    /**
     * Returns the "couponcode" value, not the "CouponCodee" one held by getCouponCode.
     */
    public String getCouponcode() {
        return couponcode;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public int getCouponstatus() {
        return couponstatus;
    }

    public void setCouponstatus(int couponstatus) {
        this.couponstatus = couponstatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
