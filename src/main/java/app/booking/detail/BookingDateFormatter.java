/*
 * Formats the date of a successfully loaded Booking with the pattern dd MMM yyyy in the view
 * model's time zone, and yields null for any non-success UiState. create hands the view model to a
 * fresh instance and stores the state in its result; invoke then runs invokeSuspend on that copy.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.binding.BindingAdapters;
import app.di.SuccessState;
import app.di.UiState;

public final class BookingDateFormatter extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    /**
     * Supplies the time zone and is passed on to every copy made by create.
     */
    public final BookingDetailViewModel viewModel;

    public BookingDateFormatter(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingDateFormatter bookingDateFormatter = new BookingDateFormatter(this.viewModel, continuation);
        bookingDateFormatter.result = obj;
        return bookingDateFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingDateFormatter) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            // The time zone is fetched on each call, so a provider change takes effect with the
            // next state.
            obj3 = BindingAdapters.format(this.viewModel.timeZoneProvider.getTimeZone(), ((Booking) ((SuccessState) obj2).data).date, "dd MMM yyyy");
        }
        return obj3;
    }
}
