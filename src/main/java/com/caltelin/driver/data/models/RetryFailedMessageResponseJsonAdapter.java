/*
 * Converts RetryFailedMessageResponse to and from a JSON object with conversation and message.
 * Unlike the lenient model adapters, both properties are required. An explicit null fails as soon
 * as it is read, and an absent key fails after the object ends. The nested values go through
 * adapters that Moshi supplies for ConversationDetail and Message.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class RetryFailedMessageResponseJsonAdapter extends JsonAdapter<RetryFailedMessageResponse> {
    public final JsonAdapter<ConversationDetail> conversationAdapter;
    public final JsonAdapter<Message> messageAdapter;
    /**
     * Index 0 is conversation and index 1 is message, matching the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("conversation", "message");

    public RetryFailedMessageResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        this.conversationAdapter = moshi.adapter(ConversationDetail.class, set, "conversation");
        this.messageAdapter = moshi.adapter(Message.class, set, "message");
    }

    @Override
    public RetryFailedMessageResponse fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ConversationDetail conversationDetail = null;
        Message message = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                conversationDetail = this.conversationAdapter.fromJson(reader);
                // A JSON null here stops parsing at once with an unexpected-null error that names
                // the property and the reader's position.
                if (conversationDetail == null) {
                    throw Util.unexpectedNull("conversation", "conversation", reader);
                }
            } else if (index == 1) {
                message = this.messageAdapter.fromJson(reader);
                if (message == null) {
                    throw Util.unexpectedNull("message", "message", reader);
                }
            }
        }
        // The object is closed before the presence checks, so errors for missing keys are raised
        // after the whole object has been consumed.
        reader.endObject();
        // Checked first, so when both keys are absent the error names conversation and not
        // message.
        if (conversationDetail == null) {
            throw Util.missingProperty("conversation", "conversation", reader);
        }
        // Reaching this point means both keys were present and non-null; for example
        // {"conversation":{...}} alone ends in the missing-property error for message.
        if (message != null) {
            return new RetryFailedMessageResponse(conversationDetail, message);
        }
        throw Util.missingProperty("message", "message", reader);
    }

    @Override
    public void toJson(JsonWriter writer, RetryFailedMessageResponse retryFailedMessageResponse) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (retryFailedMessageResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both keys are written in the order conversation, message.
        writer.beginObject();
        writer.name("conversation");
        this.conversationAdapter.toJson(writer, retryFailedMessageResponse.conversation);
        writer.name("message");
        this.messageAdapter.toJson(writer, retryFailedMessageResponse.message);
        writer.endObject();
    }

    public String toString() {
        return ErrorHandler.buildString(48, "GeneratedJsonAdapter(RetryFailedMessageResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
