/*
 * Holder for one date cell: its item view is the binding's text view, and it carries the adapter's
 * selection callback so the bound click handler can call it.
 */
package app.jobpool.bid;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextViewBinding;

public final class DateViewHolder extends RecyclerView.ViewHolder
{
    public final TextViewBinding binding;
    public final kotlin.jvm.functions.Function2 onDateSelected;
    public static final int initialPosition;

    static
    {
        initialPosition = 0;
    }

    public DateViewHolder(TextViewBinding binding, kotlin.jvm.functions.Function2 onDateSelected)
    {
        super(binding.getTextView());
        this.binding = binding;
        this.onDateSelected = onDateSelected;
    }
}
