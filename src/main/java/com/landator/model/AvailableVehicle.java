/*
 * Gson model of one available cab category, holding a hierarchy id, duration, category id, status
 * and name from JSON, plus two fields that are set only in code. It is Serializable, so instances
 * can travel in an Intent or a Bundle.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class
AvailableVehicle implements Serializable {
    @SerializedName("hierarchy_id")
    @Expose
    private String hierarchy_id;
    /**
     * Has neither SerializedName nor Expose, unlike the JSON fields; it stays false until
     * setSelected is called.
     */
    private boolean isSelected = false;
    /**
     * Also unannotated, so it stays 0 unless code sets it or a Gson instance that includes
     * unannotated fields fills it.
     */
    private int id;
    @SerializedName("duration")
    @Expose
    private int duration;
    /**
     * Filled from the cab_cat_id key, so the Java name differs from the JSON key.
     */
    @SerializedName("cab_cat_id")
    @Expose
    private int cabId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("cab_cat_name")
    @Expose
    private String cabName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getHierarchy_id() {
        return hierarchy_id;
    }

    public void setHierarchy_id(String hierarchy_id) {
        this.hierarchy_id = hierarchy_id;
    }

    public int getCabId() {
        return cabId;
    }

    public void setCabId(int cabId) {
        this.cabId = cabId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCabName() {
        return cabName;
    }

    public void setCabName(String cabName) {
        this.cabName = cabName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
