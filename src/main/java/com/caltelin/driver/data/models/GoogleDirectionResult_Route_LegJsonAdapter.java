/*
 * Converts a single leg object between JSON and GoogleDirectionResult.Route.Leg. Two adapters are
 * fetched from Moshi once per instance: a DirectionLabel adapter shared by distance and duration,
 * and a DirectionLatLng adapter shared by end_location and start_location. fromJson collects the
 * four values by key index and calls the constructor after the object closes. toJson writes the
 * keys back in a fixed order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GoogleDirectionResult_Route_LegJsonAdapter extends JsonAdapter<GoogleDirectionResult.Route.Leg> {
    public final JsonReader.Options options;
    public final JsonAdapter<DirectionLabel> labelAdapter;
    public final JsonAdapter<DirectionLatLng> latLngAdapter;

    public GoogleDirectionResult_Route_LegJsonAdapter(Moshi moshi) {

        // Indices 0 to 3 follow this list. Here end_location comes before start_location, as it
        // does in the constructor, so changing either order needs the same change in the switch
        // and in the constructor call.
        this.options = JsonReader.Options.of("distance", "duration", "end_location", "start_location");
        this.labelAdapter = moshi.adapter(DirectionLabel.class, java.util.Collections.emptySet(), "distance");
        this.latLngAdapter = moshi.adapter(DirectionLatLng.class, java.util.Collections.emptySet(), "endLocation");
    }

    @Override

    public GoogleDirectionResult.Route.Leg fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        DirectionLabel distance = null;

        DirectionLabel duration = null;

        DirectionLatLng endLocation = null;

        DirectionLatLng startLocation = null;

        // An unrecognised key returns -1, and its value is skipped however deeply it is nested,
        // without being parsed into a model.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    distance = labelAdapter.fromJson(reader);
                    break;

                case 1:
                    duration = labelAdapter.fromJson(reader);
                    break;

                case 2:
                    endLocation = latLngAdapter.fromJson(reader);
                    break;

                case 3:
                    startLocation = latLngAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The constructor's argument order is distance, duration, endLocation, startLocation. Two
        // pairs share a type, so swapping them would still compile and would silently exchange the
        // values.
        return new GoogleDirectionResult.Route.Leg(distance, duration, endLocation, startLocation);
    }

    @Override

    public void toJson(JsonWriter writer, GoogleDirectionResult.Route.Leg value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("distance");
        this.labelAdapter.toJson(writer, value.distance);
        writer.name("duration");
        this.labelAdapter.toJson(writer, value.duration);
        writer.name("end_location");
        this.latLngAdapter.toJson(writer, value.endLocation);
        writer.name("start_location");
        this.latLngAdapter.toJson(writer, value.startLocation);
        writer.endObject();
    }

    @Override

    public String toString() {
        return ErrorHandler.buildString(53, "GeneratedJsonAdapter(GoogleDirectionResult.Route.Leg)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
