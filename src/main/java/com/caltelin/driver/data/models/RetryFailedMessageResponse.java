/*
 * Pairs a ConversationDetail with a Message as the result of retrying a failed message, with
 * equality, hashing and a string form based on both. RetryFailedMessageResponseJsonAdapter
 * requires both values when reading.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RetryFailedMessageResponse {
    public final ConversationDetail conversation;
    public final Message message;

    public RetryFailedMessageResponse(ConversationDetail conversation, Message message) {
        this.conversation = conversation;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryFailedMessageResponse)) {
            return false;
        }
        RetryFailedMessageResponse retryFailedMessageResponse = (RetryFailedMessageResponse) other;
        // Equal only when both the conversation and the message match.
        return Intrinsics.areEqual(this.conversation, retryFailedMessageResponse.conversation) && Intrinsics.areEqual(this.message, retryFailedMessageResponse.message);
    }

    public final int hashCode() {
        // Computes 31 * conversation hash + message hash; for example hashes 2 and 5 give 67.
        return this.message.hashCode() + (this.conversation.hashCode() * 31);
    }

    public final String toString() {
        return "RetryFailedMessageResponse(conversation=" + this.conversation + ", message=" + this.message + ")";
    }
}
