package app.chat;

import android.view.View;

import app.ui.binding.ChatMessageBinding;
import lang.Intrinsics;
import message.ChatMessage;

/**
 * Click handler for a chat message row, with two behaviours chosen by classId. It captures the
 * holder and the message at creation time, so it acts on that message even if the holder is
 * rebound later.
 */
public final class MessageClickListener implements View.OnClickListener {
    /**
     * 0 runs the progress-to-retry branch. Every other value runs the selection branch.
     */
    public final int classId;
    public final ChatMessageViewHolder viewHolder;
    public final ChatMessage message;

    public MessageClickListener(ChatMessageViewHolder chatMessageViewHolder, ChatMessage chatMessage, int classId) {
        this.classId = classId;
        this.viewHolder = chatMessageViewHolder;
        this.message = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        ChatMessage chatMessage = this.message;
        ChatMessageViewHolder chatMessageViewHolder = this.viewHolder;
        switch (classId) {
            // Hides the progress indicator and shows the retry view before calling onDeleted with
            // the whole message.
            case 0:
                Intrinsics.checkNotNullParameter(chatMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$message");
                ChatMessageBinding chatMessageBinding = chatMessageViewHolder.binding;
                chatMessageBinding.progressView.setVisibility(View.GONE);
                chatMessageBinding.retryView.setVisibility(View.VISIBLE);
                chatMessageViewHolder.onDeleted.invoke(chatMessage);
                return;
            default:
                Intrinsics.checkNotNullParameter(chatMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$message");
                // Only the message body text goes to onSelected, not the ChatMessage itself.
                chatMessageViewHolder.onSelected.invoke(chatMessage.body);
                return;
        }
    }
}
