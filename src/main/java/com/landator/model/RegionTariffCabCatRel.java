/*
 * Maps one JSON record that ties a cab category and a tariff to the from and to ids read under
 * frm_sr_id and to_sr_id, plus an is_srvc_wtn_rgn flag, through Gson. Apart from the primitive id,
 * every value is boxed, so a field whose key is absent stays null rather than 0 or false. The
 * accessors pass values through unchanged.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionTariffCabCatRel {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("__type")
    private String type;
    @Expose
    @SerializedName("cab_cat_id")
    private Integer cabCatId;
    @Expose
    @SerializedName("frm_sr_id")
    private Integer frmSrId;
    /**
     * The key is UniqueId with capitals, and Gson matches keys case-sensitively, so a uniqueid key
     * would be ignored.
     */
    @Expose
    @SerializedName("UniqueId")
    private Integer uniqueId;
    /**
     * The flag has three states: true, false, or null when the key is missing. A caller writing if
     * (getSrvcWtnRgn()) would throw NullPointerException on null;
     * Boolean.TRUE.equals(getSrvcWtnRgn()) treats null as false instead.
     */
    @Expose
    @SerializedName("is_srvc_wtn_rgn")
    private Boolean isSrvcWtnRgn;
    @Expose
    @SerializedName("to_sr_id")
    private Integer toSrId;
    @Expose
    @SerializedName("trf_id")
    private Integer trfId;

    public RegionTariffCabCatRel(int id, String type, Integer cabCatId, Integer frmSrId, Integer uniqueId, Boolean isSrvcWtnRgn, Integer toSrId, Integer trfId) {
        this.id = id;
        this.type = type;
        this.cabCatId = cabCatId;
        this.frmSrId = frmSrId;
        this.uniqueId = uniqueId;
        this.isSrvcWtnRgn = isSrvcWtnRgn;
        this.toSrId = toSrId;
        this.trfId = trfId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCabCatId() {
        return cabCatId;
    }

    public void setCabCatId(Integer cabCatId) {
        this.cabCatId = cabCatId;
    }

    public Integer getFrmSrId() {
        return frmSrId;
    }

    public void setFrmSrId(Integer frmSrId) {
        this.frmSrId = frmSrId;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Boolean getSrvcWtnRgn() {
        return isSrvcWtnRgn;
    }

    public void setSrvcWtnRgn(Boolean srvcWtnRgn) {
        isSrvcWtnRgn = srvcWtnRgn;
    }

    public Integer getToSrId() {
        return toSrId;
    }

    public void setToSrId(Integer toSrId) {
        this.toSrId = toSrId;
    }

    public Integer getTrfId() {
        return trfId;
    }

    public void setTrfId(Integer trfId) {
        this.trfId = trfId;
    }
}
