/*
 * Receives a status block and the package names as plain Strings.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload under "d" of PackageData: the rental package names the package list shows.
 */
public class PackageList {
    /**
     * There are no setters; Gson fills both fields by reflection. The list is null when the key is
     * missing.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("PackageList")
    @Expose
    private List<String> packageList;

    public Response getResponse() {
        return response;
    }

    public List<String> getPackageList() {
        return packageList;
    }
}
