/*
 * Pulls optionalText out of the Booking carried by a successful UiState, or returns null when the
 * state is anything else. Each invoke goes through create, which stores the state in a new
 * instance, and then through invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

public final class BookingOptionalTextLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;

    public BookingOptionalTextLoader(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingOptionalTextLoader bookingOptionalTextLoader = new BookingOptionalTextLoader(continuation);
        bookingOptionalTextLoader.result = obj;
        return bookingOptionalTextLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingOptionalTextLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            // No fallback is applied: a null optionalText comes back as null, just like a
            // non-success state.
            obj3 = ((Booking) ((SuccessState) obj2).data).optionalText;
        }
        return obj3;
    }
}
