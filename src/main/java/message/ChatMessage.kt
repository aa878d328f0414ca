package message

import com.caltelin.driver.data.models.Attachments
import org.threeten.bp.Instant

/**
 * One row of the `driver_chat` table: a message of the conversation as the chat list shows it.
 * Messages the driver writes start with an empty [id] and [MessageStatus.SENDING]; [refId] (the
 * send time in millis) ties the local row to the copy dispatch stores.
 */
data class ChatMessage(
    @JvmField val id: String,
    @JvmField val conversationId: String?,
    @JvmField val body: String,
    @JvmField val senderId: String?,
    @JvmField val tenantId: String?,
    @JvmField val attachments: List<Attachments>,
    @JvmField val refId: String?,
    @JvmField val dateTime: Instant,
    @JvmField val read: Boolean,
    @JvmField val status: MessageStatus,
) {
    val failed: Boolean get() = status == MessageStatus.FAILED
}
