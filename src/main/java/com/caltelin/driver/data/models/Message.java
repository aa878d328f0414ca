/*
 * Represents one message in a conversation as an immutable value with eleven fields, any of which
 * may be null. MessageJsonAdapter fills it from JSON without requiring any key, so a partly filled
 * Message is normal. Equality compares every field with null-safe equality, and the hash folds the
 * same fields in the same order with a 31-multiplier, treating a null field as 0, so equal
 * messages always hash alike.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.Instant;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Message {
    /**
     * Raw List; the adapter fills it with Attachments elements read from the "Attachments" key.
     */
    public final List attachments;
    public final String conversationId;
    /**
     * Instant here comes from the org.threeten.bp backport, not java.time, so callers must convert
     * when mixing the two.
     */
    public final Instant dateTime;
    public final String id;
    /**
     * Boxed Boolean rather than boolean, so a flag can be true, false or null when the key was
     * absent.
     */
    public final Boolean isDeleted;
    public final Boolean isRead;
    public final Boolean notifyStaff;
    public final String senderId;
    public final String tenantId;
    public final String text;
    public final String type;

    /**
     * Parameter order is id, attachments, isRead, isDeleted, senderId, text, dateTime,
     * notifyStaff, tenantId, conversationId, type, which differs from the field declaration order;
     * the adapter's call follows this order.
     */
    public Message(String id, List attachments, Boolean isRead, Boolean isDeleted, String senderId, String text, Instant dateTime, Boolean notifyStaff, String tenantId, String conversationId, String type) {
        this.id = id;
        this.attachments = attachments;
        this.isRead = isRead;
        this.isDeleted = isDeleted;
        this.senderId = senderId;
        this.text = text;
        this.dateTime = dateTime;
        this.notifyStaff = notifyStaff;
        this.tenantId = tenantId;
        this.conversationId = conversationId;
        this.type = type;
    }

    /**
     * Lists every field as name=value in constructor order, printing null for absent ones.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Message(id=");
        sb.append(this.id);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(", isDeleted=");
        sb.append(this.isDeleted);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(", notifyStaff=");
        sb.append(this.notifyStaff);
        sb.append(", tenantId=");
        sb.append(this.tenantId);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", type=");
        return a_2.o(sb, this.type, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // so two messages both lacking an id can still be equal.
        if (!Intrinsics.areEqual(this.id, message.id)) {
            return false;
        }
        // Attachment lists compare element by element, so this relies on the equals of each
        // Attachments element.
        if (!Intrinsics.areEqual(this.attachments, message.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRead, message.isRead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDeleted, message.isDeleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, message.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, message.text)) {
            return false;
        }
        // Instants compare by their exact point on the time-line, so two values differing by a
        // nanosecond make the messages unequal.
        if (!Intrinsics.areEqual(this.dateTime, message.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notifyStaff, message.notifyStaff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, message.tenantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, message.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, message.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0 instead of throwing, matching the null-tolerant equals.
        String id = this.id;
        int typeHash = 0;
        int idHash = id == null ? 0 : id.hashCode();
        List attachments = this.attachments;
        int attachmentsHash = attachments == null ? 0 : attachments.hashCode();
        Boolean isRead = this.isRead;
        int isReadHash = isRead == null ? 0 : isRead.hashCode();
        Boolean isDeleted = this.isDeleted;
        int isDeletedHash = isDeleted == null ? 0 : isDeleted.hashCode();
        String senderId = this.senderId;
        int senderIdHash = senderId == null ? 0 : senderId.hashCode();
        String text = this.text;
        int textHash = text == null ? 0 : text.hashCode();
        Instant dateTime = this.dateTime;
        int dateTimeHash = dateTime == null ? 0 : dateTime.hashCode();
        Boolean notifyStaff = this.notifyStaff;
        int notifyStaffHash = notifyStaff == null ? 0 : notifyStaff.hashCode();
        String tenantId = this.tenantId;
        int tenantIdHash = tenantId == null ? 0 : tenantId.hashCode();
        String conversationId = this.conversationId;
        int conversationIdHash = conversationId == null ? 0 : conversationId.hashCode();
        String type = this.type;
        // typeHash keeps its starting value of 0 when type is null, the same rule the other fields
        // apply inline.
        if (type != null) {
            typeHash = type.hashCode();
        }
        // Horner-style fold over the eleven fields in constructor order: if only id has a hash h
        // and every other field is null, the result is h × 31^10 (with int overflow); if only type
        // is set, the result is just its hash.
        return (((((((((idHash * 31 + attachmentsHash) * 31 + isReadHash) * 31 + isDeletedHash) * 31 + senderIdHash) * 31 + textHash) * 31 + dateTimeHash) * 31 + notifyStaffHash) * 31 + tenantIdHash) * 31 + conversationIdHash) * 31 + typeHash;
    }
}
