/*
 * Starts observation of the update-profile view model for one UpdateProfileFragment, from inside
 * the CoroutineScope given as the first argument. invoke makes a new instance through create,
 * stores the scope as input and runs invokeSuspend. invokeSuspend passes that scope once to
 * n4_2.B, with a block that calls observeUpdateProfileViewModelTask for the fragment, and then
 * returns Unit. Only one observer is passed here, whereas the change-password starter passes two.
 */
package account.profile.tasks;

import kotlin.jvm.functions.Function2;
import gd.c_2;
import kotlinx.coroutines.CoroutineScope;
import re.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;

import com.caltelin.driver.ui.account.profile.UpdateProfileFragment;
import com.google.android.gms.internal.measurement.n4_2;

/**
 * Launches the update-profile observer coroutine in the given scope.
 */
public final class UpdateProfileObserverStarter extends SuspendLambda
        implements Function2 {

    public final UpdateProfileFragment fragment;
    public Object input;

    public UpdateProfileObserverStarter(UpdateProfileFragment fragment,
                                        Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation<?> completion) {
        UpdateProfileObserverStarter result =
                new UpdateProfileObserverStarter(this.fragment, completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((UpdateProfileObserverStarter) create((CoroutineScope) t1, (Continuation) t2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        CoroutineScope it$iv = (CoroutineScope) this.input;
        // The lambda ignores its scope parameter s and casts only its continuation c for the task
        // call.
        n4_2.B(it$iv, null, 0,
                (s, c) -> ObserveUpdateProfileViewModelTaskKt.observeUpdateProfileViewModelTask(this.fragment, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
