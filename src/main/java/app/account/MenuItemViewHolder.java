/*
 * Holds one account menu row's binding and the callback that ItemAdapter's variant 0 and
 * ClickDispatcher's type 0 invoke with the clicked item.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AccountMenuItemBinding;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

    public final AccountMenuItemBinding binding;
    public final Function1 onMenuItemSelected;

    public MenuItemViewHolder(AccountMenuItemBinding binding, Function1 onMenuItemSelected) {
        // The binding's root is cast to MaterialCardView and becomes the holder's itemView.
        super((MaterialCardView) binding.rootView);
        Checks.checkNotNullParameter(onMenuItemSelected, "onMenuItemSelected");
        this.binding = binding;
        this.onMenuItemSelected = onMenuItemSelected;
    }
}
