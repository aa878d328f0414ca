package com.caltelin.driver.data.models

import com.squareup.moshi.JsonClass

/** A chat message as sent to the chat API (ChatMessageJsonAdapter writes it). */
@JsonClass(generateAdapter = true)
data class ChatMessage(
    @JvmField val conversationId: String?,
    @JvmField val body: String?,
    @JvmField val senderId: String?,
    @JvmField val tenantId: String?,
    @JvmField val attachments: List<String>?,
    @JvmField val refId: Any?,
    @JvmField val dateTime: String?,
    @JvmField val read: Boolean?,
)
