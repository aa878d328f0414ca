/*
 * Starts the chat screen's observers from one coroutine scope. create stores the scope in L$0, and
 * invoke runs invokeSuspend on that copy at once. invokeSuspend then passes ten collector lambdas,
 * in a fixed order, to n4_2.B together with that scope. Each lambda gets the fragment. Four also
 * get the HiltFragmentBase, and two also get the s1_2 value.
 */
package app.chat;

import androidx.recyclerview.widget.s1_2;

import com.caltelin.driver.ui.chat.ChatFragment;
import com.google.android.gms.internal.measurement.n4_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import lang.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatFlowCollector extends CoroutineLambda implements Function2 {
    /**
     * The CoroutineScope given to create. invokeSuspend reads it, so only a copy made by create
     * has it set.
     */
    public Object L$0;
    public final ChatFragment $fragment;
    public final HiltFragmentBase $accountEntryPoint;
    public final s1_2 $recyclerView;

    public ChatFlowCollector(s1_2 recyclerView, HiltFragmentBase hiltFragmentBase, ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        $fragment = chatFragment;
        $accountEntryPoint = hiltFragmentBase;
        $recyclerView = recyclerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HiltFragmentBase accountEntryPoint = this.$accountEntryPoint;
        ChatFlowCollector collector = new ChatFlowCollector($recyclerView, accountEntryPoint, $fragment, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ChatFlowCollector collector = (ChatFlowCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Each lambda is built with a null continuation. The scope, null, 0 and 3 arguments are
        // the same for all ten calls.
        n4_2.B(coroutineScope, null, 0, new MessageListCollector($fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ObserveChatStateLambda($fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ObserveUserComponentLambda($fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ObserveQueueLambda($accountEntryPoint, $fragment, null), 3);
        // ChatListObserver is the only lambda that receives both the HiltFragmentBase and the s1_2
        // value.
        n4_2.B(coroutineScope, null, 0, new ChatListObserver($recyclerView, $accountEntryPoint, $fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ChatFragmentCollector($accountEntryPoint, $fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ObserveMessagesCoroutine($fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ObserveConnectionCoroutine($fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ObserveStateCoroutine($accountEntryPoint, $fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new ScrollToLatestCollector($fragment, $recyclerView, null), 3);
        return Unit.INSTANCE;
    }
}
