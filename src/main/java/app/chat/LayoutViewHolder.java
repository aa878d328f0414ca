/*
 * Wraps a card container binding as a RecyclerView row. Its container view is the item view, and
 * the binding is kept so adapter code can reach its children.
 */
package app.chat;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardContainerBinding;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final CardContainerBinding binding;

    public LayoutViewHolder(CardContainerBinding cardContainerBinding) {
        super((ConstraintLayout) cardContainerBinding.container);
        this.binding = cardContainerBinding;
    }
}
