/*
 * Extracts the flight number from a UiState: a SuccessState whose Booking has flight info yields
 * its number, while other states, or a booking without flight info, yield null. As in the other
 * mapping lambdas here, create stores the state on a new instance and invoke runs invokeSuspend on
 * it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.FlightInfo;

import app.di.SuccessState;
import app.di.UiState;

public final class FlightNumberFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;

    public FlightNumberFunction(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlightNumberFunction flightNumberFunction = new FlightNumberFunction(continuation);
        flightNumberFunction.value = obj;
        return flightNumberFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlightNumberFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        String str = null;
        if (uiState instanceof SuccessState) {
            FlightInfo flightInfo = ((Booking) ((SuccessState) uiState).data).flightInfo;
            // flightInfo may be absent on a booking; the check keeps str null instead of throwing.
            if (flightInfo != null) {
                str = flightInfo.number;
            }
        }
        return str;
    }
}
