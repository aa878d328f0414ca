/*
 * Maps a UiState to the booking's notes: create stores the incoming state on a fresh instance,
 * invoke runs invokeSuspend on that instance, and the result is the notes of a SuccessState's
 * Booking or null for any other state.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

public final class BookingNotesFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;

    public BookingNotesFunction(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingNotesFunction bookingNotesFunction = new BookingNotesFunction(continuation);
        bookingNotesFunction.value = obj;
        return bookingNotesFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingNotesFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        if (uiState instanceof SuccessState) {
            // The SuccessState data is cast to Booking without a check.
            return ((Booking) ((SuccessState) uiState).data).notes;
        }
        return null;
    }
}
