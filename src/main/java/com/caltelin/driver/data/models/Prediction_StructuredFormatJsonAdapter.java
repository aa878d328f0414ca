/*
 * Maps the JSON object with main_text and secondary_text to a Prediction.StructuredFormat and
 * back. One String adapter, created once from Moshi in the constructor, reads and writes both
 * fields. Unknown keys are skipped and absent keys stay null, so reading an empty object yields a
 * value with both texts null.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class Prediction_StructuredFormatJsonAdapter extends JsonAdapter<Prediction.StructuredFormat> {
    /**
     * This single String adapter handles secondary_text as well as main_text, despite its name.
     */
    public final JsonAdapter<String> mainTextAdapter;
    /**
     * Index 0 is main_text and index 1 is secondary_text, matching the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("main_text", "secondary_text");

    public Prediction_StructuredFormatJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        this.mainTextAdapter = moshi.adapter(String.class, set, "mainText");
    }

    @Override
    public Prediction.StructuredFormat fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String mainText = null;
        String secondaryText = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unrecognised key is skipped together with its value, so the next hasNext check
            // sees the following key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                mainText = this.mainTextAdapter.fromJson(reader);
            } else if (index == 1) {
                secondaryText = this.mainTextAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For example {"secondary_text":"b","x":1} gives StructuredFormat(null, "b").
        return new Prediction.StructuredFormat(mainText, secondaryText);
    }

    @Override
    public void toJson(JsonWriter writer, Prediction.StructuredFormat structuredFormat) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (structuredFormat == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both keys are written every time, main_text first.
        writer.beginObject();
        writer.name("main_text");
        this.mainTextAdapter.toJson(writer, structuredFormat.mainText);
        writer.name("secondary_text");
        this.mainTextAdapter.toJson(writer, structuredFormat.secondaryText);
        writer.endObject();
    }

    public String toString() {
        return ErrorHandler.buildString(49, "GeneratedJsonAdapter(Prediction.StructuredFormat)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
