/*
 * Reads and writes the top-level directions object, whose only recognised key is "routes". The
 * routes array is passed whole to a list adapter that Moshi builds for Route elements, and every
 * other top-level key is skipped.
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

public final class GoogleDirectionResultJsonAdapter extends JsonAdapter<GoogleDirectionResult> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<GoogleDirectionResult.Route>> routesAdapter;

    public GoogleDirectionResultJsonAdapter(Moshi moshi) {

        this.options = JsonReader.Options.of("routes");
        this.routesAdapter = moshi.adapter(y_2.G(GoogleDirectionResult.Route.class), java.util.Collections.emptySet(), "routes");
    }

    @Override

    public GoogleDirectionResult fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        List routes = null;

        while (reader.hasNext()) {
            // selectName returns 0 for "routes" and -1 for any other name. The -1 branch must skip
            // both the name and the value so the reader lands on the next key.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    routes = (List) routesAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // An object without "routes" still yields a result, with routes left null.
        return new GoogleDirectionResult(routes);
    }

    @Override

    public void toJson(JsonWriter writer, GoogleDirectionResult value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("routes");
        this.routesAdapter.toJson(writer, value.routes);
        writer.endObject();
    }

    @Override

    public String toString() {
        return ErrorHandler.buildString(43, "GeneratedJsonAdapter(GoogleDirectionResult)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
