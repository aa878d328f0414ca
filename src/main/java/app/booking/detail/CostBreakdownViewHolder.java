/*
 * Holds one cost-breakdown row: it hands the binding's root view to RecyclerView and keeps the
 * binding so charges can be rebound later.
 */
package app.booking.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AmountInCurrencyBinding;

public final class CostBreakdownViewHolder extends RecyclerView.ViewHolder {

    public final AmountInCurrencyBinding binding;

    public CostBreakdownViewHolder(AmountInCurrencyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
