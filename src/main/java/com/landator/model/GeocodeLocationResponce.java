/*
 * Keeps only the coordinates of a geocoding reply, in nested static classes that mirror each JSON
 * level. A caller reads getResults().get(0).getGeometry().getLocation() and then getLat and
 * getLng.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Geocoding reply: results[].geometry.location.lat/lng. Callers use the first result only.
 */
public class GeocodeLocationResponce {
    /**
     * Null when the key is absent, and the array may be empty; get(0) on an empty list throws
     * IndexOutOfBoundsException, so check the size first.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public static class Result {
        @SerializedName("geometry")
        @Expose
        private Geometry geometry;

        public Geometry getGeometry() {
            return geometry;
        }

        public void setGeometry(Geometry geometry) {
            this.geometry = geometry;
        }
    }

    public static class Geometry {
        @SerializedName("location")
        @Expose
        private Location location;

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }
    }

    /**
     * Both are Double, so a missing coordinate is null. A location with lat 10.5 and lng 76.2
     * comes back as exactly those two values, in degrees.
     */
    public static class Location {
        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lng")
        @Expose
        private Double lng;

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }
    }
}
