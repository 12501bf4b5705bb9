/*
 * Wraps the single date string that bounds the region download.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the region download. An empty date asks for everything.
 */
public class ModificationDate {
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;

    /**
     * The string is sent exactly as given; no format is checked here.
     */
    public ModificationDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
