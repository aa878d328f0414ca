/*
 * Converts a JSON object with a single "location" key to and from GeoPlace.Geometry, and hands the
 * coordinate value itself to a DirectionLatLng adapter obtained from Moshi. Reading walks every
 * key, keeps the one it recognises and discards the rest. Writing emits that one key on every
 * call.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GeoPlace_GeometryJsonAdapter extends JsonAdapter<GeoPlace.Geometry> {
    /**
     * This is the key table for selectName. Each name's position is the case number that fromJson
     * switches on, so the list order and the cases must change together.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<DirectionLatLng> latLngAdapter;

    public GeoPlace_GeometryJsonAdapter(Moshi moshi) {

        this.options = JsonReader.Options.of("location");
        this.latLngAdapter = moshi.adapter(DirectionLatLng.class, java.util.Collections.emptySet(), "latLng");
    }

    @Override

    public GeoPlace.Geometry fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        DirectionLatLng latLng = null;

        // A repeated "location" key overwrites the earlier value. A missing one leaves latLng
        // null, and the Geometry is still built from it.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    latLng = latLngAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new GeoPlace.Geometry(latLng);
    }

    @Override

    public void toJson(JsonWriter writer, GeoPlace.Geometry value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("location");
        this.latLngAdapter.toJson(writer, value.latLng);
        writer.endObject();
    }

    @Override

    public String toString() {
        return ErrorHandler.buildString(39, "GeneratedJsonAdapter(GeoPlace.Geometry)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
