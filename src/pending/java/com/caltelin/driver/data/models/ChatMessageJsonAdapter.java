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
 * Maps ChatMessage to and from a JSON object whose keys are capitalised ("ConversationId",
 * "Read"), while the fields keep lower-case names.
 */
public final class ChatMessageJsonAdapter extends t_2 {
    /**
     * Each name's position here is the case number used in fromJson. Reordering this list without
     * renumbering the cases sends values into the wrong fields.
     */
    public final w_2 options = w_2.a("ConversationId", "Body", "SenderId", "TenantId", "Attachments", "RefId", "DateTime", "Read");
    /**
     * One String adapter serves all five String fields, not only conversationId.
     */
    public final t_2 stringAdapter;
    public final t_2 attachmentsAdapter;
    public final t_2 refIdAdapter;
    public final t_2 readAdapter;

    @Override
    public final Object fromJson(vc.y_2 reader) {
        Intrinsics.k(reader, "reader");
        reader.h();
        String conversationId = null;
        String body = null;
        String senderId = null;
        String tenantId = null;
        List attachments = null;
        Object refId = null;
        String dateTime = null;
        Boolean read = null;
        // A key that appears twice overwrites the value read earlier.
        while (reader.I()) {
            switch (reader.q0(this.options)) {
                // -1 is not a position in options, so nothing read on this branch is stored.
                case -1:
                    reader.s0();
                    reader.t0();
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
        reader.A();
        // No field is null-checked, so a missing key reaches the constructor as null.
        ChatMessage chatMessage = new ChatMessage(conversationId, body, senderId, tenantId, attachments, refId, dateTime, read);
        return chatMessage;
    }

    @Override
    public final void toJson(e0_2 writer, Object value) {
        ChatMessage chatMessage = (ChatMessage) value;
        Intrinsics.k(writer, "writer");
        // Only the message itself must be non-null. Null fields are still handed to their
        // adapters.
        if (chatMessage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All eight keys are written with the same spelling and order as options, so the output
        // reads back through fromJson.
        writer.h();
        writer.h0("ConversationId");
        stringAdapter.toJson(writer, chatMessage.conversationId);
        writer.h0("Body");
        stringAdapter.toJson(writer, chatMessage.body);
        writer.h0("SenderId");
        stringAdapter.toJson(writer, chatMessage.senderId);
        writer.h0("TenantId");
        stringAdapter.toJson(writer, chatMessage.tenantId);
        writer.h0("Attachments");
        this.attachmentsAdapter.toJson(writer, chatMessage.attachments);
        writer.h0("RefId");
        this.refIdAdapter.toJson(writer, chatMessage.refId);
        writer.h0("DateTime");
        stringAdapter.toJson(writer, chatMessage.dateTime);
        writer.h0("Read");
        this.readAdapter.toJson(writer, chatMessage.read);
        writer.I();
    }

    @Override
    public final String toString() {
        // 33 is the exact length of the returned text.
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(ChatMessage)");
        return sb.toString();
    }

    public ChatMessageJsonAdapter(n0_2 moshi) {
        Intrinsics.k(moshi, "moshi");
        this.stringAdapter = moshi.c(String.class, q_2.u, "conversationId");
        this.attachmentsAdapter = moshi.c(y_2.G(String.class), q_2.u, "attachments");
        this.refIdAdapter = moshi.c(Object.class, q_2.u, "refId");
        this.readAdapter = moshi.c(Boolean.class, q_2.u, "read");
    }
}
