/*
 * Holds one chat message row: its view binding and two click callbacks, one for selection and one
 * for deletion. MessageClickListener reads all three when a row is tapped, so the binding's views
 * and the right callback are reached through the holder.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatMessageBinding;
import functions.ItemClickCallback;

public final class ChatMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_MESSAGE;
    public final ChatMessageBinding binding;
    public final ItemClickCallback onSelected;
    public final ItemClickCallback onDeleted;

    static {
        VIEW_TYPE_MESSAGE = 0;
    }

    /**
     * The binding's root view becomes the holder's item view, so it must be inflated before this
     * runs.
     */
    public ChatMessageViewHolder(ChatMessageBinding chatMessageBinding, ItemClickCallback itemClickCallback, ItemClickCallback itemClickCallback2) {
        super(chatMessageBinding.root);
        this.binding = chatMessageBinding;
        this.onSelected = itemClickCallback;
        this.onDeleted = itemClickCallback2;
    }
}
