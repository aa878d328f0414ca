/*
 * Formats the time of a successfully loaded Booking with the pattern HH:mm in the view model's
 * time zone, and gives null for any non-success UiState. create hands the view model to a fresh
 * instance holding the state, and invoke runs invokeSuspend on that instance.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.binding.BindingAdapters;
import app.di.SuccessState;
import app.di.UiState;

public final class BookingTimeFormatter extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    /**
     * Source of the time zone provider and is carried over to each copy made by create.
     */
    public final BookingDetailViewModel viewModel;

    public BookingTimeFormatter(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingTimeFormatter bookingTimeFormatter = new BookingTimeFormatter(this.viewModel, continuation);
        bookingTimeFormatter.result = obj;
        return bookingTimeFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingTimeFormatter) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            // The time zone is looked up on every call rather than cached, so the next state uses
            // the current provider value.
            obj3 = BindingAdapters.format(this.viewModel.timeZoneProvider.getTimeZone(), ((Booking) ((SuccessState) obj2).data).date, "HH:mm");
        }
        return obj3;
    }
}
