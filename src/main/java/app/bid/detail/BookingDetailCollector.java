/*
 * Turns a UI state into the booking's description. A success state's data is cast to Booking and
 * its description is returned, and any other state gives null, so a null result also stands for
 * loading and failure. invoke runs invokeSuspend on a fresh copy made by create, which holds the
 * state in value.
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

public final class BookingDetailCollector extends CoroutineLambda implements Function2 {
    public Object value;

    public BookingDetailCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BookingDetailCollector bookingDetailCollector = new BookingDetailCollector(continuation);
        bookingDetailCollector.value = value;
        return bookingDetailCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((BookingDetailCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        // A Booking whose description is itself null gives the same null as a non-success state.
        return uiState instanceof SuccessState ? ((Booking) ((SuccessState) uiState).data).description : null;
    }
}
