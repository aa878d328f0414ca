/*
 * Maps each UiState to getBankSortCode() of the Driver held by a SuccessState, and returns null
 * for every other state. invoke makes a fresh copy through create with the value in input and runs
 * invokeSuspend once, which never suspends.
 */
package account.profile.tasks;

import com.caltelin.driver.data.models.Driver;

import checks.Checks;
import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import app.di.SuccessState;
import app.di.UiState;
import suspension.CoroutineSingletons;
import unit.Unit;

public final class DriverFieldFourFlow extends CoroutineLambda implements Function2 {

    public DriverFieldFourFlow(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        DriverFieldFourFlow lambda = new DriverFieldFourFlow($completion);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DriverFieldFourFlow)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure($result);

        UiState body = (UiState)this.input;
        if (body instanceof SuccessState) {
            // The data field is cast to Driver, so a SuccessState holding any other type throws
            // ClassCastException.
            return ((Driver)((SuccessState)body).data).getBankSortCode();
        } else {
            // A null input also ends here, because instanceof is false for null.
            return null;
        }
    }

    public Object input;
}
