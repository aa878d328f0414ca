/*
 * Holds a conversation's id, participant list, tenant id, type, subject and status, and gives
 * instances value behaviour over all six fields: two instances are equal only when each field
 * matches, and their hash codes and text forms are built from the same six fields in declaration
 * order.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ConversationDetail {

    public final String id;
    /**
     * The participants list has no element type, so nothing here constrains what its entries are.
     */
    public final List participants;
    public final String tenantId;
    public final String type;
    public final String subject;
    public final String status;

    public ConversationDetail(String id, List participants, String tenantId, String type, String subject, String status) {
        this.id = id;
        this.participants = participants;
        this.tenantId = tenantId;
        this.type = type;
        this.subject = subject;
        this.status = status;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConversationDetail(id=");
        sb.append(this.id);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", tenantId=");
        sb.append(this.tenantId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", status=");
        return a_2.o(sb, this.status, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument fails the instanceof test and returns false, as does any object of
        // another class.
        if (!(object instanceof ConversationDetail)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false without
        // checking the rest.
        ConversationDetail detail = (ConversationDetail) object;
        if (!Intrinsics.b(this.id, detail.id)) {
            return false;
        }
        if (!Intrinsics.b(this.participants, detail.participants)) {
            return false;
        }
        if (!Intrinsics.b(this.tenantId, detail.tenantId)) {
            return false;
        }
        if (!Intrinsics.b(this.type, detail.type)) {
            return false;
        }
        if (!Intrinsics.b(this.subject, detail.subject)) {
            return false;
        }
        return Intrinsics.b(this.status, detail.status);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int statusHash = 0;
        // Each step adds a field's hash, 0 for null, and multiplies by 31 before the next field;
        // int arithmetic wraps, so with only id set to "a" (hash 97) the value 97 × 31^5 =
        // 2777027647 is stored as -1517939649, and with all six fields null the result is 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        List participants = this.participants;
        result = (result + (participants == null ? 0 : participants.hashCode())) * 31;
        String tenantId = this.tenantId;
        result = (result + (tenantId == null ? 0 : tenantId.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String subject = this.subject;
        result = (result + (subject == null ? 0 : subject.hashCode())) * 31;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return result + statusHash;
    }
}
