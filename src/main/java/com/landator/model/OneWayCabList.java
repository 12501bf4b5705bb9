package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneWayCabList {

    @SerializedName("PlanType")
    @Expose
    private String planType;
    @SerializedName("CityId")
    @Expose
    private String cityId;
    @SerializedName("CarId")
    @Expose
    private String carId;
    /**
     * This is a primitive double, so a missing or null GST key leaves 0.0. That cannot be told
     * apart from a real zero.
     */
    @SerializedName("GST")
    @Expose
    private double gST;
    /**
     * Like most charge and distance fields, this is kept as a String. Gson accepts a JSON number
     * or string here and keeps it as text. Callers must parse it before any arithmetic and may get
     * null or non-numeric text.
     */
    @SerializedName("Distance")
    @Expose
    private String distance;
    /**
     * This is a boxed Integer, so it is null when the key is absent and unboxing it then throws. A
     * fractional value such as 450.5 cannot be read as an int and makes the whole response fail to
     * parse.
     */
    @SerializedName("Fare")
    @Expose
    private Integer fare;
    @SerializedName("WaitingChargePerMinute")
    @Expose
    private String waitingChargePerMinute;
    @SerializedName("FreeWaitingTimeInMinutes")
    @Expose
    private String freeWaitingTimeInMinutes;
    @SerializedName("NightTime")
    @Expose
    private String nightTime;
    /**
     * KmCharge and KmCharges are separate keys held in separate fields, and neither is filled from
     * the other. The same holds for NightCharge and NightCharges.
     */
    @SerializedName("KmCharge")
    @Expose
    private String kmCharge;
    @SerializedName("NightCharge")
    @Expose
    private String nightCharge;
    @SerializedName("CarCapacity")
    @Expose
    private String carCapacity;
    @SerializedName("CarName")
    @Expose
    private String carName;
    @SerializedName("DayChr")
    @Expose
    private String dayChr;
    @SerializedName("TariffID")
    @Expose
    private String tariffID;
    @SerializedName("KmCharges")
    @Expose
    private String kmCharges;
    @SerializedName("NightCharges")
    @Expose
    private String nightCharges;
    @SerializedName("CarAverage")
    @Expose
    private String carAverage;
    @SerializedName("CarImg")
    @Expose
    private String carImg;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Cab")
    @Expose
    private String cab;
    /**
     * cab_id is a key of its own, separate from Cab and CarId, and it fills only this field.
     */
    @SerializedName("cab_id")
    @Expose
    private String cabId;
    @SerializedName("Expr1")
    @Expose
    private String expr1;
    @SerializedName("VendorAmount")
    @Expose
    private String vendorAmount;
    @SerializedName("HrCharges")
    @Expose
    private String hrCharges;
    @SerializedName("CatName")
    @Expose
    private String catName;
    /**
     * This is a boxed Double, null when the key is absent. Of TotalAmount and totalamount2, only
     * this one is numeric.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("FromCity")
    @Expose
    private String fromCity;
    @SerializedName("PerHr")
    @Expose
    private String perHr;
    @SerializedName("FromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("CarImageURL")
    @Expose
    private String carImageURL;
    @SerializedName("PerNight")
    @Expose
    private String perNight;
    @SerializedName("ToCity")
    @Expose
    private String toCity;
    @SerializedName("ToLocation")
    @Expose
    private String toLocation;
    @SerializedName("PerDayChr")
    @Expose
    private String perDayChr;
    @SerializedName("PerKm")
    @Expose
    private String perKm;

    /**
     * Gson matches keys case-sensitively. So totalamount2 and daychr2 are read only from these
     * exact lower-case keys, never from TotalAmount or DayChr.
     */
    @SerializedName("totalamount2")
    @Expose
    private String totalamount2;

    @SerializedName("daychr2")
    @Expose
    private String daychr2;

    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("CabType")
    @Expose
    private String cabType;
    @SerializedName("OutStationID")
    @Expose
    private String outStationID;

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * This is a primitive int, so an absent or null key leaves 0.
     */
    @SerializedName("tosubregionid")
    @Expose
    private int toSubRegionId;


    /**
     * The field name differs from its key: this holds the withdiscount value, as text.
     */
    @SerializedName("withdiscount")
    @Expose
    private String payableamount;
    /**
     * couponcode here and CouponCodee below are two different keys held in two different fields.
     * They are read through getCouponcode and getCouponCode.
     */
    @SerializedName("couponcode")
    @Expose
    private String couponcode;


    /**
     * This holds the couponstatus key. It is boxed, so it is null when the key is omitted.
     */
    @SerializedName("couponstatus")
    @Expose
    private Integer status;


    /**
     * This holds the __type key; the field name type never appears in the JSON.
     */
    @SerializedName("__type")
    @Expose
    private String type;


    @SerializedName("coupontypee")
    @Expose
    private String coupontypee;

    /**
     * @return The coupontypee
     */
    public String getCoupontypee() {
        return coupontypee;
    }

    /**
     * @param coupontypee The coupontypee
     */
    public void setCoupontypee(String coupontypee) {
        this.coupontypee = coupontypee;
    }

    /**
     * This holds the Camountt key, as text.
     */
    @SerializedName("Camountt")
    @Expose
    private String coupondisamount;

    /**
     * @return The coupondisamount
     */
    public String getCoupondisamount() {
        return coupondisamount;
    }

    /**
     * @param coupondisamount The Camountt
     */
    public void setCoupondisamount(String coupondisamount) {
        this.coupondisamount = coupondisamount;
    }

    /**
     * @return The payableamount
     */
    public String getPayableamount() {
        return payableamount;
    }

    /**
     * @param payableamount The withdiscount
     */
    public void setPayableamount(String payableamount) {
        this.payableamount = payableamount;
    }


    /**
     * This is distinct from couponcode: the key is CouponCodee, read through getCouponCode.
     */
    @SerializedName("CouponCodee")
    @Expose
    private String couponCode;


    /**
     * @return The couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * @param couponCode The CouponCodee
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }


    /**
     * This holds the discountTypee key, with the trailing e.
     */
    @SerializedName("discountTypee")
    @Expose
    private String discountType;


    /**
     * @return The discountType
     */
    public String getDiscountType() {
        return discountType;
    }

    /**
     * @param discountType The discountTypee
     */
    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    /**
     * This holds couponamount as a primitive int. An absent or null key leaves 0, and a fractional
     * value fails the parse.
     */
    @SerializedName("couponamount")
    @Expose
    private int amount;


    /**
     * This is a primitive int, so a missing isCouponAvailable key reads as 0. A check against 0
     * cannot tell absent from set to zero.
     */
    @SerializedName("isCouponAvailable")
    @Expose
    private int isCouponAvailable;


    public int getIsCouponAvailable() {
        return isCouponAvailable;
    }
    public void setIsCouponAvailable(int isCouponAvailable) {
        this.isCouponAvailable = isCouponAvailable;
    }


    /**
     * @return The amount
     */
    public int getAmount() {
        return amount;
    }

    /**
     * @param amount The couponamount
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }


    /**
     * @return The couponcode
     */
    public String getCouponcode() {
        return couponcode;
    }

    /**
     * @param couponcode The couponcode
     */
    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The couponstatus
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The __type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The cab
     */
    public String getCab() {
        return cab;
    }

    /**
     * @param cab The Cab
     */
    public void setCab(String cab) {
        this.cab = cab;
    }

    /**
     * @return The cabType
     */
    public String getCabType() {
        return cabType;
    }

    /**
     * @param cabType The CabType
     */
    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    /**
     * @return The carAverage
     */
    public String getCarAverage() {
        return carAverage;
    }

    /**
     * @param carAverage The CarAverage
     */
    public void setCarAverage(String carAverage) {
        this.carAverage = carAverage;
    }

    /**
     * @return The carCapacity
     */
    public String getCarCapacity() {
        return carCapacity;
    }

    /**
     * @param carCapacity The CarCapacity
     */
    public void setCarCapacity(String carCapacity) {
        this.carCapacity = carCapacity;
    }

    /**
     * @return The carId
     */
    public String getCarId() {
        return carId;
    }

    /**
     * @param carId The CarId
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * @return The carImageURL
     */
    public String getCarImageURL() {
        return carImageURL;
    }

    /**
     * @param carImageURL The CarImageURL
     */
    public void setCarImageURL(String carImageURL) {
        this.carImageURL = carImageURL;
    }

    /**
     * @return The carImg
     */
    public String getCarImg() {
        return carImg;
    }

    /**
     * @param carImg The CarImg
     */
    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    /**
     * @return The carName
     */
    public String getCarName() {
        return carName;
    }

    /**
     * @param carName The CarName
     */
    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * @return The catName
     */
    public String getCatName() {
        return catName;
    }

    /**
     * @param catName The CatName
     */
    public void setCatName(String catName) {
        this.catName = catName;
    }

    /**
     * @return The city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city The City
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return The cityId
     */
    public String getCityId() {
        return cityId;
    }

    /**
     * @param cityId The CityId
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * @return The cityName
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * @param cityName The CityName
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * @return The dayChr
     */
    public String getDayChr() {
        return dayChr;
    }

    /**
     * @param dayChr The DayChr
     */
    public void setDayChr(String dayChr) {
        this.dayChr = dayChr;
    }

    /**
     * @return The distance
     */
    public String getDistance() {
        return distance;
    }

    /**
     * @param distance The Distance
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * @return The expr1
     */
    public String getExpr1() {
        return expr1;
    }

    /**
     * @param expr1 The Expr1
     */
    public void setExpr1(String expr1) {
        this.expr1 = expr1;
    }

    /**
     * @return The fare
     */
    public Integer getFare() {
        return fare;
    }

    /**
     * @param fare The Fare
     */
    public void setFare(Integer fare) {
        this.fare = fare;
    }

    /**
     * @return The freeWaitingTimeInMinutes
     */
    public String getFreeWaitingTimeInMinutes() {
        return freeWaitingTimeInMinutes;
    }

    /**
     * @param freeWaitingTimeInMinutes The FreeWaitingTimeInMinutes
     */
    public void setFreeWaitingTimeInMinutes(String freeWaitingTimeInMinutes) {
        this.freeWaitingTimeInMinutes = freeWaitingTimeInMinutes;
    }

    /**
     * @return The fromCity
     */
    public String getFromCity() {
        return fromCity;
    }

    /**
     * @param fromCity The FromCity
     */
    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    /**
     * @return The fromLocation
     */
    public String getFromLocation() {
        return fromLocation;
    }

    /**
     * @param fromLocation The FromLocation
     */
    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    /**
     * @return The gST
     */
    public double getgST() {
        // Gson does not use getter names such as getgST and getiD, so renaming them does not
        // change the JSON.
        return gST;
    }

    /**
     * @param gST The GST
     */
    public void setgST(double gST) {
        this.gST = gST;
    }

    /**
     * @return The hrCharges
     */
    public String getHrCharges() {
        return hrCharges;
    }

    /**
     * @param hrCharges The HrCharges
     */
    public void setHrCharges(String hrCharges) {
        this.hrCharges = hrCharges;
    }

    /**
     * @return The iD
     */
    public String getiD() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setiD(String iD) {
        this.iD = iD;
    }

    /**
     * @return The kmCharge
     */
    public String getKmCharge() {
        return kmCharge;
    }

    /**
     * @param kmCharge The KmCharge
     */
    public void setKmCharge(String kmCharge) {
        this.kmCharge = kmCharge;
    }

    /**
     * @return The kmCharges
     */
    public String getKmCharges() {
        return kmCharges;
    }

    /**
     * @param kmCharges The KmCharges
     */
    public void setKmCharges(String kmCharges) {
        this.kmCharges = kmCharges;
    }

    /**
     * @return The nightCharge
     */
    public String getNightCharge() {
        return nightCharge;
    }

    /**
     * @param nightCharge The NightCharge
     */
    public void setNightCharge(String nightCharge) {
        this.nightCharge = nightCharge;
    }

    /**
     * @return The nightCharges
     */
    public String getNightCharges() {
        return nightCharges;
    }

    /**
     * @param nightCharges The NightCharges
     */
    public void setNightCharges(String nightCharges) {
        this.nightCharges = nightCharges;
    }

    /**
     * @return The nightTime
     */
    public String getNightTime() {
        return nightTime;
    }

    /**
     * @param nightTime The NightTime
     */
    public void setNightTime(String nightTime) {
        this.nightTime = nightTime;
    }

    /**
     * @return The outStationID
     */
    public String getOutStationID() {
        return outStationID;
    }

    /**
     * @param outStationID The OutStationID
     */
    public void setOutStationID(String outStationID) {
        this.outStationID = outStationID;
    }

    /**
     * @return The perDayChr
     */
    public String getPerDayChr() {
        return perDayChr;
    }

    /**
     * @param perDayChr The PerDayChr
     */
    public void setPerDayChr(String perDayChr) {
        this.perDayChr = perDayChr;
    }

    /**
     * @return The perHr
     */
    public String getPerHr() {
        return perHr;
    }

    /**
     * @param perHr The PerHr
     */
    public void setPerHr(String perHr) {
        this.perHr = perHr;
    }

    /**
     * @return The perKm
     */
    public String getPerKm() {
        return perKm;
    }

    /**
     * @param perKm The PerKm
     */
    public void setPerKm(String perKm) {
        this.perKm = perKm;
    }

    /**
     * @return The perNight
     */
    public String getPerNight() {
        return perNight;
    }

    /**
     * @param perNight The PerNight
     */
    public void setPerNight(String perNight) {
        this.perNight = perNight;
    }

    /**
     * @return The planType
     */
    public String getPlanType() {
        return planType;
    }

    /**
     * @param planType The PlanType
     */
    public void setPlanType(String planType) {
        this.planType = planType;
    }

    /**
     * @return The tariffID
     */
    public String getTariffID() {
        return tariffID;
    }

    /**
     * @param tariffID The TariffID
     */
    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    /**
     * @return The toCity
     */
    public String getToCity() {
        return toCity;
    }

    /**
     * @param toCity The ToCity
     */
    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    /**
     * @return The toLocation
     */
    public String getToLocation() {
        return toLocation;
    }

    /**
     * @param toLocation The ToLocation
     */
    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    /**
     * @return The totalAmount
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount The TotalAmount
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return The vendorAmount
     */
    public String getVendorAmount() {
        return vendorAmount;
    }

    /**
     * @param vendorAmount The VendorAmount
     */
    public void setVendorAmount(String vendorAmount) {
        this.vendorAmount = vendorAmount;
    }

    /**
     * @return The waitingChargePerMinute
     */
    public String getWaitingChargePerMinute() {
        return waitingChargePerMinute;
    }

    /**
     * @param waitingChargePerMinute The WaitingChargePerMinute
     */
    public void setWaitingChargePerMinute(String waitingChargePerMinute) {
        this.waitingChargePerMinute = waitingChargePerMinute;
    }

    public String getCabId() {
        return cabId;
    }

    public void setCabId(String cabId) {
        this.cabId = cabId;
    }

    public String getDaychr2() {
        return daychr2;
    }

    public void setDaychr2(String daychr2) {
        this.daychr2 = daychr2;
    }

    public String getTotalamount2() {
        return totalamount2;
    }

    public void setTotalamount2(String totalamount2) {
        this.totalamount2 = totalamount2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getToSubRegionId() {
        return toSubRegionId;
    }

    public void setToSubRegionId(int toSubRegionId) {
        this.toSubRegionId = toSubRegionId;
    }
}
