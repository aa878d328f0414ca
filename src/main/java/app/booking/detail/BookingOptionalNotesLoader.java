/*
 * Extracts optionalNotes from the Booking in a successful UiState and yields null for any other
 * state. invoke calls create, which makes a fresh instance with the state in result, then runs
 * invokeSuspend on that instance.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

public final class BookingOptionalNotesLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;

    public BookingOptionalNotesLoader(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingOptionalNotesLoader bookingOptionalNotesLoader = new BookingOptionalNotesLoader(continuation);
        bookingOptionalNotesLoader.result = obj;
        return bookingOptionalNotesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingOptionalNotesLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            // Passed through unchanged, so a null optionalNotes also gives null and a caller can't
            // tell it from a non-success state.
            obj3 = ((Booking) ((SuccessState) obj2).data).optionalNotes;
        }
        return obj3;
    }
}
