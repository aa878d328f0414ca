/*
 * Turns a booking UiState into an Integer flag for the flight detail. It gives 0 when a success
 * state carries a Booking whose flightInfo has non-empty flightDetail text, and 8 in every other
 * case. invoke copies the lambda via create, which keeps the state in result, then runs
 * invokeSuspend directly without suspending.
 */
package app.bid.detail;

import app.di.SuccessState;
import app.di.UiState;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.FlightInfo;

import kotlin.jvm.functions.Function2;

public final class FlightDetailVisibilitySuspend extends coroutine.impl.CoroutineLambda implements Function2 {
    public Object result;

    public FlightDetailVisibilitySuspend(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlightDetailVisibilitySuspend flightDetailVisibilitySuspend = new FlightDetailVisibilitySuspend(continuation);
        flightDetailVisibilitySuspend.result = obj;
        return flightDetailVisibilitySuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlightDetailVisibilitySuspend) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CharSequence charSequence;
        boolean z;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.result;
        if (uiState instanceof SuccessState) {
            FlightInfo flightInfo = ((Booking) ((SuccessState) uiState).data).flightInfo;
            charSequence = flightInfo != null ? flightInfo.flightDetail : null;
        } else {
            charSequence = null;
        }
        // Null and empty text both count as missing. A null flightInfo, a failed state or
        // zero-length text gives 8, while text of length one or more gives 0.
        if (charSequence != null && charSequence.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return new Integer(8);
        }
        return new Integer(0);
    }
}
