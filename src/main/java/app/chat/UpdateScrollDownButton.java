/*
 * Coroutine lambda called with an int position that shows or hides the fragment's scroll-down
 * button. The button is visible only when the position is 0 and
 * ChatFragment.findLastVisiblePosition reports a last visible position that is neither -1 nor 0.
 * create binds a fresh instance to the same fragment and layout manager and stores the position,
 * and invoke returns Unit.
 */
package app.chat;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.caltelin.driver.ui.chat.ChatFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class UpdateScrollDownButton extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by create, from the int argument that invoke boxed and create unboxes again.
     */
    public int position;
    public final ChatFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public UpdateScrollDownButton(ChatFragment chatFragment, RecyclerView.LayoutManager layoutManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateScrollDownButton updateScrollDownButton = new UpdateScrollDownButton(this.fragment, this.layoutManager, continuation);
        updateScrollDownButton.position = ((Number) obj).intValue();
        return updateScrollDownButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        UpdateScrollDownButton updateScrollDownButton = (UpdateScrollDownButton) create(Integer.valueOf(intValue), continuation);
        kotlin.Unit unit = re.j_2.a;
        updateScrollDownButton.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        int i = this.position;
        kotlin.reflect.KProperty[] kPropertyArr = ChatFragment.bindingProperties;
        ChatFragment chatFragment = this.fragment;
        chatFragment.getClass();
        RecyclerView.LayoutManager manager = this.layoutManager;
        int lastVisiblePosition = ChatFragment.findLastVisiblePosition(manager);
        FloatingActionButton floatingActionButton = chatFragment.getBinding().floatingImgScrollDown;
        gd.c_2.h(floatingActionButton, "floatingImgScrollDown");
        // Position 0 with last visible 7 shows the button. Position 0 with last visible 0 or -1
        // hides it, and position 3 hides it whatever is visible. Every hidden case uses GONE
        // rather than INVISIBLE, so the button gives up its layout space.
        boolean z = i == 0 && lastVisiblePosition != -1 && lastVisiblePosition != 0;
        if (z) {
            // Visibility changes only when the current value differs.
            if (floatingActionButton.getVisibility() != View.VISIBLE) {
                floatingActionButton.setVisibility(View.VISIBLE);
            }
        } else if (floatingActionButton.getVisibility() != View.GONE) {
            floatingActionButton.setVisibility(View.GONE);
        }
        return re.j_2.a;
    }
}
