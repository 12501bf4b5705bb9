/*
 * Describes one cab entry in a reply. It holds tariff and category ids, cab number, distance,
 * reach duration, location and a __type string, all kept as strings. The fields carry no
 * @SerializedName, so Gson matches JSON keys to the field names exactly, which is why they use
 * snake_case and the double-underscore __type.
 */
package com.landator.model;

public class DashboardCab_List {
    private String tariff_id;

    private String cab_number;

    private String distance;

    private String reach_duration;

    private String __type;

    private String cab_cat_id;

    private String cab_location;

    public String getTariff_id() {
        return tariff_id;
    }

    public void setTariff_id(String tariff_id) {
        this.tariff_id = tariff_id;
    }

    public String getCab_number() {
        return cab_number;
    }

    public void setCab_number(String cab_number) {
        this.cab_number = cab_number;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getReach_duration() {
        return reach_duration;
    }

    public void setReach_duration(String reach_duration) {
        this.reach_duration = reach_duration;
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public String getCab_cat_id() {
        return cab_cat_id;
    }

    public void setCab_cat_id(String cab_cat_id) {
        this.cab_cat_id = cab_cat_id;
    }

    public String getCab_location() {
        return cab_location;
    }

    public void setCab_location(String cab_location) {
        this.cab_location = cab_location;
    }

    /**
     * Lists all seven fields in declaration order after the prefix ClassPojo, and null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "ClassPojo [tariff_id = " + tariff_id + ", cab_number = " + cab_number + ", distance = " + distance + ", reach_duration = " + reach_duration + ", __type = " + __type + ", cab_cat_id = " + cab_cat_id + "" +
                ", cab_location = " + cab_location + "]";
    }
}
