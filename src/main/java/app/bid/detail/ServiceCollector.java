/*
 * Projects a UI state onto the booking's service. A success state's data is cast to Booking and
 * its service object itself is returned, not a name or label, and every other state gives null.
 * invoke runs invokeSuspend on a fresh copy made by create, whose value holds the state, and
 * returns that result.
 */
package app.bid.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ServiceCollector extends CoroutineLambda implements Function2 {
    public Object value;

    public ServiceCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServiceCollector serviceCollector = new ServiceCollector(continuation);
        serviceCollector.value = value;
        return serviceCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((ServiceCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        // A success whose booking has no service also gives null, so callers cannot tell it apart
        // from a loading or failed state.
        return uiState instanceof SuccessState ? ((Booking) ((SuccessState) uiState).data).service : null;
    }
}
