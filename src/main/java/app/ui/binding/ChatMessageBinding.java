/*
 * Holds a chat message row's root plus its progress and retry views, found once by bind. getRoot
 * returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;

/** Views of a chat message row (item_chat_message) that its holder and click listener use. */
public final class ChatMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View progressView;

    @NonNull
    public final View retryView;

    public ChatMessageBinding(@NonNull LinearLayout root, @NonNull View progressView, @NonNull View retryView) {
        this.root = root;
        this.progressView = progressView;
        this.retryView = retryView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ChatMessageBinding bind(@NonNull View rootView) {
        // requireViewById throws IllegalArgumentException when an id is missing, and the root must
        // be a LinearLayout or the cast fails.
        return new ChatMessageBinding((LinearLayout) rootView, rootView.requireViewById(R.id.progress_view), rootView.requireViewById(R.id.retry_view));
    }
}
