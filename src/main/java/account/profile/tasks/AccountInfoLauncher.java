/*
 * Hands five observer calls for the account screen to n4_2.B, all with one CoroutineScope and the
 * same fragment. invoke makes a fresh copy through create, stores the scope in input and runs
 * invokeSuspend once, which returns Unit.INSTANCE after the five calls.
 */
package account.profile.tasks;

import com.caltelin.driver.ui.account.profile.AccountInfoFragment;
import com.google.android.gms.internal.measurement.n4_2;

import checks.Checks;
import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import suspension.CoroutineSingletons;
import unit.Unit;

public final class AccountInfoLauncher extends CoroutineLambda implements Function2 {
    public final AccountInfoFragment fragment;

    public AccountInfoLauncher(AccountInfoFragment $fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = $fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        AccountInfoLauncher lambda = new AccountInfoLauncher(this.fragment, $completion);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AccountInfoLauncher)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure($result);

        // input must be a CoroutineScope, or this cast throws ClassCastException; the same scope
        // goes to every n4_2.B call below.
        CoroutineScope scope = (CoroutineScope)this.input;
        // Each lambda ignores its first argument s and forwards only the captured fragment and the
        // continuation c. The other arguments are the same in all five calls.
        n4_2.B(scope, null, 0, (s, c) -> ObserveTagsCoroutineKt.observeTags(this.fragment, (Continuation) c), 3);
        n4_2.B(scope, null, 0, (s, c) -> ObserveUiStateCoroutineKt.observeUiState(this.fragment, (Continuation) c), 3);
        n4_2.B(scope, null, 0, (s, c) -> ObserveErrorStateCoroutineKt.observeErrorState(this.fragment, (Continuation) c), 3);
        n4_2.B(scope, null, 0, (s, c) -> ObserveSavingStateCoroutineKt.observeSavingState(this.fragment, (Continuation) c), 3);
        n4_2.B(scope, null, 0, (s, c) -> ObserveToastEventCoroutineKt.observeToastEvent(this.fragment, (Continuation) c), 3);

        // No suspension point is reached here, so the method returns as soon as the fifth n4_2.B
        // call returns.
        return Unit.INSTANCE;
    }

    public Object input;
}
