package app.chat;

import com.caltelin.driver.ui.chat.ChatFragment;

/**
 * Runs once per re.e_2 pair and scrolls the chat list to make up the gap between its u and v
 * values.
 */
public final class ScrollToLatest extends xe.f_2 implements ef.p_2 {

    public final ChatFragment fragment;
    public Object item;

    public ScrollToLatest(ChatFragment chatFragment, ve.c_2 continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final ve.c_2 create(Object obj, ve.c_2 continuation) {
        ScrollToLatest scrollToLatest = new ScrollToLatest(this.fragment, continuation);
        scrollToLatest.item = obj;
        return scrollToLatest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToLatest scrollToLatest = (ScrollToLatest) create((re.e_2) obj, (ve.c_2) obj2);
        re.j_2 unit = re.j_2.a;
        scrollToLatest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        we.a_2 coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        re.e_2 messageItem = (re.e_2) this.item;
        // Scrolls only when u is below v, and only downward, by v minus u. For example, u 120 and
        // v 400 give scrollBy(0, 280) pixels.
        if (((Number) messageItem.u).intValue() < ((Number) messageItem.v).intValue()) {
            this.fragment.getBinding().chatRecyclerView.scrollBy(0, ((Number) messageItem.v).intValue() - ((Number) messageItem.u).intValue());
        }
        return re.j_2.a;
    }
}
