/*
 * Wraps a PointToPointResponse under the JSON key data. The no-argument constructor leaves it null
 * for Gson to fill, while the other constructor wraps an existing response.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    private PointToPointResponse data;

    public Data(PointToPointResponse pointToPointResponse) {
        data = pointToPointResponse;
    }
    public Data()
    {
    }
    public PointToPointResponse getData() {
        return data;
    }

    public void setData(PointToPointResponse data) {
        this.data = data;
    }

}
