/*
 * Converts between a JSON object with the keys description, place_id and structured_formatting and
 * a Prediction. The constructor fetches both field adapters from Moshi once, and fromJson and
 * toJson reuse them on every call. The nested object is handled by Moshi's StructuredFormat
 * adapter. Reading is lenient: keys may arrive in any order, unknown keys are skipped and absent
 * keys leave their field null.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PredictionJsonAdapter extends JsonAdapter<Prediction> {
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Prediction.StructuredFormat> structuredFormatAdapter;
    /**
     * selectName returns positions in this list, so the order must match the branches in fromJson:
     * 0 is description, 1 is place_id, 2 is structured_formatting.
     */
    public final JsonReader.Options options = JsonReader.Options.of("description", "place_id", "structured_formatting");

    public PredictionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        // One String adapter serves both description and place_id; the last argument names the
        // property in Moshi's error messages.
        this.stringAdapter = moshi.adapter(String.class, set, "desc");
        this.structuredFormatAdapter = moshi.adapter(Prediction.StructuredFormat.class, set, "structuredFormat");
    }

    @Override
    public Prediction fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String desc = null;
        String placeId = null;
        Prediction.StructuredFormat structuredFormat = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unlisted key needs both its name and its value consumed so that the reader stays
            // positioned at the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                desc = this.stringAdapter.fromJson(reader);
            } else if (index == 1) {
                placeId = this.stringAdapter.fromJson(reader);
            } else if (index == 2) {
                structuredFormat = this.structuredFormatAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A repeated key keeps its last value because each branch overwrites its variable; for
        // example {"place_id":"x","extra":1} gives Prediction(null, "x", null).
        return new Prediction(desc, placeId, structuredFormat);
    }

    @Override
    public void toJson(JsonWriter writer, Prediction prediction) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (prediction == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are written in this fixed order even when a field is null, and each field
        // adapter decides how its value is written.
        writer.beginObject();
        writer.name("description");
        this.stringAdapter.toJson(writer, prediction.desc);
        writer.name("place_id");
        this.stringAdapter.toJson(writer, prediction.placeId);
        writer.name("structured_formatting");
        this.structuredFormatAdapter.toJson(writer, prediction.structuredFormat);
        writer.endObject();
    }

    public String toString() {
        return ErrorHandler.buildString(32, "GeneratedJsonAdapter(Prediction)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
