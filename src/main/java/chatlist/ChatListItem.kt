package chatlist

import message.ChatMessage
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/** A row of the chat list: a message, or the date separator above the first message of a day. */
sealed class ChatListItem

data class MessageItem(
    @JvmField val message: ChatMessage,
    /** True for a message the driver wrote. */
    @JvmField val mine: Boolean,
    @JvmField val senderName: String?,
) : ChatListItem() {
    val messageId: String get() = message.id.ifEmpty { message.refId.orEmpty() }

    /** The row's id, as the shared list callback (app.payment.PaymentDiffCallback kind 4) compares rows. */
    @JvmField val id: String = messageId
    val date: Instant get() = message.dateTime
}

data class DateItem(@JvmField val label: String) : ChatListItem() {
    /** A separator is known by its day's label. */
    @JvmField val id: String = label
}

object DateSeparators {
    private const val PATTERN = "EEEE, dd MMMM"

    /**
     * Puts a [DateItem] before the first message of each day. [items] run newest first, as the
     * reversed chat list shows them, so the separator of a day follows its oldest message.
     */
    @JvmStatic
    fun insert(items: List<MessageItem>, zone: ZoneId, locale: Locale): List<ChatListItem> {
        val format = DateTimeFormatter.ofPattern(PATTERN, locale)
        val out = ArrayList<ChatListItem>(items.size + 4)
        items.forEachIndexed { index, item ->
            out.add(item)
            val day = item.date.atZone(zone).toLocalDate()
            val older = items.getOrNull(index + 1)?.date?.atZone(zone)?.toLocalDate()
            if (older != day) out.add(DateItem(format.format(day)))
        }
        return out
    }
}
