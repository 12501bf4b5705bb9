/*
 * Holds one prediction text string, set only through the constructor since there is no setter.
 */
package com.landator.model;

public class PredictionModel {
    private String predictionText;

    public PredictionModel(String predictionText) {
        this.predictionText = predictionText;
    }



    public String getPredictionText() {
        return predictionText;
    }
}
