/*
 * Row holder for a RecyclerView that keeps a card container binding and uses its root, cast to
 * MaterialCardView, as the item view.
 */
package app.ui.messages;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardContainerBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
   public final CardContainerBinding binding;

   public CardViewHolder(CardContainerBinding binding) {
      super((MaterialCardView) binding.getRoot());
      this.binding = binding;
   }
}
