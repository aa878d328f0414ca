/*
 * Coroutine lambda that receives a CoroutineScope. In invokeSuspend it hands that scope to n4_2.B
 * twice, first with a ChatStateCollector2 and then with a ChatStatusCollector, both built around
 * the same QuickMessageDialog. invoke discards invokeSuspend's result and returns Unit.
 */
package app.chat;

import com.google.android.gms.internal.measurement.n4_2;

public final class StartChatJobs extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public final QuickMessageDialog viewModel;
    public Object scope;

    public StartChatJobs(QuickMessageDialog quickMessageDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = quickMessageDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StartChatJobs startChatJobs = new StartChatJobs(this.viewModel, continuation);
        // The scope is kept per instance, so each create call gets its own while sharing the
        // dialog held in viewModel.
        startChatJobs.scope = obj;
        return startChatJobs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartChatJobs e = ((StartChatJobs) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = re.j_2.a;
        e.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        QuickMessageDialog quickMessageDialog = this.viewModel;
        // Both calls receive the same scope, so the two collectors depend on whatever scope invoke
        // was given.
        n4_2.B(coroutineScope, null, 0, new ChatStateCollector2(quickMessageDialog, null), 3);
        n4_2.B(coroutineScope, null, 0, new ChatStatusCollector(quickMessageDialog, null), 3);
        return re.j_2.a;
    }
}
