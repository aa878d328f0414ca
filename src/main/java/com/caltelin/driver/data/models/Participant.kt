package com.caltelin.driver.data.models

/** A member of the chat conversation, read from the `participants` of [ConversationDetail]. */
data class Participant(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val avatarUrl: String?,
) {
    companion object {
        /** One participant from its JSON object (`_id`, `DisplayName`, `AvatarUrl`); null without an id. */
        @JvmStatic
        fun from(value: Any?): Participant? {
            val map = value as? Map<*, *> ?: return null
            fun text(vararg keys: String) = keys.firstNotNullOfOrNull { map[it] as? String }
            val id = text("_id", "id", "Id") ?: return null
            return Participant(id, text("DisplayName", "displayName", "Name"), text("AvatarUrl", "avatarUrl"))
        }
    }
}
