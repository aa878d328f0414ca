/*
 * Wraps one expense row, giving RecyclerView the binding's root view and keeping the binding for
 * later rebinding.
 */
package app.booking.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AmountRowBinding;

public final class ExpenseViewHolder extends RecyclerView.ViewHolder {

    public final AmountRowBinding binding;

    public ExpenseViewHolder(AmountRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
