/*
 * Maps an overview polyline object, whose single recognised key is "points", to
 * GoogleDirectionResult.Route.OverviewPolyline and back, using Moshi's String adapter for the
 * value. Reading keeps the last "points" value it meets and skips everything else. Writing emits
 * exactly that one key on every call.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GoogleDirectionResult_Route_OverviewPolylineJsonAdapter extends JsonAdapter<GoogleDirectionResult.Route.OverviewPolyline> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public GoogleDirectionResult_Route_OverviewPolylineJsonAdapter(Moshi moshi) {

        this.options = JsonReader.Options.of("points");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "points");
    }

    @Override

    public GoogleDirectionResult.Route.OverviewPolyline fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        String points = null;

        // An empty object {} leaves points null and still returns an OverviewPolyline rather than
        // failing.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    points = stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new GoogleDirectionResult.Route.OverviewPolyline(points);
    }

    @Override

    public void toJson(JsonWriter writer, GoogleDirectionResult.Route.OverviewPolyline value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        // A null OverviewPolyline cannot be written directly; callers need the nullSafe() wrapper
        // that the message names.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("points");
        this.stringAdapter.toJson(writer, value.points);
        writer.endObject();
    }

    @Override

    public String toString() {
        // The first argument, 66, is the label's length: 21 for "GeneratedJsonAdapter(", 44 for
        // "GoogleDirectionResult.Route.OverviewPolyline" and 1 for ")".
        return ErrorHandler.buildString(66, "GeneratedJsonAdapter(GoogleDirectionResult.Route.OverviewPolyline)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
