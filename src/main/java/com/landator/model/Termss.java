/*
 * Holds seventeen string fields, each with a getter and setter, covering locations, start and end
 * dates, a discount amount, cash-back source and destination, a coupon code, category, plan and
 * tariff types, terms text and a description. The class carries no serialization annotations, so a
 * reflection-based mapper binds each field by its exact declared name, including the capitalized
 * ones and `__type`. Every value, dates and amounts included, stays a string, and any parsing is
 * left to callers.
 */
package com.landator.model;

public class Termss {


    private String CabCategory;

    private String CashBackDestination;

    private String CashBackSource;

    private String CityName;

    private String CouponCode;

    private String DID;

    private String DiscountAmount;

    private String EndDate;

    private String FromLocation;

    private String ID;

    private String PlanType;

    private String StartDate;

    private String TariffType;

    private String TermsConditions;

    private String ToLocation;

    private String __type;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Declared after its accessors, which Java allows, and unlike most fields it starts lowercase,
     * so a name-based mapper expects the key `description`.
     */
    private String description;
    public String getCityName() {
        return CityName;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment already targets
     * the field without `this.`.
     */
    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public void setFromLocation(String fromLocation) {
        FromLocation = fromLocation;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCashBackDestination() {
        return CashBackDestination;
    }

    public void setCashBackDestination(String cashBackDestination) {
        CashBackDestination = cashBackDestination;
    }

    public String getTariffType() {
        return TariffType;
    }

    public void setTariffType(String tariffType) {
        TariffType = tariffType;
    }

    public String getTermsConditions() {
        return TermsConditions;
    }

    public void setTermsConditions(String termsConditions) {
        TermsConditions = termsConditions;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public String get__type() {
        return __type;
    }

    /**
     * Parameter and field share the name `__type`, so `this.` is what makes the assignment reach
     * the field instead of the parameter.
     */
    public void set__type(String __type) {
        this.__type = __type;
    }

    public String getPlanType() {
        return PlanType;
    }

    public void setPlanType(String planType) {
        PlanType = planType;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter has exactly the field's name, so `this.` is required here, unlike the setters
     * whose parameters differ in case.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCabCategory() {
        return CabCategory;
    }

    public void setCabCategory(String cabCategory) {
        CabCategory = cabCategory;
    }

    public String getCashBackSource() {
        return CashBackSource;
    }

    public void setCashBackSource(String cashBackSource) {
        CashBackSource = cashBackSource;
    }

    public String getDID() {
        return DID;
    }

    public void setDID(String DID) {
        this.DID = DID;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public void setToLocation(String toLocation) {
        ToLocation = toLocation;
    }
}
