/*
 * Collects the route, date and customer for a one-way cab search. It has a constructor and no
 * getters, so Gson writes it and nothing reads it.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the one-way outstation cab list, despite the name. Like CabResponsesBothWay,
 * the from sub-region id travels under "cityID".
 */
public class OneWayCabResponse {
    /**
     * Both sub-region ids are primitive ints, so they are always written, 0 included.
     */
    @SerializedName("cityID")
    @Expose
    private int fromSubRegionId;
    @SerializedName("tosubregionid")
    @Expose
    private int toSubRegionId;
    /**
     * The date is sent as given; no format is checked.
     */
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("custid")
    @Expose
    private String customerId;
    @SerializedName("fromlocation")
    @Expose
    private String fromLocation;
    @SerializedName("tolocation")
    @Expose
    private String toLocation;

    /**
     * Arguments go from id, to id, date, customer, from location, to location; two swapped ints or
     * Strings compile without error.
     */
    public OneWayCabResponse(int fromSubRegionId, int toSubRegionId, String fromdate, String customerId, String fromLocation, String toLocation) {
        this.fromSubRegionId = fromSubRegionId;
        this.toSubRegionId = toSubRegionId;
        this.fromdate = fromdate;
        this.customerId = customerId;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
    }
}
