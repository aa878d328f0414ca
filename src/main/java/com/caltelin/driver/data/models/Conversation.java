/*
 * Holds one conversation as an id and a list of Message values, and compares, hashes and prints
 * instances by those two fields, so two instances with equal fields count as equal.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Conversation {

    public final String id;
    public final List<Message> messages;

    public Conversation(String id, List<Message> messages) {
        this.id = id;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) object;
        if (!Intrinsics.b(this.id, conversation.id)) {
            return false;
        }
        return Intrinsics.b(this.messages, conversation.messages);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int messagesHash = 0;
        // A null field adds 0; the result is 31 times the id hash plus the messages hash, so an id
        // of "a" (hash 97) with null messages gives 3007.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        List<Message> messages = this.messages;
        if (messages != null) {
            messagesHash = messages.hashCode();
        }
        return result + messagesHash;
    }

    @Override
    public final String toString() {
        return "Conversation(id=" + this.id + ", messages=" + this.messages + ")";
    }
}
