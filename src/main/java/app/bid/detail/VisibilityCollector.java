/*
 * Derives a visibility value from a UI state. The result is 0, equal to View.VISIBLE, only when
 * the state is a success and its Booking reports isBidOpen as true. Otherwise it is 8, equal to
 * View.GONE. invoke runs invokeSuspend on a fresh copy from create and returns the boxed Integer.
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

public final class VisibilityCollector extends CoroutineLambda implements Function2 {
    public Object value;

    public VisibilityCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VisibilityCollector visibilityCollector = new VisibilityCollector(continuation);
        visibilityCollector.value = value;
        return visibilityCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((VisibilityCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        // The && short-circuits, so isBidOpen is called only on success. Loading and failure
        // states never touch the data and give 8.
        int visibility = uiState instanceof SuccessState && ((Booking) ((SuccessState) uiState).data).isBidOpen() ? 0 : 8;
        return new Integer(visibility);
    }
}
