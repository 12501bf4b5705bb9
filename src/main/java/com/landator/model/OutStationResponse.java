/*
 * Carries the parameters of an outstation fare query: city, plan type, cab, start date, pickup and
 * drop regions with their locations, and the tariff with its id. The constructor fills all ten
 * fields at once, and the setters change one at a time. There are no Gson annotations, so if Gson
 * writes this object, the field names themselves, such as city_name, become the JSON keys.
 */
package com.landator.model;

public class OutStationResponse {
    private String city_name;
    private String plan_type;
    private String cab_id;
    private String from_date;
    /**
     * The region and tariff ids are stored as Integer but taken and returned as int. The
     * constructor and setters box the primitive and the getters unbox it, so setTo_region_id(5)
     * stores Integer 5 and getTo_region_id returns 5.
     */
    private Integer to_region_id;
    private String to_loc;
    private String tariff;
    private Integer trf_id;
    private Integer from_region_id;
    private String from_loc;

    /**
     * Argument order matters because neighbouring parameters share types. from_date and to_loc are
     * both String, and to_region_id and trf_id are both int, so swapped arguments still compile.
     */
    public OutStationResponse(String city_name, String plan_type, String cab_id, String from_date,
                              int to_region_id, String to_loc, String tariff, int trf_id,
                              int from_region_id, String from_loc) {
        this.city_name = city_name;
        this.plan_type = plan_type;
        this.cab_id = cab_id;
        this.from_date = from_date;
        this.to_region_id = to_region_id;
        this.to_loc = to_loc;
        this.tariff = tariff;
        this.trf_id = trf_id;
        this.from_region_id = from_region_id;
        this.from_loc = from_loc;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getCab_id() {
        return cab_id;
    }

    public void setCab_id(String cab_id) {
        this.cab_id = cab_id;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public int getTo_region_id() {
        return to_region_id;
    }

    public void setTo_region_id(int to_region_id) {
        this.to_region_id = to_region_id;
    }

    public String getTo_loc() {
        return to_loc;
    }

    public void setTo_loc(String to_loc) {
        this.to_loc = to_loc;
    }

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    public int getTrf_id() {
        return trf_id;
    }

    public void setTrf_id(int trf_id) {
        this.trf_id = trf_id;
    }

    public int getFrom_region_id() {
        return from_region_id;
    }

    public void setFrom_region_id(int from_region_id) {
        this.from_region_id = from_region_id;
    }

    public String getFrom_loc() {
        return from_loc;
    }

    public void setFrom_loc(String from_loc) {
        this.from_loc = from_loc;
    }
}
