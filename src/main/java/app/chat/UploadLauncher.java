/*
 * Receives a coroutine scope through create and, in invokeSuspend, passes a new ChatStateCollector
 * for the dialog to n4_2.B with that scope. It returns Unit without waiting on the collector.
 */
package app.chat;

import com.google.android.gms.internal.measurement.n4_2;

public final class UploadLauncher extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public Object scope;
    public final AddQuickMessageDialog this$0;

    public UploadLauncher(AddQuickMessageDialog addQuickMessageDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = addQuickMessageDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UploadLauncher uploadLauncher = new UploadLauncher(this.this$0, continuation);
        // invokeSuspend casts this field to CoroutineScope, so create must receive a scope, or the
        // cast fails there.
        uploadLauncher.scope = obj;
        return uploadLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadLauncher uploadLauncher = (UploadLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        uploadLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        // Each run builds a fresh ChatStateCollector, so running this twice starts it twice.
        n4_2.B((kotlinx.coroutines.CoroutineScope) this.scope, null, 0, new ChatStateCollector(this.this$0, null), 3);
        return re.j_2.a;
    }
}
