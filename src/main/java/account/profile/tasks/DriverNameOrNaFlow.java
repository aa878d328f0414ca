/*
 * Maps a SuccessState to the driver's getMobile() value and puts "NA" in place of a null or empty
 * one. Every other state, a null input included, maps to null. invoke runs a fresh copy made by
 * create once, without suspending.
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

public final class DriverNameOrNaFlow extends CoroutineLambda implements Function2 {

    public DriverNameOrNaFlow(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        DriverNameOrNaFlow lambda = new DriverNameOrNaFlow($completion);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DriverNameOrNaFlow)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure($result);

        UiState state = (UiState)this.input;
        CharSequence mobile;
        if (state instanceof SuccessState) {
            mobile = ((Driver)((SuccessState)state).data).getMobile();
            // Turning null into an empty string first lets the single length check below cover
            // both cases. Null becomes "" and then "NA", "" becomes "NA", and any non-empty text
            // is returned unchanged.
            if (mobile == null) {
                mobile = "";
            }
            if (mobile.length() == 0) {
                mobile = "NA";
            }
        } else {
            mobile = null;
        }

        return mobile;
    }

    public Object input;
}
