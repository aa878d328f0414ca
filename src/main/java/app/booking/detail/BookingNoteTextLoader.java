/*
 * Extracts the note of a successfully loaded Booking from a UiState and gives null for any other
 * state. invoke calls create to make a fresh instance holding the state in result, then runs
 * invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

public final class BookingNoteTextLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;

    public BookingNoteTextLoader(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingNoteTextLoader bookingNoteTextLoader = new BookingNoteTextLoader(continuation);
        bookingNoteTextLoader.result = obj;
        return bookingNoteTextLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingNoteTextLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            String note = ((Booking) ((SuccessState) obj2).data).note;
            // A missing note becomes an empty string, so a null result only ever means the state
            // wasn't a success.
            if (note == null) {
                note = "";
            }
            obj3 = note;
        }
        return obj3;
    }
}
