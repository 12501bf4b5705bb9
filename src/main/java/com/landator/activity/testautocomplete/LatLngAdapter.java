/*
 * Gson calls write and read whenever it meets a LatLng value, once this adapter is registered for
 * that type.
 */
package com.landator.activity.testautocomplete;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes a geocoding {"lat": .., "lng": ..} object as a LatLng.
 */
public class LatLngAdapter extends TypeAdapter<LatLng> {
    @Override
    public void write(JsonWriter out, LatLng value) throws IOException {
        // Writes latitude, then longitude, under the same keys read accepts.
        out.beginObject().name("lat").value(value.latitude).name("lng").value(value.longitude).endObject();
    }

    @Override
    public LatLng read(JsonReader in) throws IOException {
        // Keys may come in any order, and a missing one stays 0, so {"lat": 5} reads as 5, 0.
        double lat = 0, lng = 0;
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Unknown keys are skipped, which keeps the reader positioned correctly for endObject.
            if (name.equals("lat")) lat = in.nextDouble();
            else if (name.equals("lng")) lng = in.nextDouble();
            else in.skipValue();
        }
        in.endObject();
        return new LatLng(lat, lng);
    }
}
