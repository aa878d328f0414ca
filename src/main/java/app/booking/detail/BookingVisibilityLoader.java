/*
 * Maps a UiState to an Integer code: 0 when it is a SuccessState whose Booking reports
 * isVisible(), and 8 in every other case. invoke passes the state through create into a fresh
 * instance, then runs invokeSuspend, which reads only result.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

public final class BookingVisibilityLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;

    public BookingVisibilityLoader(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingVisibilityLoader bookingVisibilityLoader = new BookingVisibilityLoader(continuation);
        bookingVisibilityLoader.result = obj;
        return bookingVisibilityLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingVisibilityLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        Object obj3 = this.result;
        // The success check comes first, so the Booking cast is reached only for a SuccessState.
        if ((obj3 instanceof SuccessState) && ((Booking) ((SuccessState) obj3).data).isVisible()) {
            i = 0;
        } else {
            i = 8;
        }
        return new Integer(i);
    }
}
