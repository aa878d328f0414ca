/*
 * Runs as a two-argument suspend block whose first argument is a CoroutineScope. invoke builds a
 * fresh instance through create, stores the scope in input, and runs invokeSuspend with Unit.
 * invokeSuspend passes that scope to n4_2.B twice for the same fragment: first with a block that
 * calls observeChangePasswordLayoutTask, then with one that calls
 * observeChangePasswordViewModelTask. It then returns Unit.
 */
package account.profile.tasks;

import kotlin.jvm.functions.Function2;
import gd.c_2;
import kotlinx.coroutines.CoroutineScope;
import re.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;

import com.caltelin.driver.ui.account.profile.ChangePasswordFragment;
import com.google.android.gms.internal.measurement.n4_2;

/**
 * Launches the two change-password observer coroutines in the given scope.
 */
public final class ChangePasswordObserverStarter extends SuspendLambda
        implements Function2 {

    public final ChangePasswordFragment fragment;
    public Object input;

    public ChangePasswordObserverStarter(ChangePasswordFragment fragment,
                                         Continuation completion) {
        // The 2 given to the superclass is the arity, which matches the two arguments that invoke
        // accepts.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation<?> completion) {
        ChangePasswordObserverStarter result = new ChangePasswordObserverStarter(this.fragment, completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // Each call runs on a new instance and leaves this object's input unchanged. A first
        // argument that is not a CoroutineScope makes the cast throw ClassCastException.
        return ((ChangePasswordObserverStarter) create((CoroutineScope) t1, (Continuation) t2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        CoroutineScope $this$launch = (CoroutineScope) this.input;
        // Both lambdas ignore their scope parameter s and hand only their continuation c to the
        // task function.
        n4_2.B($this$launch, null, 0,
                (s, c) -> ObserveChangePasswordLayoutTaskKt.observeChangePasswordLayoutTask(this.fragment, (Continuation) c), 3);
        n4_2.B($this$launch, null, 0,
                (s, c) -> ObserveChangePasswordViewModelTaskKt.observeChangePasswordViewModelTask(this.fragment, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
