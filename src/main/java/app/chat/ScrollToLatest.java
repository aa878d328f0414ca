/*
 * Coroutine lambda called with a Pair of Numbers. create binds a fresh instance to the same
 * fragment and stores the pair, and invoke runs invokeSuspend once and returns Unit whatever
 * happens.
 */
package app.chat;

import com.caltelin.driver.ui.chat.ChatFragment;

/**
 * Runs once per kotlin.Pair pair and scrolls the chat list to make up the gap between its u and v
 * values.
 */
public final class ScrollToLatest extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public final ChatFragment fragment;
    public Object item;

    public ScrollToLatest(ChatFragment chatFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScrollToLatest scrollToLatest = new ScrollToLatest(this.fragment, continuation);
        scrollToLatest.item = obj;
        return scrollToLatest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToLatest scrollToLatest = (ScrollToLatest) create((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        scrollToLatest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        kotlin.Pair messageItem = (kotlin.Pair) this.item;
        // Only a positive gap scrolls. (120, 300) calls scrollBy(0, 180), while (300, 120) or
        // (200, 200) leave the list alone, so the list is never scrolled upward here. Both values
        // must be Numbers or the casts throw.
        if (((Number) messageItem.getFirst()).intValue() < ((Number) messageItem.getSecond()).intValue()) {
            this.fragment.getBinding().messageList.scrollBy(0, ((Number) messageItem.getSecond()).intValue() - ((Number) messageItem.getFirst()).intValue());
        }
        return re.j_2.a;
    }
}
