/*
 * Suspend lambda whose body receives a CoroutineScope and hands two observer lambdas, one
 * AuthEnabledObserver and one AuthStateObserver, to n4_2.B with that same scope. Both observers
 * are built around the activity this launcher holds. The body never suspends and returns Unit
 * straight after the two calls.
 */
package app.di;

import com.caltelin.driver.base.UserAuthFlowActivity;
import com.google.android.gms.internal.measurement.n4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AuthFlowLauncher extends SuspendLambda implements Function2 {
    /**
     * invoke casts the argument to CoroutineScope before storing it here, so any other type fails
     * in invoke with ClassCastException and never reaches invokeSuspend.
     */
    public Object scope;
    public final UserAuthFlowActivity activity;

    public AuthFlowLauncher(UserAuthFlowActivity userAuthFlowActivity, Continuation completion) {
        super(2, completion);
        this.activity = userAuthFlowActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AuthFlowLauncher authFlowLauncher = new AuthFlowLauncher(this.activity, completion);
        authFlowLauncher.scope = value;
        return authFlowLauncher;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AuthFlowLauncher authFlowLauncher = (AuthFlowLauncher) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        authFlowLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UserAuthFlowActivity activity = this.activity;

        // Launches both collectors in the same scope.
        n4_2.B(coroutineScope, null, 0, new AuthEnabledObserver(activity, null), 3);

        // Each observer is constructed with a null continuation, and both get the scope read from
        // the scope field above, not a scope of their own.
        n4_2.B(coroutineScope, null, 0, new AuthStateObserver(activity, null), 3);

        return Unit.INSTANCE;
    }
}
