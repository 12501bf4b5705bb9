/*
 * Carries a coupon-code request. The constructor fills all ten fields at once, and Gson writes
 * each one under its @SerializedName key, such as city_name or coupon_code. The accessors only
 * read or replace single fields, so an object built once can be changed before it is serialized.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoupenCodeRequest {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("tariff")
    @Expose
    private String tariff;
    @SerializedName("plan")
    @Expose
    private String plan;
    /**
     * tariff, plan and cab are free strings, and nothing here limits them to known values.
     */
    @SerializedName("cab")
    @Expose
    private String cab;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    /**
     * Stored boxed, so Gson leaves it null when it parses JSON that lacks from_location. The
     * constructor takes an int, so a constructed object always holds a value here.
     */
    @SerializedName("from_location")
    @Expose
    private Integer fromLocation;
    /**
     * Boxed like fromLocation: the constructor always sets it from an int, and it is null only if
     * parsed JSON omits to_location.
     */
    @SerializedName("to_location")
    @Expose
    private Integer toLocation;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;


    @SerializedName("booking_source")
    @Expose
    private String bookingSource;

    /**
     * The last parameter, bookingSource, is sent under the key
     * booking_source.
     */
    public CoupenCodeRequest(String email, String phone, String tariff, String plan,
                             String cab, String cityName, int fromLocation, int toLocation, String couponCode, String bookingSource) {
        super();
        this.email = email;
        this.phone = phone;
        this.tariff = tariff;
        this.plan = plan;
        this.cab = cab;
        this.cityName = cityName;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.couponCode = couponCode;
        this.bookingSource = bookingSource;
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

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getCab() {
        return cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Unboxes the stored Integer, so this getter and getToLocation throw NullPointerException on a
     * null field instead of returning a default.
     */
    public int getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(int fromLocation) {
        this.fromLocation = fromLocation;
    }

    public int getToLocation() {
        return toLocation;
    }

    public void setToLocation(int toLocation) {
        this.toLocation = toLocation;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getBookingSource() {
        return bookingSource;
    }

    public void setBookingSource(String bookingSource) {
        this.bookingSource = bookingSource;
    }
}
