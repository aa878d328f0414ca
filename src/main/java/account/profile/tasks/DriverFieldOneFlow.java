/*
 * Maps each UserAuthState to the authenticated driver's companyName, and returns null for every
 * other state. invoke makes a fresh copy through create with the value in input and runs
 * invokeSuspend once, which never suspends.
 */
package account.profile.tasks;

import app.auth2.UserAuthState;
import app.auth2.Authenticated;
import checks.Checks;
import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import suspension.CoroutineSingletons;
import unit.Unit;

public final class DriverFieldOneFlow extends CoroutineLambda implements Function2 {

    public DriverFieldOneFlow(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        DriverFieldOneFlow lambda = new DriverFieldOneFlow($completion);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DriverFieldOneFlow)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure($result);

        UserAuthState body = (UserAuthState)this.input;
        if (body instanceof Authenticated) {
            // companyName is read directly as a field, unlike the getter calls in the sibling
            // lambdas.
            return ((Authenticated)body).driver.companyName;
        } else {
            // A null input also reaches this branch, because instanceof is false for null.
            return null;
        }
    }

    public Object input;
}
