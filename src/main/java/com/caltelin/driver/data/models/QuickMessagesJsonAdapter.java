/*
 * Reads and writes QuickMessages using the JSON keys _id, DriverId and Body, which differ in
 * spelling and case from the field names. A single String adapter obtained from Moshi in the
 * constructor handles all three values. Input keys may come in any order and unknown ones are
 * skipped, while absent keys leave their field null.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class QuickMessagesJsonAdapter extends JsonAdapter<QuickMessages> {
    /**
     * Shared by id, driverId and body, because all three are plain strings.
     */
    public final JsonAdapter<String> idAdapter;
    /**
     * Matching is exact, so "driverId" in lower case would fall to the skip branch. Index 0 is
     * _id, 1 is DriverId and 2 is Body.
     */
    public final JsonReader.Options options = JsonReader.Options.of("_id", "DriverId", "Body");

    public QuickMessagesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, set, "id");
    }

    @Override
    public QuickMessages fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String driverId = null;
        String body = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                id = this.idAdapter.fromJson(reader);
            } else if (index == 1) {
                driverId = this.idAdapter.fromJson(reader);
            } else if (index == 2) {
                body = this.idAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For example {"_id":"7","Body":"hi"} produces QuickMessages("7", null, "hi").
        return new QuickMessages(id, driverId, body);
    }

    @Override
    public void toJson(JsonWriter writer, QuickMessages quickMessages) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (quickMessages == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output uses the same three key names, in the order _id, DriverId, Body.
        writer.beginObject();
        writer.name("_id");
        this.idAdapter.toJson(writer, quickMessages.id);
        writer.name("DriverId");
        this.idAdapter.toJson(writer, quickMessages.driverId);
        writer.name("Body");
        this.idAdapter.toJson(writer, quickMessages.body);
        writer.endObject();
    }

    public String toString() {
        return ErrorHandler.buildString(35, "GeneratedJsonAdapter(QuickMessages)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
