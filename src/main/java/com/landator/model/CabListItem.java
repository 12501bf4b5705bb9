/*
 * Plain holder for one cab entry: eight private fields, each with a setter and getter that only
 * assign or return it, plus a toString that prints them all. No Gson annotations appear here.
 * toString labels the fields with snake_case names such as tariff_id and __type, which differ from
 * the Java field names.
 */
package com.landator.model;

@SuppressWarnings("ALL")
public class CabListItem {

    private int tariffId, distance, reachDuration, cabCatId;
    private String cabNumber, type, cabLocation;
    /**
     * Typed as Object, so any value fits. toString prints it through string concatenation, which
     * shows "null" when it is unset.
     */
    private Object status;

    public void setTariffId(int tariffId) {
        this.tariffId = tariffId;
    }

    public int getTariffId() {
        return tariffId;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    public void setReachDuration(int reachDuration) {
        this.reachDuration = reachDuration;
    }

    public int getReachDuration() {
        return reachDuration;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCabCatId(int cabCatId) {
        this.cabCatId = cabCatId;
    }

    public int getCabCatId() {
        return cabCatId;
    }

    public void setCabLocation(String cabLocation) {
        this.cabLocation = cabLocation;
    }

    public String getCabLocation() {
        return cabLocation;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, ints included. For example, a tariffId of 5
        // prints as tariff_id = '5'.
        return
                "CabListItem{" +
                        "tariff_id = '" + tariffId + '\'' +
                        ",cab_number = '" + cabNumber + '\'' +
                        ",distance = '" + distance + '\'' +
                        ",reach_duration = '" + reachDuration + '\'' +
                        ",__type = '" + type + '\'' +
                        ",cab_cat_id = '" + cabCatId + '\'' +
                        ",cab_location = '" + cabLocation + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
