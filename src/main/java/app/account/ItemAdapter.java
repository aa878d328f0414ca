/*
 * Feeds a RecyclerView from one of three item lists, chosen by the variant fixed at construction:
 * 0 shows account menu items, 1 shows menu options, and any other value shows rejection reasons.
 * onCreateViewHolder inflates the row layout and holder type for the variant. onBindViewHolder
 * casts that holder and the item at the position and wires the row's click, and getItemCount
 * reports the list size. The list's element type must match the variant, because the casts are
 * only checked at bind time and a mismatch throws ClassCastException there.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.RejectionReason;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.booking.offer.ItemClickListener;
import app.booking.offer.TextViewHolder;
import app.diagnostics.ui.MenuOptionViewHolder;
import app.ui.binding.AccountMenuItemBinding;
import app.ui.binding.CardContainerBinding;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

public final class ItemAdapter extends RecyclerView.Adapter {

    public final int variant;
    public final List items;
    public final Function1 onItemClick;

    /**
     * Every branch stores the list and callback the same way; only the parameter names in the null
     * checks differ, with variant 2 named for rejection reasons. The list is kept by reference,
     * not copied, so getItemCount sees later changes the caller makes to it.
     */
    public /* synthetic */ ItemAdapter(List list, Function1 dispatchLambda, int i) {
        super();
        this.variant = i;
        switch (i) {
            case 1:
                Checks.checkNotNullParameter(list, "items");
                Checks.checkNotNullParameter(dispatchLambda, "onMenuItemSelected");
                this.items = list;
                this.onItemClick = dispatchLambda;
                break;
            case 2:
                Checks.checkNotNullParameter(list, "reasonsList");
                Checks.checkNotNullParameter(dispatchLambda, "onItemClick");
                this.items = list;
                this.onItemClick = dispatchLambda;
                break;
            default:
                Checks.checkNotNullParameter(list, "items");
                Checks.checkNotNullParameter(dispatchLambda, "onMenuItemSelected");
                this.items = list;
                this.onItemClick = dispatchLambda;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Each variant counts the same list, so an empty list gives zero rows and no binds.
        switch (this.variant) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.variant) {
            case 0:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) viewHolder;
                Checks.checkNotNullParameter(menuItemViewHolder, "holder");
                // The item is looked up at bind time and captured by the click lambda below, so
                // the callback gets the item this row showed when it was last bound.
                AccountMenuItem menuItem = (AccountMenuItem) this.items.get(i);
                Checks.checkNotNullParameter(menuItem, "item");
                AccountMenuItemBinding accountMenuItemBinding = menuItemViewHolder.binding;
                accountMenuItemBinding.iconView.setImageResource(menuItem.iconRes);
                accountMenuItemBinding.titleView.setText(menuItem.title);
                ((MaterialCardView) accountMenuItemBinding.rootView).setOnClickListener(view -> menuItemViewHolder.onMenuItemSelected.invoke(menuItem));
                return;
            case 1:
                // Option rows reuse the account menu layout; a click hands the option to the
                // holder's callback.
                MenuOptionViewHolder optionViewHolder = (MenuOptionViewHolder) viewHolder;
                Checks.checkNotNullParameter(optionViewHolder, "holder");
                MenuOption option = (MenuOption) this.items.get(i);
                Checks.checkNotNullParameter(option, "item");
                AccountMenuItemBinding accountMenuItemBinding2 = optionViewHolder.binding;
                accountMenuItemBinding2.iconView.setImageResource(option.iconRes);
                accountMenuItemBinding2.titleView.setText(option.title);
                ((MaterialCardView) accountMenuItemBinding2.rootView).setOnClickListener(view -> optionViewHolder.onMenuItemSelected.invoke(option));
                return;
            default:
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                Checks.checkNotNullParameter(textViewHolder, "holder");
                RejectionReason rejectionReason = (RejectionReason) this.items.get(i);
                Checks.checkNotNullParameter(rejectionReason, "reason");
                ((MaterialTextView) textViewHolder.binding.container).setText(rejectionReason.rejectReason);
                // The listener gets this adapter and the position as bound, not as read at click
                // time.
                textViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row of one adapter uses the same layout and
        // holder class.
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                Checks.checkNotNullExpressionValue(from, "from(...)");
                AccountMenuItemBinding inflate = AccountMenuItemBinding.inflate(from, viewGroup);
                // The holder keeps the adapter's callback and invokes it with the clicked item.
                return new MenuItemViewHolder(inflate, this.onItemClick);
            case 1:
                Checks.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                Checks.checkNotNullExpressionValue(from2, "from(...)");
                AccountMenuItemBinding inflate2 = AccountMenuItemBinding.inflate(from2, viewGroup);
                return new MenuOptionViewHolder(inflate2, this.onItemClick);
            default:
                Checks.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                Checks.checkNotNullExpressionValue(from3, "from(...)");
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed only so the row gets its layout parameters.
                View inflate3 = from3.inflate(R.layout.item_rejection_reason, viewGroup, false);
                if (inflate3 != null) {
                    MaterialTextView materialTextView = (MaterialTextView) inflate3;
                    // The layout's root is a MaterialTextView, so the same view fills both binding
                    // slots.
                    return new TextViewHolder(new CardContainerBinding(materialTextView, materialTextView));
                }
                // Reached only if inflation returned null; the message names the missing root
                // view.
                throw new NullPointerException("rootView");
        }
    }
}
