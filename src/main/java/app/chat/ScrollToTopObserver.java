/*
 * Watches a chat adapter for insertions and, when the list is showing its first position, smoothly
 * scrolls the fragment's message list to position 0 so the view stays at the top as items arrive.
 */
package app.chat;

import com.caltelin.driver.ui.chat.ChatFragment;

public final class ScrollToTopObserver extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
    public final ChatFragment chatFragment;

    public final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;

    public ScrollToTopObserver(ChatFragment chatFragment, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        super();
        this.chatFragment = chatFragment;
        this.layoutManager = layoutManager;
    }

    // Keeps the list at the top when its first visible position is already 0
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int i, int i2) {
        kotlin.reflect.KProperty[] properties = ChatFragment.bindingProperties;
        ChatFragment chatFragment = this.chatFragment;
        chatFragment.getClass();
        // The inserted range is ignored; only the first visible position, read from the layout
        // manager given at construction, decides the scroll, and -1 (nothing visible) never
        // scrolls.
        int position = ChatFragment.findFirstVisiblePosition(this.layoutManager);
        if (position != -1 && position == 0) {
            chatFragment.getBinding().messageList.smoothScrollToPosition(0);
        }
    }
}
