/*
 * Returns an Integer for the stops section: 0 when the state is a SuccessState, the view model's
 * booking type is HISTORY and the state's data is a non-empty Collection; 8 in every other case.
 * Unlike the other functions here, it reads the SuccessState data as a collection, not as a
 * Booking, so it expects a state that carries the stops list.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

import java.util.Collection;

public final class StopsVisibilityFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailViewModel model;

    public StopsVisibilityFunction(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StopsVisibilityFunction stopsVisibilityFunction = new StopsVisibilityFunction(this.model, continuation);
        stopsVisibilityFunction.value = obj;
        return stopsVisibilityFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopsVisibilityFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        // The conditions short-circuit from left to right: a non-success state gives 8 before the
        // booking type or the cast is touched. An upcoming booking with three stops also gives 8.
        return new Integer((!(uiState instanceof SuccessState) || this.model.getBookingType() != BookingType.HISTORY || ((Collection) ((SuccessState) uiState).data).isEmpty()) ? 8 : 0);
    }
}
