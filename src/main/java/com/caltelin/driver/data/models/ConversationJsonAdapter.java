/*
 * Converts Conversation values to and from JSON objects keyed conversationId and messages, using
 * Moshi. The constructor obtains a String adapter for the id and a separate adapter for the
 * messages, built from Message.class, and fromJson and toJson pass each key's value through the
 * matching one. Unknown keys are skipped and neither field is required, so a missing key leaves
 * that field null.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import java.util.List;

import pf.y_2;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;

public final class ConversationJsonAdapter extends JsonAdapter {
    /**
     * The JSON key conversationId fills the field named id; selectName returns 0 for it and 1 for
     * messages, the indices the nested checks in fromJson test.
     */
    public final Options options = Options.of("conversationId", "messages");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter messagesAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();
        String id = null;
        List messages = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        messages = (List) messagesAdapter.fromJson(reader);
                    }
                } else {
                    id = (String) stringAdapter.fromJson(reader);
                }
            } else {
                // A name outside the two options returns -1; its name and full value are skipped
                // so reading resumes at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A repeated key keeps its last value, and {} gives a Conversation with both fields null.
        return new Conversation(id, messages);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        Conversation conversation = (Conversation) value;
        Intrinsics.k(writer, "writer");
        if (conversation == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both keys are written on every call, even when a field is null.
        writer.beginObject();
        writer.name("conversationId");
        stringAdapter.toJson(writer, conversation.id);
        writer.name("messages");
        messagesAdapter.toJson(writer, conversation.messages);
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(Conversation)");
        return sb.toString();
    }

    public ConversationJsonAdapter(Moshi moshi) {
        Intrinsics.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "id");
        this.messagesAdapter = moshi.adapter(y_2.G(Message.class), java.util.Collections.emptySet(), "messages");
    }
}
