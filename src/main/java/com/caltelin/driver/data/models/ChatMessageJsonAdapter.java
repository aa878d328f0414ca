/*
 * Converts ChatMessage values to and from JSON objects with eight PascalCase keys, using Moshi.
 * The constructor obtains one adapter per value type, and fromJson and toJson pass each key's
 * value through the matching one: five keys share the String adapter, while Attachments, RefId and
 * Read each have their own. Reading accepts keys in any order, ignores unknown ones and checks
 * none as required, so an absent key leaves its field null.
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

public final class ChatMessageJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the index selectName returns, so the case numbers in
     * fromJson depend on this order; reordering the names without renumbering the cases would send
     * values into the wrong fields.
     */
    public final Options options = Options.of("ConversationId", "Body", "SenderId", "TenantId", "Attachments", "RefId", "DateTime", "Read");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter attachmentsAdapter;
    public final JsonAdapter refIdAdapter;
    public final JsonAdapter readAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();
        String conversationId = null;
        String body = null;
        String senderId = null;
        String tenantId = null;
        List attachments = null;
        Object refId = null;
        String dateTime = null;
        Boolean read = null;
        // Each pass consumes one name and its value; a key that appears twice is read twice, and
        // the later value replaces the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys give -1, and both the name and its whole value, even a nested
                    // object or array, are skipped so the loop stays aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    conversationId = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    body = (String) stringAdapter.fromJson(reader);
                    break;
                case 2:
                    senderId = (String) stringAdapter.fromJson(reader);
                    break;
                case 3:
                    tenantId = (String) stringAdapter.fromJson(reader);
                    break;
                case 4:
                    attachments = (List) attachmentsAdapter.fromJson(reader);
                    break;
                case 5:
                    // RefId goes through the adapter for Object, so its value keeps whatever shape
                    // the JSON had instead of being forced to one type.
                    refId = refIdAdapter.fromJson(reader);
                    break;
                case 6:
                    dateTime = (String) stringAdapter.fromJson(reader);
                    break;
                case 7:
                    read = (Boolean) readAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // No field is checked for null before construction, so an empty object {} yields a
        // ChatMessage whose eight fields are all null.
        ChatMessage chatMessage = new ChatMessage(conversationId, body, senderId, tenantId, attachments, refId, dateTime, read);
        return chatMessage;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        ChatMessage chatMessage = (ChatMessage) value;
        Intrinsics.k(writer, "writer");
        if (chatMessage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All eight keys are written on every call, in the same order as the options, whatever
        // each field holds.
        writer.beginObject();
        writer.name("ConversationId");
        stringAdapter.toJson(writer, chatMessage.conversationId);
        writer.name("Body");
        stringAdapter.toJson(writer, chatMessage.body);
        writer.name("SenderId");
        stringAdapter.toJson(writer, chatMessage.senderId);
        writer.name("TenantId");
        stringAdapter.toJson(writer, chatMessage.tenantId);
        writer.name("Attachments");
        this.attachmentsAdapter.toJson(writer, chatMessage.attachments);
        writer.name("RefId");
        this.refIdAdapter.toJson(writer, chatMessage.refId);
        writer.name("DateTime");
        stringAdapter.toJson(writer, chatMessage.dateTime);
        writer.name("Read");
        this.readAdapter.toJson(writer, chatMessage.read);
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(ChatMessage)");
        return sb.toString();
    }

    public ChatMessageJsonAdapter(Moshi moshi) {
        Intrinsics.k(moshi, "moshi");
        // The name given with the shared String adapter is conversationId, the first field that
        // uses it; the same adapter also serves Body, SenderId, TenantId and DateTime.
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "conversationId");
        this.attachmentsAdapter = moshi.adapter(y_2.G(String.class), java.util.Collections.emptySet(), "attachments");
        this.refIdAdapter = moshi.adapter(Object.class, java.util.Collections.emptySet(), "refId");
        this.readAdapter = moshi.adapter(Boolean.class, java.util.Collections.emptySet(), "read");
    }
}
