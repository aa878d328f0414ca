/*
 * Turns a UiState into an Integer code: 0 only when it is a SuccessState whose Booking reports
 * isActionable(), and 8 for any other state. invoke calls create, which builds a fresh instance
 * holding the state in result, then runs invokeSuspend on that copy, which reads nothing but
 * result.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

public final class BookingActionVisibility extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The state stored by create; invokeSuspend ignores its own argument and reads this instead.
     */
    public Object result;

    public BookingActionVisibility(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingActionVisibility bookingActionVisibility = new BookingActionVisibility(continuation);
        bookingActionVisibility.result = obj;
        return bookingActionVisibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingActionVisibility) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        Object obj3 = this.result;
        if (!(obj3 instanceof SuccessState) || !((Booking) ((SuccessState) obj3).data).isActionable()) {
            i = 8;
        } else {
            i = 0;
        }
        return new Integer(i);
    }
}
