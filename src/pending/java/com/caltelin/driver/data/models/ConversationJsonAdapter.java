package com.caltelin.driver.data.models;

import gd.Intrinsics;

import java.util.List;

import pf.y_2;

import se.q_2;

import vc.e0_2;
import vc.n0_2;
import vc.t_2;
import vc.w_2;

/**
 * The JSON key is "conversationId", while the Conversation field is id.
 */
public final class ConversationJsonAdapter extends t_2 {
    /**
     * Position 0 is read into id and position 1 into messages. Keep this list in step with the
     * branches in fromJson.
     */
    public final w_2 options = w_2.a("conversationId", "messages");
    public final t_2 stringAdapter;
    public final t_2 messagesAdapter;

    @Override
    public final Object fromJson(vc.y_2 reader) {
        Intrinsics.k(reader, "reader");
        reader.h();
        String id = null;
        List messages = null;
        while (reader.I()) {
            int index = reader.q0(this.options);
            // -1 is not a position in options, and its branch stores nothing.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        messages = (List) messagesAdapter.fromJson(reader);
                    }
                } else {
                    id = (String) stringAdapter.fromJson(reader);
                }
            } else {
                reader.s0();
                reader.t0();
            }
        }
        reader.A();
        // Neither key is required. A missing one leaves id or messages null, and a repeated one
        // keeps its last value.
        return new Conversation(id, messages);
    }

    @Override
    public final void toJson(e0_2 writer, Object value) {
        Conversation conversation = (Conversation) value;
        Intrinsics.k(writer, "writer");
        if (conversation == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.h();
        writer.h0("conversationId");
        stringAdapter.toJson(writer, conversation.id);
        writer.h0("messages");
        messagesAdapter.toJson(writer, conversation.messages);
        writer.I();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(Conversation)");
        return sb.toString();
    }

    public ConversationJsonAdapter(n0_2 moshi) {
        Intrinsics.k(moshi, "moshi");
        this.stringAdapter = moshi.c(String.class, q_2.u, "id");
        // The adapter is requested for a type built from Message.class, and fromJson casts its
        // result to List.
        this.messagesAdapter = moshi.c(y_2.G(Message.class), q_2.u, "messages");
    }
}
