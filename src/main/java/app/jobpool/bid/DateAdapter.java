/*
 * RecyclerView adapter that shows one text cell per Date in the given list and reports taps
 * through a callback. onCreateViewHolder inflates a text item and wraps it with the callback;
 * onBindViewHolder formats the date, marks the cell selected and bold when its position equals the
 * static selectedPosition, and installs the click handler.
 */
package app.jobpool.bid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.TextViewBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateAdapter extends RecyclerView.Adapter
{
    public final List dates;
    public final kotlin.jvm.functions.Function2 onDateSelected;
    /**
     * Static, so every DateAdapter instance shares one selection; it starts at 0, which highlights
     * the first cell, and this class only reads it.
     */
    public static int selectedPosition;

    public DateAdapter(List dates, kotlin.jvm.functions.Function2 onDateSelected)
    {
        super();
        gd.c_2.k(dates, "dates");
        gd.c_2.k(onDateSelected, "onDateSelected");
        this.dates = dates;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final int getItemCount()
    {
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        DateViewHolder dateHolder = (DateViewHolder) holder;
        gd.c_2.k(dateHolder, "holder");
        Date date = (Date) this.dates.get(position);
        gd.c_2.k(date, "date");
        TextViewBinding tvDate = dateHolder.binding;
        TextView textView = tvDate.getTextView();
        String noDate = null;
        String formattedDate = null;
        try
        {
            // Pattern "dd EEE" with Locale.ENGLISH gives a two-digit day, a space and an English
            // short weekday, whatever the device language.
            formattedDate = new SimpleDateFormat("dd EEE", Locale.ENGLISH).format(date);
        }
        catch (Exception e)
        {
        }
        // If formatting threw, formattedDate is still null and the cell's text is set to null.
        textView.setText(formattedDate != null ? nf.m_2.c1(formattedDate, " ", "\n") : noDate);
        tvDate.getTextView().setSelected(DateAdapter.selectedPosition == dateHolder.getBindingAdapterPosition());
        if (DateAdapter.selectedPosition == dateHolder.getBindingAdapterPosition())
        {
            MaterialTextView root = tvDate.getTextView();
            gd.c_2.h(root, "getRoot(...)");
            root.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        } else
        {
            MaterialTextView root = tvDate.getTextView();
            gd.c_2.h(root, "getRoot(...)");
            root.setTypeface(android.graphics.Typeface.DEFAULT);
        }

        // The position is read when the cell is tapped, not when bound, so the callback receives
        // the current adapter position along with the tapped Date.
        View.OnClickListener param = v -> dateHolder.onDateSelected.invoke(date, dateHolder.getBindingAdapterPosition());
        tvDate.getTextView().setOnClickListener(param);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        gd.c_2.k(parent, "parent");
        int initialPosition = DateViewHolder.initialPosition;
        kotlin.jvm.functions.Function2 onDateSelected = this.onDateSelected;
        gd.c_2.k(onDateSelected, "onDateSelected");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        gd.c_2.h(inflater, "from(...)");
        View localView = inflater.inflate(R.layout.item_date, parent, false);
        if (localView == null) {
            // The item layout's root must be a MaterialTextView; any other root fails the cast
            // below with ClassCastException.
            throw new NullPointerException("rootView");
        }
        MaterialTextView materialTextView = (MaterialTextView) localView;
        TextViewBinding textViewBinding = new TextViewBinding(materialTextView, 0);
        return new DateViewHolder(textViewBinding, onDateSelected);
    }
}
