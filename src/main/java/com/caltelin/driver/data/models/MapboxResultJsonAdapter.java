/*
 * Converts between a JSON object and a MapboxResult for Moshi. The constructor obtains a
 * list-of-Feature adapter and a String adapter; fromJson streams the object's keys, hands each
 * known value to the matching adapter and builds the result only when both fields were seen with
 * non-null values, while toJson writes the two fields back in a fixed order.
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

public final class MapboxResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter featuresAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter typeAdapter;

    public MapboxResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Position matters: selectName returns 0 for "features" and 1 for "type", and the branches
        // in fromJson rely on those indexes.
        this.options = JsonReader.Options.of("features", "type");
        // Delegating the list to Moshi means each element is read through whatever adapter Moshi
        // supplies for Feature.
        this.featuresAdapter = moshi.adapter(TypeUtils.listTypeOf(MapboxResult.Feature.class), EmptySet.INSTANCE, "features");
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String type = null;
        List features = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // A key not in options yields -1, so both its name and its whole value are skipped,
            // letting unrelated keys pass without error.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        type = (String) this.typeAdapter.fromJson(jsonReader);
                        // An explicit JSON null fails here at once, whereas a key that never
                        // appears is caught after the loop; a repeated key simply overwrites the
                        // earlier value.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                    }
                } else {
                    features = (List) this.featuresAdapter.fromJson(jsonReader);
                    if (features == null) {
                        throw Util.unexpectedNull("features", "features", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Features is checked before type, so when both keys are absent the reported missing
        // property is features.
        if (features == null) {
            throw Util.missingProperty("features", "features", jsonReader);
        } else if (type != null) {
            return new MapboxResult(type, features);
        } else {
            throw Util.missingProperty("type", "type", jsonReader);
        }
    }

    @Override
    public final String toString() {
        // Yields the label "GeneratedJsonAdapter(MapboxResult)", whose 34 characters match the
        // number passed first.
        return StringBuilders.build(34, "GeneratedJsonAdapter(MapboxResult)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MapboxResult mapboxResult = (MapboxResult) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused with a NullPointerException whose message points to nullSafe()
        // for writing nullable values.
        if (mapboxResult != null) {
            jsonWriter.beginObject();
            jsonWriter.name("features");
            this.featuresAdapter.toJson(jsonWriter, mapboxResult.features);
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, mapboxResult.type);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
