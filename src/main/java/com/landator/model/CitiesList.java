/*
 * The body inside the "d" wrapper: a "__type" string, the "CitiesList" array mapped to
 * CitiesListData items, and a "Response" object, each with plain accessors.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class CitiesList {

    @SerializedName("__type")
    @Expose
    private String type;

    /**
     * Null rather than an empty list when the JSON has no "CitiesList" key, so code iterating it
     * must handle null.
     */
    @SerializedName("CitiesList")
    @Expose
    private List<CitiesListData> citiesListDataList;

    @SerializedName("Response")
    @Expose
    private Response response;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CitiesListData> getCitiesListDataList() {
        return citiesListDataList;
    }

    public void setCitiesListDataList(List<CitiesListData> citiesListDataList) {
        this.citiesListDataList = citiesListDataList;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
