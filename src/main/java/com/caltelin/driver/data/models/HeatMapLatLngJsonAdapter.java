/*
 * Converts between a JSON object with "Latitude" and "Longitude" keys and a HeatMapLatLng, using
 * one Moshi adapter for Double to read and write both values. fromJson walks the object's keys,
 * matches each against a fixed option list and keeps the last value seen per key, then builds the
 * model; toJson writes both keys in a fixed order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import util.ErrorHandler;

import collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

public final class HeatMapLatLngJsonAdapter extends JsonAdapter {
    public final JsonAdapter doubleAdapter;
    public final Options options;

    public HeatMapLatLngJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option positions are what selectName returns: "Latitude" is 0 and "Longitude" is 1, so
        // the switch in fromJson must follow this order.
        Options options = Options.of("Latitude", "Longitude");
        this.options = options;
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lat");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double lat = null;
        Double lng = null;
        while (reader.hasNext()) {
            // For {"Latitude":1.5,"Zoom":4,"Longitude":3.0} selectName yields 0, -1, 1, giving
            // HeatMapLatLng(1.5, 3.0); a missing key leaves that coordinate null.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    lat = (Double) this.doubleAdapter.fromJson(reader);
                    break;
                case 1:
                    lng = (Double) this.doubleAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new HeatMapLatLng(lat, lng);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj != null) {
            writer.beginObject();
            writer.name("Latitude");
            this.doubleAdapter.toJson(writer, ((HeatMapLatLng) obj).lat);
            writer.name("Longitude");
            this.doubleAdapter.toJson(writer, ((HeatMapLatLng) obj).lng);
            writer.endObject();
            return;
        }
        // A null model is rejected here instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ErrorHandler.buildString(35, "GeneratedJsonAdapter(HeatMapLatLng)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
