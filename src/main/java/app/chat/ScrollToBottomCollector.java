package app.chat;

import android.view.View;
import com.caltelin.driver.ui.chat.ChatFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import lang.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * On each run, scrolls the chat message list to adapter position 0 and hides the given floating
 * button. The value that triggers it is discarded in create, so every invocation behaves the same.
 */
public final class ScrollToBottomCollector extends CoroutineLambda implements Function2 {
    public final ChatFragment $fragment;
    public final FloatingActionButton $button;

    public ScrollToBottomCollector(ChatFragment chatFragment, FloatingActionButton floatingActionButton, Continuation continuation) {
        super(2, continuation);
        this.$fragment = chatFragment;
        this.$button = floatingActionButton;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is not stored, because invokeSuspend needs only the fragment and
        // button.
        return new ScrollToBottomCollector(this.$fragment, this.$button, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ScrollToBottomCollector collector = (ScrollToBottomCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        KProperty[] kPropertyArr = ChatFragment.bindingProperties;
        // The scroll runs before the button is hidden. Both happen synchronously, within the same
        // invokeSuspend call.
        this.$fragment.getBinding().messageList.scrollToPosition(0);
        this.$button.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
