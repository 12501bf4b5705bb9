/*
 * Wraps a single TestClassModel under the JSON key `data`. The no-argument constructor lets an
 * empty instance be created and filled afterwards.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestClassContainer {
    public TestClassModel getData() {
        return data;
    }

    public void setData(TestClassModel data) {
        this.data = data;
    }

    public TestClassContainer(TestClassModel data) {
        this.data = data;
    }

    @SerializedName("data")
    @Expose
    private TestClassModel data;

    public TestClassContainer() {
    }
}
