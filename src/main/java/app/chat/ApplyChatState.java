/*
 * Coroutine lambda that applies each UiState it receives to the ChatFragment. create makes a fresh
 * copy bound to the same fragment and stores the state, and invoke casts the argument, runs
 * invokeSuspend once and returns the Unit value from re.j_2.a. Every state goes to the state
 * layout. Only a SuccessState also marks the fragment loaded and feeds its data into
 * pendingAttachments, the collection HandleChatEvent later searches for typing users.
 */
package app.chat;

import app.di.SuccessState;
import app.di.UiState;
import com.caltelin.driver.ui.chat.ChatFragment;
import java.util.Collection;

public final class ApplyChatState extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public final ChatFragment fragment;
    public Object state;

    public ApplyChatState(ChatFragment chatFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ApplyChatState applyChatState = new ApplyChatState(this.fragment, continuation);
        applyChatState.state = obj;
        return applyChatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyChatState applyChatState = (ApplyChatState) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        applyChatState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.state;
        kotlin.reflect.KProperty[] kPropertyArr = ChatFragment.bindingProperties;
        ChatFragment chatFragment = this.fragment;
        chatFragment.getBinding().stateLayout.setState(uiState);
        if (uiState instanceof SuccessState) {
            chatFragment.hasLoaded = true;
            // data must be a Collection or the cast throws. Items are appended on each
            // SuccessState, and nothing here removes earlier ones.
            chatFragment.pendingAttachments.addAll((Collection) ((SuccessState) uiState).data);
        }
        return re.j_2.a;
    }
}
