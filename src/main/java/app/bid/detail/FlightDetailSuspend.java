/*
 * Extracts the flight detail text from a booking UiState. A success state whose Booking has
 * flightInfo yields flightInfo.flightDetail, and every other case yields null. invoke copies the
 * lambda through create, which keeps the state in result, then evaluates invokeSuspend immediately
 * with no suspension.
 */
package app.bid.detail;

import app.di.SuccessState;
import app.di.UiState;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.FlightInfo;

import kotlin.jvm.functions.Function2;

public final class FlightDetailSuspend extends coroutine.impl.CoroutineLambda implements Function2 {
    public Object result;

    public FlightDetailSuspend(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlightDetailSuspend flightDetailSuspend = new FlightDetailSuspend(continuation);
        flightDetailSuspend.result = obj;
        return flightDetailSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlightDetailSuspend) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.result;
        if (uiState instanceof SuccessState) {
            FlightInfo flightInfo = ((Booking) ((SuccessState) uiState).data).flightInfo;
            // A missing flightInfo gives null here just as a non-success state does, so a caller
            // cannot tell the two cases apart from the result.
            str = flightInfo != null ? flightInfo.flightDetail : null;
        } else {
            str = null;
        }
        return str;
    }
}
