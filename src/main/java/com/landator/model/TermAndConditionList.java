/*
 * Gson fills terms from the "Terms" key, with its capital T. A reply without that key leaves
 * getTerms returning null.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer with its terms.
 */
public class TermAndConditionList {
    @SerializedName("Terms")
    @Expose
    private Termss terms;

    public Termss getTerms() {
        return terms;
    }

    public void setTerms(Termss terms) {
        this.terms = terms;
    }
}
