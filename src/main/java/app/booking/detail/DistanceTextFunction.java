/*
 * Formats a successful booking's distance as the number followed by "mi"; any other UiState gives
 * null. create stores the state on a new instance and invoke runs invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

public final class DistanceTextFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;

    public DistanceTextFunction(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DistanceTextFunction distanceTextFunction = new DistanceTextFunction(continuation);
        distanceTextFunction.value = obj;
        return distanceTextFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DistanceTextFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        String str = null;
        if (uiState instanceof SuccessState) {
            Number number = ((Booking) ((SuccessState) uiState).data).distance;
            if (number == null) {
                // A missing distance falls back to 0.0, so the text becomes "0.0mi" instead of
                // "nullmi".
                number = new Double(0.0d);
            }
            // String.valueOf keeps the Number's own form: an Integer 12 gives "12mi", a Double
            // 12.5 gives "12.5mi".
            str = String.valueOf(number) + "mi";
        }
        return str;
    }
}
