/*
 * Holds one quick-message row's binding and two callbacks, for selecting and for deleting a
 * message. QuickMessageAdapter builds it, and QuickMessageClickListener reads the callbacks when
 * the row's text or icon is tapped.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextRowBinding;
import functions.ItemClickCallback;

public final class QuickMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_QUICK_MESSAGE;
    public final ImageTextRowBinding binding;
    public final ItemClickCallback onSelected;
    public final ItemClickCallback onDeleted;

    static {
        VIEW_TYPE_QUICK_MESSAGE = 0;
    }

    public QuickMessageViewHolder(ImageTextRowBinding imageTextRowBinding, ItemClickCallback itemClickCallback, ItemClickCallback itemClickCallback2) {
        // The binding's root becomes the item view.
        super(imageTextRowBinding.root);
        this.binding = imageTextRowBinding;
        this.onSelected = itemClickCallback;
        this.onDeleted = itemClickCallback2;
    }
}
