/*
 * Computes an Integer for the flight section from a UiState and the view model's booking type. The
 * result is 8 unless the state is a SuccessState, the booking type is UPCOMING and the booking's
 * flight number is non-empty, in which case it is 0. Any other booking type gets 8 here even when
 * a flight number exists.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.data.models.FlightInfo;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

public final class FlightVisibilityFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailViewModel model;

    public FlightVisibilityFunction(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlightVisibilityFunction flightVisibilityFunction = new FlightVisibilityFunction(this.model, continuation);
        flightVisibilityFunction.value = obj;
        return flightVisibilityFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlightVisibilityFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        UiState uiState = (UiState) this.value;
        // 8 is the default, so every path that skips the assignment below returns it.
        int i = 8;
        if (uiState instanceof SuccessState) {
            FlightInfo flightInfo = ((Booking) ((SuccessState) uiState).data).flightInfo;
            // The number is read before the booking type is checked, but it only matters for
            // UPCOMING bookings.
            CharSequence charSequence = flightInfo != null ? flightInfo.number : null;
            if (this.model.getBookingType() == BookingType.UPCOMING) {
                // An empty string counts the same as a missing number: a number of "" gives 8,
                // while "X1" gives 0 for an upcoming booking.
                if (charSequence == null || charSequence.length() == 0) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    i = 0;
                }
            }
        }
        return new Integer(i);
    }
}
