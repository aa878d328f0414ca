/*
 * RecyclerView holder whose item view is the MaterialTextView labelView of a CardContainerBinding.
 * It keeps the binding so callers can reach that view.
 */
package app.booking.offer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.CardContainerBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final CardContainerBinding binding;

    public TextViewHolder(CardContainerBinding binding) {
        super((MaterialTextView) binding.labelView);
        this.binding = binding;
    }
}
