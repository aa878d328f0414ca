/*
 * Converts CreateLanraTroBookingRequest.Response, which holds a single booking id, to and from a
 * one-key JSON object with Moshi, reading keys in any order and skipping all others.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

/**
 * Adapter for CreateLanraTroBookingRequest.Response. The JSON key "Id" maps to the bookingId
 * field.
 */
public final class CreateLanraTroBookingRequest_ResponseJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("Id");
    public final JsonAdapter bookingIdAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();
        String bookingId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // With one option, selectName yields 0 for Id or -1 for anything else; a repeated
                // Id overwrites the earlier value.
                if (index == 0) {
                    bookingId = (String) bookingIdAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys and their values are skipped whole, nested structures included.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No required check is made, so a body without Id, such as {}, produces a Response whose
        // bookingId is null.
        return new CreateLanraTroBookingRequest.Response(bookingId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        CreateLanraTroBookingRequest.Response response = (CreateLanraTroBookingRequest.Response) value;
        Intrinsics.k(writer, "writer");
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // The Id key is written on every call, whether bookingId is null or not.
        writer.name("Id");
        bookingIdAdapter.toJson(writer, response.bookingId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity 59 equals the length of the string appended next, so the builder never has
        // to grow.
        StringBuilder sb = new StringBuilder(59);
        sb.append("GeneratedJsonAdapter(CreateLanraTroBookingRequest.Response)");
        return sb.toString();
    }

    public CreateLanraTroBookingRequest_ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.k(moshi, "moshi");
        this.bookingIdAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "bookingId");
    }
}
