/*
 * Reads and writes one Geometry object for Moshi, reached whenever a Feature's "geometry" value is
 * parsed. The constructor asks Moshi for a three-deep list-of-Double adapter and a String adapter;
 * fromJson gathers "coordinates" and "type", fails on a null or missing value for either, and then
 * builds the Geometry type-first, while toJson writes coordinates then type.
 */
package com.caltelin.driver.data.models;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import java.io.IOException;
import java.util.List;

import types.TypeUtils;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class MapboxResult_GeometryJsonAdapter extends JsonAdapter {
    public final JsonAdapter coordinatesAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter typeAdapter;

    public MapboxResult_GeometryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 maps to "coordinates" and 1 to "type", the positions the branches in fromJson
        // test.
        this.options = JsonReader.Options.of("coordinates", "type");
        // Wrapping Double in listTypeOf three times mirrors the field's List<List<List<Double>>>,
        // so a value like [[[1.0, 2.0]]] is read as nested lists down to Double.
        this.coordinatesAdapter = moshi.adapter(TypeUtils.listTypeOf(TypeUtils.listTypeOf(TypeUtils.listTypeOf(Double.class))), EmptySet.INSTANCE, "coordinates");
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List coordinates = null;
        String type = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Any other key returns -1 and has both its name and value skipped, so extra fields in
            // a geometry do not stop parsing.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        type = (String) this.typeAdapter.fromJson(jsonReader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                    }
                } else {
                    coordinates = (List) this.coordinatesAdapter.fromJson(jsonReader);
                    // An explicit null for coordinates fails here; an empty array [] is non-null
                    // and passes.
                    if (coordinates == null) {
                        throw Util.unexpectedNull("coordinates", "coordinates", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Coordinates are checked before type, so when both are absent the error names
        // coordinates.
        if (coordinates == null) {
            throw Util.missingProperty("coordinates", "coordinates", jsonReader);
        } else if (type != null) {
            // Geometry's constructor takes type first, so the arguments appear in the opposite
            // order from the Feature adapter's call.
            return new MapboxResult.Geometry(type, coordinates);
        } else {
            throw Util.missingProperty("type", "type", jsonReader);
        }
    }

    @Override
    public final String toString() {
        // Label "GeneratedJsonAdapter(MapboxResult.Geometry)" is 43 characters long, the number
        // given first.
        return StringBuilders.build(43, "GeneratedJsonAdapter(MapboxResult.Geometry)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MapboxResult.Geometry geometry = (MapboxResult.Geometry) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null values are refused with a NullPointerException that recommends nullSafe().
        if (geometry != null) {
            jsonWriter.beginObject();
            jsonWriter.name("coordinates");
            this.coordinatesAdapter.toJson(jsonWriter, geometry.coordinates);
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, geometry.type);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
