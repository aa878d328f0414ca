package app.booking.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.Expense;
import app.collect.BindingUtil;
import app.ui.binding.AmountRowBinding;
import app.ui.binding.AmountSummaryBinding;

import com.caltelin.androidApp.Driver.R;

import collections.EmptyList;

import util.Checks;

import java.util.List;

public final class ExpenseAdapter extends RecyclerView.Adapter {

    public List expenses = EmptyList.INSTANCE;


    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public final int getItemCount() {
        return expenses.size();
    }

    /**
     * Called by RecyclerView to display the expense at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpenseViewHolder expenseHolder = (ExpenseViewHolder) holder;
        Checks.checkNotNullParameter(expenseHolder, "holder");
        final Expense expense = (Expense) this.expenses.get(position);
        Checks.checkNotNullParameter(expense, "expense");
        // Set the expense variable, mark it dirty and schedule a rebind.
        AmountSummaryBinding binding = (AmountSummaryBinding) expenseHolder.binding;
        binding.amount = expense;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(3);
        binding.requestRebind();
        expenseHolder.binding.executePendingBindings();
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
        final AmountRowBinding binding =
                (AmountRowBinding) BindingUtil.inflate(inflater, R.layout.item_expense, parent, false);
        Checks.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ExpenseViewHolder(binding);
    }
}
