/*
 * Suspend lambda run once per SocketEvent: when the event is a DeviceConflictEvent, it asks the
 * activity's auth flow controller to require authentication, and it ignores every other event
 * type. As in the other collectors, invoke builds a fresh instance through create and runs the
 * body once.
 */
package app.di;

import com.caltelin.driver.base.UserAuthFlowActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.driver.realtime.DeviceConflictEvent;
import app.driver.realtime.SocketEvent;

public final class AuthStateCollector extends SuspendLambda implements Function2 {
    /**
     * Set in create from the argument. invoke first casts it to SocketEvent, so a value of another
     * type throws ClassCastException there. A null passes that cast, then fails the instanceof
     * check and does nothing.
     */
    public Object authState;
    public final UserAuthFlowActivity activity;

    public AuthStateCollector(UserAuthFlowActivity userAuthFlowActivity, Continuation completion) {
        super(2, completion);
        this.activity = userAuthFlowActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AuthStateCollector authFlowHandler = new AuthStateCollector(this.activity, completion);
        authFlowHandler.authState = value;
        return authFlowHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AuthStateCollector authFlowHandler = (AuthStateCollector) create((SocketEvent) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        authFlowHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        if (authState instanceof DeviceConflictEvent) {
            this.activity.getAuthFlowController().notifyAuthRequired(true);
        }
        return Unit.INSTANCE;
    }
}
