/*
 * Renders chat rows in a RecyclerView. getItemViewType separates date separators from messages,
 * and onCreateViewHolder inflates either a plain date holder or a ChatMessageViewHolder.
 * bindMessage fills a message row each time it is bound. Because holders are recycled, it sets
 * every view state on every bind, for the driver's messages and for others alike, and it empties
 * the attachment strip before refilling it. Diff matches messages by both id and refId, so a
 * change to either one makes DiffUtil treat the message as a different row.
 */
package chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatMessageViewHolder
import app.chat.MessageClickListener
import adapters.BindingAdapters
import app.ui.binding.ChatMessageBinding
import chatlist.ChatListItem
import chatlist.DateItem
import chatlist.MessageItem
import com.caltelin.androidApp.Driver.R
import functions.ItemClickCallback
import message.ChatMessage
import message.MessageStatus

/**
 * The chat list: messages (the driver's on the right, with their delivery state) and date
 * separators. A tap on an attachment opens the attachments full screen; a tap on a failed message
 * sends it again.
 */
class ChatRecyclerAdapter(
    private val onAttachmentClick: (ChatMessage) -> Unit,
    private val onRetryClick: (ChatMessage) -> Unit,
) : ListAdapter<ChatListItem, RecyclerView.ViewHolder>(Diff) {

    /**
     * Any item that is not a DateItem gets the message row type.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is DateItem) TYPE_DATE else TYPE_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DATE) {
            // The date layout's root has to be a TextView, because onBindViewHolder casts itemView
            // to one.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_chat_date, parent, false)) {}
        } else {
            // The rows set only kind 0 (retry) listeners, so the holder's onSelected is never called.
            ChatMessageViewHolder(ChatMessageBinding.bind(inflater.inflate(R.layout.item_chat_message, parent, false)), Callback { }, Callback { onRetryClick(it as ChatMessage) })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class follows getItemViewType, so these casts hold as long as both branch
        // on DateItem in the same way.
        when (val item = getItem(position)) {
            is DateItem -> (holder.itemView as TextView).text = item.label
            is MessageItem -> bindMessage(holder as ChatMessageViewHolder, item)
        }
    }

    private fun bindMessage(holder: ChatMessageViewHolder, item: MessageItem) {
        val view = holder.itemView
        val message = item.message
        val context = view.context
        (view as LinearLayout).gravity = if (item.mine) android.view.Gravity.END else android.view.Gravity.START
        val bubble = view.requireViewById<LinearLayout>(R.id.chat_bubble)
        bubble.setBackgroundColor(ContextCompat.getColor(context, if (item.mine) R.color.chat_bubble_mine else R.color.chat_bubble_theirs))
        view.requireViewById<TextView>(R.id.lbl_sender).apply {
            text = item.senderName
            // The sender name is hidden for the driver's own messages and when the name is null.
            visibility = if (item.mine || item.senderName == null) View.GONE else View.VISIBLE
        }
        view.requireViewById<TextView>(R.id.lbl_message_body).apply {
            text = message.body
            visibility = if (message.body.isEmpty()) View.GONE else View.VISIBLE
        }
        val attachments = view.requireViewById<LinearLayout>(R.id.attachments_layout)
        // The strip is cleared first so a recycled row does not keep the previous message's
        // images.
        attachments.removeAllViews()
        message.attachments.forEach { attachment ->
            attachments.addView(ImageView(context).apply {
                // The thumbnail URL is used when present, and the full URL otherwise.
                BindingAdapters.loadImage(this, attachment.thumbnailUrl ?: attachment.url, R.drawable.chat_icon)
                // The content description falls back to the attachment id when the attachment has
                // no name.
                contentDescription = attachment.name ?: attachment.id
                setOnClickListener { onAttachmentClick(message) }
            })
        }
        val status = view.requireViewById<TextView>(R.id.lbl_message_status)
        status.visibility = if (item.mine) View.VISIBLE else View.GONE
        // Any status other than SENDING or FAILED is shown as sent.
        status.text = when (message.status) {
            MessageStatus.SENDING -> context.getString(R.string.label_sending)
            MessageStatus.FAILED -> context.getString(R.string.label_failed_tap_retry)
            else -> context.getString(R.string.label_sent)
        }
        holder.binding.progressView.visibility = if (message.status == MessageStatus.SENDING) View.VISIBLE else View.GONE
        // The retry icon and the click listener follow message.failed, not the FAILED status shown
        // in the label above.
        holder.binding.retryView.visibility = if (message.failed) View.VISIBLE else View.GONE
        // Only failed messages get a listener, of kind 0. Passing null clears a listener left by a
        // recycled row, and isClickable is reset to match.
        val retry = if (message.failed) MessageClickListener(holder, message, 0) else null
        bubble.setOnClickListener(retry)
        bubble.isClickable = retry != null
    }

    private class Callback(private val action: (Any?) -> Unit) : ItemClickCallback<Any?> {
        override fun invoke(item: Any?) = action(item)
    }

    private object Diff : DiffUtil.ItemCallback<ChatListItem>() {
        override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = when {
            // Two messages are the same row only when both id and refId match. Any other pair,
            // such as two DateItems, falls back to equals, which for data classes compares their
            // fields.
            oldItem is MessageItem && newItem is MessageItem ->
                oldItem.message.id == newItem.message.id && oldItem.message.refId == newItem.message.refId
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = oldItem == newItem
    }

    companion object {
        const val TYPE_MESSAGE = 0
        const val TYPE_DATE = 1
    }
}
