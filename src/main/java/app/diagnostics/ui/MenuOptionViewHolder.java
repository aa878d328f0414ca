package app.diagnostics.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AccountMenuItemBinding;

import kotlin.jvm.functions.Function1;

/** Holds one options row (the settings menu); a click hands the row's MenuOption to onMenuItemSelected. */
public final class MenuOptionViewHolder extends RecyclerView.ViewHolder {
    public final AccountMenuItemBinding binding;
    public final Function1 onMenuItemSelected;

    public MenuOptionViewHolder(AccountMenuItemBinding binding, Function1 onMenuItemSelected) {
        super((MaterialCardView) binding.rootView);
        this.binding = binding;
        this.onMenuItemSelected = onMenuItemSelected;
    }
}
