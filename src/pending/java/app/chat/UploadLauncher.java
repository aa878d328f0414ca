package app.chat;

import com.google.android.gms.internal.measurement.n4_2;

/**
 * Starts ChatStateCollector in the scope handed to create.
 */
public final class UploadLauncher extends xe.f_2 implements ef.p_2 {

    public Object scope;
    public final AddQuickMessageDialog this$0;

    public UploadLauncher(AddQuickMessageDialog addQuickMessageDialog, ve.c_2 continuation) {
        super(2, continuation);
        this.this$0 = addQuickMessageDialog;
    }

    @Override
    public final ve.c_2 create(Object obj, ve.c_2 continuation) {
        UploadLauncher uploadLauncher = new UploadLauncher(this.this$0, continuation);
        uploadLauncher.scope = obj;
        return uploadLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadLauncher uploadLauncher = (UploadLauncher) create((pf.x_2) obj, (ve.c_2) obj2);
        re.j_2 unit = re.j_2.a;
        uploadLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        we.a_2 coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        // The collector is started in the received scope rather than as part of this block, so its
        // lifetime follows that scope.
        n4_2.B((pf.x_2) this.scope, null, 0, new ChatStateCollector(this.this$0, null), 3);
        return re.j_2.a;
    }
}
