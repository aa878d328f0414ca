/*
 * Extracts a login payload from one UserAuthState per invocation. It needs no outer object, so the
 * constructor takes only the completion. invoke stores the state in a new instance via create and
 * returns invokeSuspend's value directly.
 */
package account.profile.tasks;

import app.auth2.UserAuthState;
import app.auth2.Authenticated;
import kotlin.jvm.functions.Function2;
import gd.c_2;
import re.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;

/**
 * Maps an authentication state to its login payload, or null when the state
 * is not authenticated.
 */
public final class ResultPayloadReader extends SuspendLambda
        implements Function2 {

    public Object input;

    public ResultPayloadReader(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        ResultPayloadReader result = new ResultPayloadReader(completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((ResultPayloadReader) create((UserAuthState) t1, (Continuation) t2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        UserAuthState it = (UserAuthState) this.input;
        // The payload is read through loginConfig on the Authenticated state. A null input fails
        // the instanceof check and yields null, as any other state does.
        if (it instanceof Authenticated) {
            return ((Authenticated) it).loginConfig.payload;
        }
        return null;
    }
}
