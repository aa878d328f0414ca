/*
 * Maps each UI state to a text value. A success state carrying a Booking yields whatever
 * BookingFormatter.getLastStopName returns for the booking's stops, called with the view model's
 * context. Every other state yields null. invoke builds a fresh copy through create, stores the
 * state in that copy's value field, runs invokeSuspend on it at once and returns its result, so an
 * emission never writes into the instance invoke was called on.
 */
package app.bid.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;
import app.mapping.BookingFormatter;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AddressCollector extends CoroutineLambda implements Function2 {
    public Object value;
    public final JobBidBookingDetailViewModel viewModel;

    public AddressCollector(JobBidBookingDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AddressCollector addressCollector = new AddressCollector(viewModel, continuation);
        addressCollector.value = value;
        return addressCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((AddressCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        // The data is cast to Booking without a check, so a success state carrying any other type
        // throws ClassCastException instead of returning null.
        return uiState instanceof SuccessState ? BookingFormatter.getLastStopName(viewModel.context, ((Booking) ((SuccessState) uiState).data).stops) : null;
    }
}
