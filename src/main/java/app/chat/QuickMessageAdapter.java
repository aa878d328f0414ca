/*
 * Shows quick-reply messages in a RecyclerView, with one row per entry in messages. Each row shows
 * the trimmed message body. Tapping the text reports the message to onItemSelected, and tapping
 * the icon reports it to onItemDeleted. Both go through QuickMessageClickListener and the
 * callbacks stored on each QuickMessageViewHolder.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.QuickMessages;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.ui.binding.ImageTextRowBinding;
import collections.EmptyList;
import functions.ItemClickCallback;
import lang.Intrinsics;
import text.StringUtils2;
import androidx.viewbinding.ViewBindings;

public final class QuickMessageAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so the item count is 0 until outside code assigns a new list.
     * Assigning alone does not refresh the rows.
     */
    public List messages;
    public final ItemClickCallback onItemSelected;
    public final ItemClickCallback onItemDeleted;

    public QuickMessageAdapter(QuickMessageClickHandler itemClickCallback, QuickMessageClickHandler itemClickCallback2) {
        List list = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(itemClickCallback, "onItemSelected");
        Intrinsics.checkNotNullParameter(itemClickCallback2, "onItemDeleted");
        this.messages = list;
        this.onItemSelected = itemClickCallback;
        this.onItemDeleted = itemClickCallback2;
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickMessageViewHolder quickMessageViewHolder = (QuickMessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(quickMessageViewHolder, "holder");
        List list = this.messages;
        Intrinsics.checkNotNullParameter(list, "messagesList");
        // Each entry is cast to QuickMessages, so the list must hold only that type.
        QuickMessages quickMessage = (QuickMessages) list.get(position);
        ImageTextRowBinding imageTextRowBinding = quickMessageViewHolder.binding;
        TextView labelView = imageTextRowBinding.labelView;
        String str = quickMessage.body;
        // Leading and trailing whitespace is removed for display only. A null body leaves the
        // label with null text.
        labelView.setText(str != null ? StringUtils2.trim(str).toString() : null);
        // Both listeners capture the list and position at bind time. A later swap of messages
        // without a rebind still resolves clicks against the old list.
        imageTextRowBinding.labelView.setOnClickListener(new QuickMessageClickListener(quickMessageViewHolder, list, position, 0));
        // 1 routes the delete icon to onDeleted, while 0 above routes the text to onSelected.
        imageTextRowBinding.iconView.setOnClickListener(new QuickMessageClickListener(quickMessageViewHolder, list, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int quickMessageType = QuickMessageViewHolder.VIEW_TYPE_QUICK_MESSAGE;
        ItemClickCallback itemClickCallback = this.onItemSelected;
        Intrinsics.checkNotNullParameter(itemClickCallback, "onItemSelected");
        ItemClickCallback itemClickCallback2 = this.onItemDeleted;
        Intrinsics.checkNotNullParameter(itemClickCallback2, "onItemDeleted");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // viewType is not consulted: every row inflates item_quick_message, unattached, with the
        // parent used for layout params.
        View inflate = inflater.inflate(R.layout.item_quick_message, viewGroup, false);
        // missingId tracks the view currently being looked up, so the exception below names the
        // first one not found. If img_delete exists but txt_quick_message does not, the message
        // names txt_quick_message.
        int missingId = R.id.img_delete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_delete);
        if (imageView != null) {
            missingId = R.id.txt_quick_message;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.txt_quick_message);
            if (materialTextView != null) {
                return new QuickMessageViewHolder(new ImageTextRowBinding((LinearLayout) inflate, imageView, materialTextView, 1), itemClickCallback, itemClickCallback2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
