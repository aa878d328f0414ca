/*
 * Holds one message row's binding and a single selection callback. Unlike ChatMessageViewHolder,
 * it carries no delete callback.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MessageItemBinding;
import functions.ItemClickCallback;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_MESSAGE;
    public final MessageItemBinding binding;
    public final ItemClickCallback onSelected;

    static {
        VIEW_TYPE_MESSAGE = 0;
    }

    /**
     * The binding's root becomes the item view.
     */
    public MessageViewHolder(MessageItemBinding messageItemBinding, ItemClickCallback itemClickCallback) {
        super(messageItemBinding.root);
        this.binding = messageItemBinding;
        this.onSelected = itemClickCallback;
    }
}
