/*
 * Maps the string keys "compound_code" and "global_code" onto GeoPlace.Zipcode and back. Both keys
 * share one String adapter from Moshi, so reading fills two local slots by key index and writing
 * uses the same adapter twice.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GeoPlace_ZipcodeJsonAdapter extends JsonAdapter<GeoPlace.Zipcode> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public GeoPlace_ZipcodeJsonAdapter(Moshi moshi) {

        this.options = JsonReader.Options.of("compound_code", "global_code");
        // One adapter serves both fields because both values are plain strings. The "compoundCode"
        // argument does not limit the adapter to that key.
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "compoundCode");
    }

    @Override

    public GeoPlace.Zipcode fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        String name = null;

        String name2 = null;

        // Keys may arrive in any order: case 0 is compound_code and case 1 is global_code,
        // following options. An unknown key's value is skipped whole by skipValue, even when it is
        // a nested object.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    name = stringAdapter.fromJson(reader);
                    break;

                case 1:
                    name2 = stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Values go to the constructor in option order, compound_code and then global_code. An
        // absent key leaves its slot null.
        return new GeoPlace.Zipcode(name, name2);
    }

    @Override

    public void toJson(JsonWriter writer, GeoPlace.Zipcode value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("compound_code");
        this.stringAdapter.toJson(writer, value.compoundCode);
        writer.name("global_code");
        this.stringAdapter.toJson(writer, value.globalCode);
        writer.endObject();
    }

    @Override

    public String toString() {
        return ErrorHandler.buildString(38, "GeneratedJsonAdapter(GeoPlace.Zipcode)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
