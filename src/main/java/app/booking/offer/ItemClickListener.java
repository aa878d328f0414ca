/*
 * Click handler bound to one row of an ItemAdapter. On click it reads the item at the stored
 * position from the adapter's items list and passes that item to the adapter's onItemClick
 * callback.
 */
package app.booking.offer;

import android.view.View;

import app.account.ItemAdapter;
import support.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter owner;
    public final int position;

    public ItemClickListener(ItemAdapter itemAdapter, int i) {
        this.owner = itemAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Object item = owner.items.get(this.position);
        owner.onItemClick.invoke(item);
    }
}
