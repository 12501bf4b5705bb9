/*
 * Holds one favourite place as a mutable bean with an id, a title and a location; the fav DAO
 * fills each instance through the setters.
 */
package com.landator.database;

/**
 * One favourite place, a row of the Room table "fav". id is the autoincrement key; 0 means not
 * yet stored.
 */
public class FavModel {
    private int id;
    private String title;
    private String location;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
