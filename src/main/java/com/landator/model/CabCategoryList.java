/*
 * Maps one cab category from JSON through Gson, pairing its numeric cabCatId with its categoryName
 * and the text under the __type key.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java serialization derives the
 * identifier from the class's shape.
 */
public class CabCategoryList implements Serializable {
    @Expose
    @SerializedName("cabCatId")
    private Integer cabCatId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * The JSON key has two leading underscores, __type, and getType returns its text.
     */
    @Expose
    @SerializedName("__type")
    private String type;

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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
