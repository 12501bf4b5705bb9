/*
 * Pairs an address string with its LatLng position and two int codes, editTextCode and bookingTag.
 * Their meanings are set by the code that builds these items. It has no Gson annotations and is
 * filled only through its constructor and setters.
 */
package com.landator.model;

import com.google.android.gms.maps.model.LatLng;

public class DashboardItem {

    private int editTextCode;

    private int bookingTag;

    private String address;

    private LatLng latLng;

    public DashboardItem(int editTextCode, int bookingTag, String address, LatLng latLng) {
        this.editTextCode = editTextCode;
        this.bookingTag = bookingTag;
        this.address = address;
        this.latLng = latLng;
    }

    public int getEditTextCode() {
        return editTextCode;
    }

    public void setEditTextCode(int editTextCode) {
        this.editTextCode = editTextCode;
    }

    public int getBookingTag() {
        return bookingTag;
    }

    public void setBookingTag(int bookingTag) {
        this.bookingTag = bookingTag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
