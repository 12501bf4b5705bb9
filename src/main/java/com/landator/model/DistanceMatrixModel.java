/*
 * Maps only the distance part of a distance matrix reply into three nested static classes, one for
 * each JSON level. A caller walks getRows(), then getElements(), then getDistance().getValue().
 * Every other key in the reply is ignored.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distance matrix reply: rows[].elements[].distance.value, in metres.
 */
public class DistanceMatrixModel {
    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    /**
     * One entry of "rows"; each row holds its own list of elements.
     */
    public static class Row {
        @SerializedName("elements")
        @Expose
        private List<Element> elements;

        public List<Element> getElements() {
            return elements;
        }

        public void setElements(List<Element> elements) {
            this.elements = elements;
        }
    }

    public static class Element {
        @SerializedName("distance")
        @Expose
        private Distance distance;

        public Distance getDistance() {
            return distance;
        }

        public void setDistance(Distance distance) {
            this.distance = distance;
        }
    }

    /**
     * value is an Integer, so an element without a distance yields null, and unboxing that into an
     * int throws NullPointerException. A value of 12500 means 12.5 km.
     */
    public static class Distance {
        @SerializedName("value")
        @Expose
        private Integer value;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }
}
