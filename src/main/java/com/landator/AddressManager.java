/*
 * Keeps a short list of recent addresses with their map coordinates. One lazily created instance
 * shares the list, and private shared preferences persist it. The constructor reloads the stored
 * entries. Each accepted addAddress call puts the entry first, trims the list to eight and
 * rewrites the whole stored set. Each entry is stored as one string, address|latitude,longitude,
 * and is split back apart on load.
 */
package com.landator;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddressManager {

    /**
     * Created by the first getInstance call and reused by every later one.
     */
    private static AddressManager instance;
    /**
     * Newest entry sits at index 0, and after any add there are at most eight entries.
     */
    private List<AddressInfo> addressList;

    private static final String PREF_NAME = "AddressManagerPrefs";
    private static final String ADDRESS_LIST_KEY = "AddressList";
    private SharedPreferences sharedPreferences;

    private AddressManager(Context context) {
        addressList = new ArrayList<>();
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        loadSavedAddresses();
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static AddressManager getInstance(Context context) {
        if (instance == null) {
            instance = new AddressManager(context);
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so caller edits show up here but are stored only on the
     * next accepted addAddress.
     */
    public List<AddressInfo> getAddressList() {
        return addressList;
    }

    /**
     * An address already present is ignored entirely: its coordinates are not updated and it is
     * not moved to the front.
     */
    public void addAddress(String address, LatLng latLng) {
        if (!containsAddress(address)) {
            // Newest first: the new entry goes to index 0.
            addressList.add(0, new AddressInfo(address, latLng));
            // The oldest entry, at the end, goes first, e.g. the ninth add drops the first one.
            while (addressList.size() > 8) {
                addressList.remove(addressList.size() - 1);
            }

            Log.d("AddressManager", "Address and Latlng added: " + address + latLng);
            saveAddresses();
        }
    }

    /**
     * Matches on the exact, case-sensitive address text only; coordinates play no part.
     */
    private boolean containsAddress(String address) {
        for (AddressInfo info : addressList) {
            if (info.getAddress().equals(address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites the full set each time, so trimmed entries also leave storage. For address "A" at
     * 12.5, 77.25 the stored string is "A|12.5,77.25".
     */
    private void saveAddresses() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> addressSet = new HashSet<>();
        for (AddressInfo info : addressList) {
            addressSet.add(info.getAddress() + "|" + info.getLatLng().latitude + "," + info.getLatLng().longitude);
        }
        editor.putStringSet(ADDRESS_LIST_KEY, addressSet);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        Log.d("AddressManager", "Addresses saved: " + addressSet.toString());
    }

    private void loadSavedAddresses() {
        // The null default covers the first run, when nothing has been stored yet.
        Set<String> addressSet = sharedPreferences.getStringSet(ADDRESS_LIST_KEY, null);
        if (addressSet != null) {
            for (String addressInfo : addressSet) {
                Log.d("AddressManager", "Raw addressInfo: " + addressInfo);
                // An address that itself contains a pipe splits into more than two parts, so it is
                // logged and skipped.
                String[] parts = addressInfo.split("\\|");
                if (parts.length == 2) {
                    String address = parts[0];
                    String[] latLngParts = parts[1].split(",");
                    if (latLngParts.length == 2) {
                        try {
                            double latitude = Double.parseDouble(latLngParts[0]);
                            double longitude = Double.parseDouble(latLngParts[1]);
                            LatLng latLng = new LatLng(latitude, longitude);
                            addressList.add(new AddressInfo(address, latLng));
                            Log.d("AddressManager", "Loaded address: " + address + ", LatLng: " + latLng.toString());
                        } catch (NumberFormatException e) {
                            Log.e("AddressManager", "Error parsing LatLng values: " + e.getMessage());
                        }
                    } else {
                        Log.e("AddressManager", "Unexpected latLngParts length: " + latLngParts.length);
                    }
                } else {
                    Log.e("AddressManager", "Unexpected parts length: " + parts.length);
                }
            }
        }
    }


    public static class AddressInfo {
        private String address;
        private LatLng latLng;

        public AddressInfo(String address, LatLng latLng) {
            this.address = address;
            this.latLng = latLng;
        }

        public String getAddress() {
            return address;
        }

        public LatLng getLatLng() {
            return latLng;
        }
    }
}
