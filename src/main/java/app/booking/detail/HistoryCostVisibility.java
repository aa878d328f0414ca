/*
 * Returns Integer 0 for a SuccessState when the view model's booking type is HISTORY and the
 * booking price is above zero, and 8 otherwise. This is the same condition that makes
 * CostBreakdownLoader produce a non-empty list, so the two results agree for a given state. invoke
 * calls create for a fresh instance holding the state, then runs invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

public final class HistoryCostVisibility extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    public final BookingDetailViewModel viewModel;

    public HistoryCostVisibility(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        HistoryCostVisibility historyCostVisibility = new HistoryCostVisibility(this.viewModel, continuation);
        historyCostVisibility.result = obj;
        return historyCostVisibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HistoryCostVisibility) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        int i = 0;
        // Short-circuiting means the booking is cast only after the success and type checks pass;
        // a price of exactly 0.0 also gives 8.
        if (!(obj2 instanceof SuccessState) || this.viewModel.getBookingType() != BookingType.HISTORY || ((Booking) ((SuccessState) obj2).data).getPrice() <= 0.0d) {
            i = 8;
        }
        return new Integer(i);
    }
}
