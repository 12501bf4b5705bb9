/*
 * Collects a configuration reply. It holds a status Response, a stop flag, main and sub regions,
 * general info, a version code, and lists of cab categories, cities, region-city relations,
 * region-tariff-cab-category relations and tariffs. Gson fills each field from its key. Nothing
 * here links the lists to each other, so any lookup between them is left to the code that reads
 * this object. The accessors only read or replace single fields.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D {

    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * A primitive boolean, so a missing is_stop key leaves it false. The accessors are named
     * isStop and setStop instead of after the field; Gson binds through the field, so the names do
     * not matter to it.
     */
    @SerializedName("is_stop")
    @Expose
    private boolean isStop;

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    /**
     * Declared after the stop accessors; field order does not affect Gson binding.
     */
    @SerializedName("sub_region")
    @Expose
    private SubRegion subRegion;
    @SerializedName("general_info")
    @Expose
    private GeneralInfo generalInfo;
    @SerializedName("__type")
    @Expose
    private String type;
    /**
     * Every list starts null and stays null if its key is absent, so check for null before
     * iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("cab_cat_master")
    @Expose
    private List<CabCatMaster> cabCatMaster = null;
    @SerializedName("city_master")
    @Expose
    private List<CityMaster> cityMaster = null;
    @SerializedName("main_region")
    @Expose
    private MainRegion mainRegion;
    @SerializedName("region_city_rel")
    @Expose
    private List<RegionCityRel> regionCityRel = null;
    @SerializedName("region_tariff_cab_cat_rel")
    @Expose
    private List<RegionTariffCabCatRel> regionTariffCabCatRel = null;
    @SerializedName("tariff_list")
    @Expose
    private List<TariffList> tariffList = null;
    /**
     * Read from the key versioncode, with no underscore, and boxed so it is null when absent.
     */
    @SerializedName("versioncode")
    @Expose
    private Integer versionCode;

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<CabCatMaster> getCabCatMaster() {
        return cabCatMaster;
    }

    public void setCabCatMaster(List<CabCatMaster> cabCatMaster) {
        this.cabCatMaster = cabCatMaster;
    }

    public List<CityMaster> getCityMaster() {
        return cityMaster;
    }

    public void setCityMaster(List<CityMaster> cityMaster) {
        this.cityMaster = cityMaster;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    public MainRegion getMainRegion() {
        return mainRegion;
    }

    public void setMainRegion(MainRegion mainRegion) {
        this.mainRegion = mainRegion;
    }

    public List<RegionCityRel> getRegionCityRel() {
        return regionCityRel;
    }

    public void setRegionCityRel(List<RegionCityRel> regionCityRel) {
        this.regionCityRel = regionCityRel;
    }

    public List<RegionTariffCabCatRel> getRegionTariffCabCatRel() {
        return regionTariffCabCatRel;
    }

    public void setRegionTariffCabCatRel(List<RegionTariffCabCatRel> regionTariffCabCatRel) {
        this.regionTariffCabCatRel = regionTariffCabCatRel;
    }

    public SubRegion getSubRegion() {
        return subRegion;
    }

    public void setSubRegion(SubRegion subRegion) {
        this.subRegion = subRegion;
    }

    public List<TariffList> getTariffList() {
        return tariffList;
    }

    public void setTariffList(List<TariffList> tariffList) {
        this.tariffList = tariffList;
    }

}
