package app.booking.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.Charge;
import app.collect.BindingUtil;
import app.ui.binding.AmountInCurrencyBinding;
import app.ui.binding.AmountInCurrencyBindingImpl;

import com.caltelin.androidApp.Driver.R;

import collections.EmptyList;

import util.Checks;

import java.util.List;

/**
 * Lists Charge rows. Callers replace the list wholesale, and this class never notifies
 * RecyclerView of changes itself.
 */
public final class CostBreakdownAdapter extends RecyclerView.Adapter {

    public List charges = EmptyList.INSTANCE;


    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public final int getItemCount() {
        return charges.size();
    }

    /**
     * Called by RecyclerView to display the charge at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CostBreakdownViewHolder costHolder = (CostBreakdownViewHolder) holder;
        Checks.checkNotNullParameter(costHolder, "holder");
        // The list must hold Charge items, and the position must still be in range of the current
        // list.
        final Charge charge = (Charge) this.charges.get(position);
        Checks.checkNotNullParameter(charge, "charge");
        // Set the charge variable, mark it dirty and schedule a rebind.
        AmountInCurrencyBindingImpl binding = (AmountInCurrencyBindingImpl) costHolder.binding;
        binding.charge = charge;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(2);
        binding.requestRebind();
        // Runs the pending binding now so the row shows this charge before binding returns, not on
        // a later frame.
        costHolder.binding.executePendingBindings();
    }

    /**
     * Called when RecyclerView needs a new ViewHolder to represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Checks.checkNotNullExpressionValue(inflater, "from(...)");
        final AmountInCurrencyBinding binding =
                new app.ui.binding.AmountInCurrencyBindingImpl(inflater.inflate(R.layout.item_cost_breakdown, parent, false));
        Checks.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CostBreakdownViewHolder(binding);
    }
}
