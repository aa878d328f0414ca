/*
 * Handles taps on the chat's scroll-down FloatingActionButton. It asks
 * ChatFragment.findLastVisiblePosition for the layout manager's position and, unless that is -1 or
 * 0, passes a new ScrollToBottomCollector for the fragment and button to n4_2.B.
 */
package app.chat;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.ui.chat.ChatFragment;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScrollDownClickListener implements View.OnClickListener {

    public final FloatingActionButton floatingActionButton;
    public final ChatFragment this$0;

    public final RecyclerView.LayoutManager layoutManager;

    /**
     * The fragment, layout manager and button are captured once here and reused on every click.
     */
    public ScrollDownClickListener(ChatFragment chatFragment, RecyclerView.LayoutManager layoutManager, FloatingActionButton floatingActionButton) {
        this.this$0 = chatFragment;
        this.layoutManager = layoutManager;
        this.floatingActionButton = floatingActionButton;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty[] kPropertyArr = ChatFragment.bindingProperties;
        ChatFragment chatFragment = this.this$0;
        gd.c_2.k(chatFragment, "this$0");
        FloatingActionButton floatingActionButton = this.floatingActionButton;
        gd.c_2.k(floatingActionButton, "$this_apply");
        int iFindLastVisiblePosition = ChatFragment.findLastVisiblePosition(this.layoutManager);
        // Positions -1 and 0 leave the click without effect; for example, position 5 starts the
        // scroll.
        if (iFindLastVisiblePosition == -1 || iFindLastVisiblePosition == 0) {
            return;
        }
        // The view's lifecycle owner is used rather than the fragment itself.
        LifecycleOwner viewLifecycleOwner = chatFragment.getViewLifecycleOwner();
        gd.c_2.h(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        LifecycleCoroutineScope lifecycleScope = e3.f_2.w(viewLifecycleOwner);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The scroll runs in the view lifecycle's coroutine scope, so it ends with the fragment's
        // view. It is given the main dispatcher rather than the default dispatcher read above.
        n4_2.B(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), 0, new ScrollToBottomCollector(chatFragment, floatingActionButton, null), 2);
    }
}
