/*
 * Holds one month cell: the text binding whose root view becomes the item view, plus the callback
 * that PaymentMonthAdapter calls with the tapped month.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextViewBinding;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final TextViewBinding binding;
    public final kotlin.jvm.functions.Function1 onMonthSelected;

    public MonthViewHolder(TextViewBinding textViewBinding, kotlin.jvm.functions.Function1 itemClickCallback) {
        super(textViewBinding.getRoot());
        this.binding = textViewBinding;
        this.onMonthSelected = itemClickCallback;
    }
}
