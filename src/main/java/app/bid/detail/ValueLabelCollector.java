/*
 * Reads the booking id from a UI state. A success state's data is cast to Booking and its id
 * string is returned, and a null id or any other state gives null. invoke runs invokeSuspend on a
 * fresh copy from create and returns that string.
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

public final class ValueLabelCollector extends CoroutineLambda implements Function2 {
    public Object value;

    public ValueLabelCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ValueLabelCollector valueLabelCollector = new ValueLabelCollector(continuation);
        valueLabelCollector.value = value;
        return valueLabelCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((ValueLabelCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        String label = null;
        if (uiState instanceof SuccessState) {
            String id = ((Booking) ((SuccessState) uiState).data).id;
            if (id != null) {
                // id is already a String, so toString returns the same text. The null check is
                // what keeps a missing id from throwing.
                label = id.toString();
            }
        }
        return label;
    }
}
