/*
 * Holds one current offer as received. Amount, package, cab, route endpoints, description and
 * validity dates all arrive as strings and are not parsed or checked here. Two lists give the
 * locations on each side of the route, both using the fromofferlocationsList element type, and two
 * flags mark whether the from and to locations apply. Gson fills the fields by their
 * @SerializedName keys, so field order in the class has no effect, including istoLocation, which
 * is declared after methods.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentoffersList {

    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Named _package because package is a reserved word in Java, while the JSON key stays package.
     * The get_package/set_package pair and the getPackage/setPackage pair both read and write this
     * one field.
     */
    @SerializedName("package")
    @Expose
    private String _package;
    @SerializedName("cabName")
    @Expose
    private String cabName;
    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("offerDescription")
    @Expose
    private String offerDescription;
    @SerializedName("toLocation")
    @Expose
    private String toLocation;
    /**
     * Kept as raw strings, so comparing validity dates needs parsing first, and no format is fixed
     * here.
     */
    @SerializedName("validfromDate")
    @Expose
    private String validfromDate;
    @SerializedName("validtoDate")
    @Expose
    private String validtoDate;
    @SerializedName("fromofferlocationsList")
    @Expose
    private List<fromofferlocationsList> fromofferlocationsList = null;
    /**
     * Uses the same element type as fromofferlocationsList, so entries on both sides share one
     * shape. It stays null when the key is absent.
     */
    @SerializedName("toofferlocationsList")
    @Expose
    private List<fromofferlocationsList> toofferlocationsList = null;
    /**
     * A primitive boolean, so a missing isfromLocation key leaves it false rather than null.
     */
    @SerializedName("isfromLocation")
    @Expose
    private boolean isfromLocation;

    /**
     * The fully qualified element type names the same class as the simple name in the field
     * declarations.
     */
    public List<com.landator.model.fromofferlocationsList> getToofferlocationsList() {
        return toofferlocationsList;
    }

    public void setToofferlocationsList(List<com.landator.model.fromofferlocationsList> toofferlocationsList) {
        this.toofferlocationsList = toofferlocationsList;
    }

    public List<com.landator.model.fromofferlocationsList> getFromofferlocationsList() {
        return fromofferlocationsList;
    }

    public void setFromofferlocationsList(List<com.landator.model.fromofferlocationsList> fromofferlocationsList) {
        this.fromofferlocationsList = fromofferlocationsList;
    }

    public boolean isIsfromLocation() {
        return isfromLocation;
    }

    public void setIsfromLocation(boolean isfromLocation) {
        this.isfromLocation = isfromLocation;
    }

    @SerializedName("istoLocation")
    @Expose
    private boolean istoLocation;

    public boolean isIstoLocation() {
        return istoLocation;
    }

    public void setIstoLocation(boolean istoLocation) {
        this.istoLocation = istoLocation;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String get_package() {
        return _package;
    }

    public void set_package(String _package) {
        this._package = _package;
    }

    public String getCabName() {
        return cabName;
    }

    public void setCabName(String cabName) {
        this.cabName = cabName;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public String getPackage() {
        return _package;
    }

    public void setPackage(String _package) {
        this._package = _package;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getValidfromDate() {
        return validfromDate;
    }

    public void setValidfromDate(String validfromDate) {
        this.validfromDate = validfromDate;
    }

    public String getValidtoDate() {
        return validtoDate;
    }

    public void setValidtoDate(String validtoDate) {
        this.validtoDate = validtoDate;
    }

}
