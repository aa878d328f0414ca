/*
 * Reads and writes one Feature object for Moshi, and is the adapter reached for each list element
 * when a MapboxResult is parsed. The constructor gets a Geometry adapter and a String adapter,
 * fromJson collects the "geometry" and "type" keys, requires both to be present and non-null, and
 * then calls the geometry-first Feature constructor; toJson writes geometry then type.
 */
package com.caltelin.driver.data.models;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class MapboxResult_FeatureJsonAdapter extends JsonAdapter {
    public final JsonAdapter geometryAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter typeAdapter;

    public MapboxResult_FeatureJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "geometry" and 1 is "type"; reordering these names would route values to the
        // wrong adapter in fromJson.
        this.options = JsonReader.Options.of("geometry", "type");
        // Nested geometry objects are read through the adapter Moshi supplies for
        // MapboxResult.Geometry.
        this.geometryAdapter = moshi.adapter(MapboxResult.Geometry.class, EmptySet.INSTANCE, "geometry");
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        MapboxResult.Geometry geometry = null;
        String type = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys (index -1) are skipped name and value together, so the reader stays
            // aligned on the next key.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        type = (String) this.typeAdapter.fromJson(jsonReader);
                        // Null in the JSON is an error straight away; only an absent key reaches
                        // the missing-property checks after endObject.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                    }
                } else {
                    geometry = (MapboxResult.Geometry) this.geometryAdapter.fromJson(jsonReader);
                    if (geometry == null) {
                        throw Util.unexpectedNull("geometry", "geometry", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Geometry is verified first, so an object lacking both keys reports geometry as missing.
        if (geometry == null) {
            throw Util.missingProperty("geometry", "geometry", jsonReader);
        } else if (type != null) {
            // Argument order here is geometry then type, matching the Feature constructor rather
            // than the type-first order used elsewhere.
            return new MapboxResult.Feature(geometry, type);
        } else {
            throw Util.missingProperty("type", "type", jsonReader);
        }
    }

    @Override
    public final String toString() {
        // Label "GeneratedJsonAdapter(MapboxResult.Feature)" is 42 characters, the number passed
        // first.
        return StringBuilders.build(42, "GeneratedJsonAdapter(MapboxResult.Feature)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MapboxResult.Feature feature = (MapboxResult.Feature) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing null is rejected with the same nullSafe() hint as the other generated adapters.
        if (feature != null) {
            jsonWriter.beginObject();
            jsonWriter.name("geometry");
            this.geometryAdapter.toJson(jsonWriter, feature.geometry);
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, feature.type);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
