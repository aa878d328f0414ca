/*
 * A RecyclerView ListAdapter that shows a list of Reader.Type values. onCreateViewHolder inflates
 * one SumupItemReaderBinding per row, and onBindViewHolder hands the item at that position to the
 * holder. The holder sets the marketing name, the icon from the icon use case, and a click
 * listener that passes the type to the supplied callback. DiffCallback compares enum values, so
 * submitted lists are diffed by reader type.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.merchant.reader.databinding.SumupItemReaderBinding;
import com.fenvevo.merchant.reader.models.Reader;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderSelectionIconUseCase;
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

public final class ReaderSelectionAdapter extends ListAdapter<Reader.Type, ReaderSelectionAdapter.CompatibilityCheckViewHolder> {

    private final GetReaderSelectionIconUseCase getReaderSelectionIconUseCase;
    private final GetReaderMarketingNameUseCase getReaderMarketingNameUseCase;
    /**
     * The callback's return value is discarded by the click lambda; only the call itself matters.
     */
    private final Function1<Reader.Type, ?> onReaderClickedListener;

    public ReaderSelectionAdapter(
            GetReaderSelectionIconUseCase getReaderSelectionIconUseCase,
            GetReaderMarketingNameUseCase getReaderMarketingNameUseCase,
            Function1<Reader.Type, ?> onReaderClickedListener
    ) {
        super(new DiffCallback());
        this.getReaderSelectionIconUseCase = getReaderSelectionIconUseCase;
        this.getReaderMarketingNameUseCase = getReaderMarketingNameUseCase;
        this.onReaderClickedListener = onReaderClickedListener;
    }

    @Override
    public void onBindViewHolder(CompatibilityCheckViewHolder viewHolder, int position) {
        Reader.Type readerType = getItem(position);
        viewHolder.bind(readerType);
    }

    @Override
    public CompatibilityCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. The parent is still
        // passed so that the root's layout params are resolved against it.
        SumupItemReaderBinding binding = SumupItemReaderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CompatibilityCheckViewHolder(binding);
    }

    public final class CompatibilityCheckViewHolder extends RecyclerView.ViewHolder {

        private final SumupItemReaderBinding binding;

        public CompatibilityCheckViewHolder(SumupItemReaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every rebind, so a recycled row gets its text, icon and listener replaced. The
         * listener captures this call's reader, not the holder's position.
         */
        public final void bind(Reader.Type reader) {
            binding.tvReaderName.setText(getReaderMarketingNameUseCase.invoke(reader));
            // The icon use case returns a drawable resource id, which is resolved against the
            // row's context.
            binding.ivReaderIcon.setImageDrawable(
                    ContextCompat.getDrawable(binding.getRoot().getContext(), getReaderSelectionIconUseCase.invoke(reader))
            );
            binding.getRoot().setOnClickListener(view -> onReaderClickedListener.invoke(reader));
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<Reader.Type> {

        @Override
        public boolean areItemsTheSame(Reader.Type oldItem, Reader.Type newItem) {
            // Each enum constant exists only once, so comparing ordinals gives the same answer as
            // identity. For example, the same type in the old and new lists counts as the same
            // item, and areContentsTheSame then also returns true.
            return oldItem.ordinal() == newItem.ordinal();
        }

        @Override
        public boolean areContentsTheSame(Reader.Type oldItem, Reader.Type newItem) {
            return oldItem == newItem;
        }
    }
}
