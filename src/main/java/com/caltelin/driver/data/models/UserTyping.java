/*
 * Describes one typing event as an immutable value: the conversation and user, when it happened as
 * an Instant, and a tenant id. JSON is handled by UserTypingJsonAdapter. All four fields may be
 * null, and all four take part in equals, hashCode and toString.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonClass;

import org.threeten.bp.Instant;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class UserTyping {
    public final String conversationId;
    public final String userId;
    public final Instant timeStamp;
    public final String tenantId;

    public UserTyping(String conversationId, String userId, Instant timeStamp, String tenantId) {
        this.conversationId = conversationId;
        this.userId = userId;
        this.timeStamp = timeStamp;
        this.tenantId = tenantId;
    }

    @Override
    public final String toString() {
        return "UserTyping(conversationId=" + conversationId + ", userId=" + userId
                + ", timeStamp=" + timeStamp + ", tenantId=" + tenantId + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof test admits only UserTyping instances and
        // equality stays symmetric.
        if (!(o instanceof UserTyping)) {
            return false;
        }
        UserTyping typing = (UserTyping) o;
        if (!Objects.equals(conversationId, typing.conversationId)) {
            return false;
        }
        if (!Objects.equals(userId, typing.userId)) {
            return false;
        }
        if (!Objects.equals(timeStamp, typing.timeStamp)) {
            return false;
        }
        if (!Objects.equals(tenantId, typing.tenantId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in as result * 31 + its hash, with nulls counted as 0, so four null
        // fields hash to 0 and the order of the fields affects the result.
        int result = conversationId == null ? 0 : conversationId.hashCode();
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (timeStamp == null ? 0 : timeStamp.hashCode());
        result = result * 31 + (tenantId == null ? 0 : tenantId.hashCode());
        return result;
    }
}
