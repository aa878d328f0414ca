/*
 * Keeps the full-screen image dialog's page counter in step with a horizontal RecyclerView. When
 * scrolling comes to rest, it reads the first visible item position and writes "<showing
 * label><position+1>/<item count>" into the dialog's count label.
 */
package app.chat;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

import lang.Intrinsics;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Despite its name, this holds the FullScreenImageDialog. Its binding and pager adapter supply
     * the counter view and the total.
     */
    public final FullScreenImageDialog chatAdapter;
    public final LinearLayoutManager layoutManager;

    public ChatScrollListener(FullScreenImageDialog fullScreenImageDialog, LinearLayoutManager linearLayoutManager) {
        this.chatAdapter = fullScreenImageDialog;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView's idle state, so the text updates once per settled swipe and not on
        // every scroll frame.
        if (newState == 0) {
            FullScreenImageDialog dialog = this.chatAdapter;
            // The index is zero-based, and the text adds 1. Index 2 of 5 items shows as "3/5".
            // With no items, LinearLayoutManager returns -1, which shows as 0.
            int position = this.layoutManager.findFirstVisibleItemPosition();
            DialogViewBinding binding = dialog.binding;
            Intrinsics.checkNotNull(binding);
            TextView counterView = (MaterialTextView) binding.lblCount;
            // Shows "<label><position>/<total>" for the current page
            StringBuilder builder = new StringBuilder().append(dialog.getContext().getString(R.string.showing)).append(position + 1)
                    .append("/");
            AttachmentPagerAdapter imageAdapter = dialog.adapter;
            // A null pager adapter makes StringBuilder append the text "null" in place of the
            // total.
            String text = builder.append(imageAdapter != null ? Integer.valueOf(imageAdapter.getItemCount()) : null).toString();
            Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
            counterView.setText(text);
        }
    }
}
