package app.chat;

import app.di.SuccessState;
import app.di.UiState;
import com.caltelin.driver.ui.chat.ChatFragment;
import java.util.Collection;

/**
 * Applies each UiState to the chat screen.
 */
public final class ApplyChatState extends xe.f_2 implements ef.p_2 {

    public final ChatFragment fragment;
    public Object state;

    public ApplyChatState(ChatFragment chatFragment, ve.c_2 continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final ve.c_2 create(Object obj, ve.c_2 continuation) {
        ApplyChatState applyChatState = new ApplyChatState(this.fragment, continuation);
        applyChatState.state = obj;
        return applyChatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyChatState applyChatState = (ApplyChatState) create((UiState) obj, (ve.c_2) obj2);
        re.j_2 unit = re.j_2.a;
        applyChatState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        we.a_2 coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.state;
        lf.i_2[] kPropertyArr = ChatFragment.bindingProperties;
        ChatFragment chatFragment = this.fragment;
        // stateLayout receives every state, including non-success ones, before anything else runs.
        chatFragment.getBinding().stateLayout.setState(uiState);
        if (uiState instanceof SuccessState) {
            // addAll appends rather than replaces, so repeated success states accumulate entries.
            // HandleChatEvent later searches these entries as Participant objects for typing
            // names.
            chatFragment.hasLoaded = true;
            chatFragment.pendingAttachments.addAll((Collection) ((SuccessState) uiState).data);
        }
        return re.j_2.a;
    }
}
