/*
 * Suspend lambda that takes a Boolean and, when it is true, asks the activity's auth flow
 * controller to require authentication. Each call to invoke builds a fresh instance through
 * create, so the flag and the continuation belong to that one call and are not shared between
 * calls.
 */
package app.di;

import com.caltelin.driver.base.UserAuthFlowActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AuthEnabledCollector extends SuspendLambda implements Function2 {
    /**
     * Copied from the argument in create; when it is false, invokeSuspend does nothing and just
     * returns Unit.
     */
    public boolean enabled;
    public final UserAuthFlowActivity activity;

    public AuthEnabledCollector(UserAuthFlowActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AuthEnabledCollector authFlowHandler = new AuthEnabledCollector(this.activity, completion);
        authFlowHandler.enabled = (Boolean) value;

        return authFlowHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unboxing a null argument here throws NullPointerException before any instance is
        // created.
        boolean booleanValue = (Boolean) value;
        AuthEnabledCollector authFlowHandler =
                (AuthEnabledCollector) create(Boolean.valueOf(booleanValue), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        authFlowHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        // Only true reaches the controller, and it always passes true; nothing here ever passes
        // false.
        if (this.enabled) {
            this.activity.getAuthFlowController().notifyAuthRequired(true);
        }
        return Unit.INSTANCE;
    }
}
