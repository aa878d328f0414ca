/*
 * Converts between a JSON object and a Message for Moshi. The constructor asks Moshi for one
 * adapter per value kind: String, list of Attachments, Boolean, and a qualified Instant. fromJson
 * maps each known key to a local through its options index and leaves every absent key null, then
 * calls the Message constructor, while toJson writes all eleven keys in the same order as the
 * options.
 */
package com.caltelin.driver.data.models;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import java.io.IOException;
import java.util.List;

import types.TypeUtils;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import org.threeten.bp.Instant;

import qualifier.QualifierAnnotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

public final class MessageJsonAdapter extends JsonAdapter {
    public final JsonAdapter attachmentsAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter dateTimeAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public MessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here drives the switch in fromJson: 0 "_id"→id, 1 "Attachments", 2
        // "Read"→isRead, 3 "isDeleted", 4 "SenderId", 5 "Body"→text, 6 "DateTime", 7
        // "NotifyStaff", 8 "TenantId", 9 "conversationId", 10 "Type"; key names are matched
        // exactly, including case.
        this.options = JsonReader.Options.of("_id", "Attachments", "Read", "isDeleted", "SenderId", "Body", "DateTime", "NotifyStaff", "TenantId", "conversationId", "Type");
        Class<String> stringType = String.class;
        Set noQualifiers = EmptySet.INSTANCE;
        // One String adapter serves all six string fields; the "id" name only appears in errors
        // reported by Moshi.
        this.stringAdapter = moshi.adapter(stringType, noQualifiers, "id");
        this.attachmentsAdapter = moshi.adapter(TypeUtils.listTypeOf(Attachments.class), noQualifiers, "attachments");
        // Likewise one Boolean adapter reads isRead, isDeleted and notifyStaff.
        this.booleanAdapter = moshi.adapter(Boolean.class, noQualifiers, "isRead");
        // The date-time field is read through a qualified adapter.
        this.dateTimeAdapter = moshi.adapter(Instant.class, SetsKt.setOf(new QualifierAnnotation(3)), "dateTime");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // Every local starts as null and no null or presence check follows, so missing keys and
        // JSON nulls both leave the field null.
        jsonReader.beginObject();
        Boolean isRead = null;
        List<Attachments> attachments = null;
        Boolean isDeleted = null;
        String id = null;
        String senderId = null;
        String text = null;
        Instant dateTime = null;
        String tenantId = null;
        String conversationId = null;
        String type = null;
        Boolean notifyStaff = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Unmatched keys are skipped name and value together, keeping the reader aligned
                // on the next key.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    attachments = (List) this.attachmentsAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    isRead = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    isDeleted = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    senderId = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    text = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    // Only the DateTime key goes through the qualified adapter; its format rules
                    // live in that adapter, not here.
                    dateTime = (Instant) this.dateTimeAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    notifyStaff = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    tenantId = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    conversationId = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 10:
                    type = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Argument order must match the Message constructor exactly, because neighbouring
        // parameters share types and a swap would still compile.
        return new Message(id, attachments, isRead, isDeleted, senderId, text, dateTime, notifyStaff, tenantId, conversationId, type);
    }

    @Override
    public final String toString() {
        // Label "GeneratedJsonAdapter(Message)" is 29 characters, the number passed first.
        return StringBuilders.build(29, "GeneratedJsonAdapter(Message)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Message message = (Message) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Message is rejected with a NullPointerException that suggests nullSafe().
        if (message != null) {
            jsonWriter.beginObject();
            // Each field is written under its JSON key, e.g. text goes out as "Body" and id as
            // "_id", so a round trip through fromJson restores the same fields.
            jsonWriter.name("_id");
            this.stringAdapter.toJson(jsonWriter, message.id);
            jsonWriter.name("Attachments");
            this.attachmentsAdapter.toJson(jsonWriter, message.attachments);
            jsonWriter.name("Read");
            this.booleanAdapter.toJson(jsonWriter, message.isRead);
            jsonWriter.name("isDeleted");
            this.booleanAdapter.toJson(jsonWriter, message.isDeleted);
            jsonWriter.name("SenderId");
            this.stringAdapter.toJson(jsonWriter, message.senderId);
            jsonWriter.name("Body");
            this.stringAdapter.toJson(jsonWriter, message.text);
            jsonWriter.name("DateTime");
            this.dateTimeAdapter.toJson(jsonWriter, message.dateTime);
            jsonWriter.name("NotifyStaff");
            this.booleanAdapter.toJson(jsonWriter, message.notifyStaff);
            jsonWriter.name("TenantId");
            this.stringAdapter.toJson(jsonWriter, message.tenantId);
            jsonWriter.name("conversationId");
            this.stringAdapter.toJson(jsonWriter, message.conversationId);
            jsonWriter.name("Type");
            this.stringAdapter.toJson(jsonWriter, message.type);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
