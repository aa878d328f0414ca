/*
 * Converts Attachments to and from a JSON object with the keys _id, URL, Name and ThumbnailURL.
 * The constructor fetches a single string delegate from Moshi, and all four fields share it for
 * both reading and writing. Keys are matched by their position in options, and unknown keys are
 * skipped.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import java.util.Objects;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

public final class AttachmentsJsonAdapter extends JsonAdapter<Attachments> {
    private final JsonAdapter<String> stringAdapter;
    /**
     * Key case matters: "URL" and "ThumbnailURL" are upper case. The list positions 0 to 3 select
     * the branches in fromJson.
     */
    private final Options options = Options.of("_id", "URL", "Name", "ThumbnailURL");

    public AttachmentsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public Attachments fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // The reader must be at the start of an object. A field whose key never appears stays
        // null.
        jsonReader.beginObject();
        String id = null;
        String url = null;
        String name = null;
        String thumbnailUrl = null;
        while (jsonReader.hasNext()) {
            // Returns the key's index in options, or -1 for an unlisted key. A repeated key
            // overwrites the earlier value.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                thumbnailUrl = this.stringAdapter.fromJson(jsonReader);
                            }
                        } else {
                            name = this.stringAdapter.fromJson(jsonReader);
                        }
                    } else {
                        url = this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    id = this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                // Both the unknown name and its value are consumed, keeping the reader aligned for
                // the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Arguments follow the constructor's order (id, url, name, thumbnailUrl), not the order of
        // the field declarations.
        return new Attachments(id, url, name, thumbnailUrl);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Attachments value) throws java.io.IOException {
        Attachments attachments = value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Attachments is rejected here. Use nullSafe() to write nulls.
        Objects.requireNonNull(attachments, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Key spelling and order match options, so output reads back into an equal Attachments.
        jsonWriter.name("_id");
        this.stringAdapter.toJson(jsonWriter, attachments.id);
        jsonWriter.name("URL");
        this.stringAdapter.toJson(jsonWriter, attachments.url);
        jsonWriter.name("Name");
        this.stringAdapter.toJson(jsonWriter, attachments.name);
        jsonWriter.name("ThumbnailURL");
        this.stringAdapter.toJson(jsonWriter, attachments.thumbnailUrl);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the model type this adapter handles.
        return ErrorHandler.buildString(33, "GeneratedJsonAdapter(Attachments)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
