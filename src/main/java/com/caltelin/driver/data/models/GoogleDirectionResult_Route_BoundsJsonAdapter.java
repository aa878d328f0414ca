/*
 * Converts a bounding-box object with "northeast" and "southwest" corners to and from
 * GoogleDirectionResult.Route.Bounds. A single DirectionLatLng adapter from Moshi serves both
 * corners, so the two corners are handled the same way and differ only in which local slot or
 * field they use.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GoogleDirectionResult_Route_BoundsJsonAdapter extends JsonAdapter<GoogleDirectionResult.Route.Bounds> {
    public final JsonReader.Options options;
    public final JsonAdapter<DirectionLatLng> latLngAdapter;

    public GoogleDirectionResult_Route_BoundsJsonAdapter(Moshi moshi) {

        // Position decides the case: "northeast" is 0 and "southwest" is 1. Renaming or reordering
        // these strings must be matched in the switch.
        this.options = JsonReader.Options.of("northeast", "southwest");
        this.latLngAdapter = moshi.adapter(DirectionLatLng.class, java.util.Collections.emptySet(), "northeast");
    }

    @Override

    public GoogleDirectionResult.Route.Bounds fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        DirectionLatLng northeast = null;

        DirectionLatLng southwest = null;

        // For input {"southwest": A, "extra": 1, "northeast": B}, the loop fills southwest with A,
        // skips extra, then fills northeast with B. The order of keys in the JSON does not matter.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    northeast = latLngAdapter.fromJson(reader);
                    break;

                case 1:
                    southwest = latLngAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new GoogleDirectionResult.Route.Bounds(northeast, southwest);
    }

    @Override

    public void toJson(JsonWriter writer, GoogleDirectionResult.Route.Bounds value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("northeast");
        this.latLngAdapter.toJson(writer, value.northeast);
        writer.name("southwest");
        // Both keys are written on every call, and each corner value is handed to the shared
        // adapter as it is.
        this.latLngAdapter.toJson(writer, value.southwest);
        writer.endObject();
    }

    @Override

    public String toString() {
        return ErrorHandler.buildString(56, "GeneratedJsonAdapter(GoogleDirectionResult.Route.Bounds)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
