/*
 * Reads and writes GeoPlace.Response, an object with a "results" array of GeoPlace and a "status"
 * string. Each key goes to its own adapter from Moshi, and unknown keys are skipped. Writing emits
 * both keys in the order results, then status.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import java.util.List;

import pf.y_2;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GeoPlace_ResponseJsonAdapter extends JsonAdapter<GeoPlace.Response> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<GeoPlace>> resultsAdapter;
    public final JsonAdapter<String> statusAdapter;

    public GeoPlace_ResponseJsonAdapter(Moshi moshi) {

        this.options = JsonReader.Options.of("results", "status");
        // The field is typed List<GeoPlace>, so the adapter stored here reads and writes the whole
        // array in one call.
        this.resultsAdapter = moshi.adapter(y_2.G(GeoPlace.class), java.util.Collections.emptySet(), "results");
        this.statusAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "status");

    }

    @Override

    public GeoPlace.Response fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        String status = null;

        List results = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    results = (List) resultsAdapter.fromJson(reader);
                    break;

                case 1:
                    status = statusAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The constructor takes status before results, which is the reverse of the key order in
        // options. Either value stays null when its key was absent from the JSON.
        return new GeoPlace.Response(status, results);
    }

    @Override

    public void toJson(JsonWriter writer, GeoPlace.Response value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        // A null Response is rejected rather than written as JSON null. The message points callers
        // to nullSafe() for that case.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("results");
        this.resultsAdapter.toJson(writer, value.results);
        writer.name("status");
        this.statusAdapter.toJson(writer, value.status);
        writer.endObject();
    }

    @Override

    public String toString() {
        return ErrorHandler.buildString(39, "GeneratedJsonAdapter(GeoPlace.Response)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
