/*
 * Maps a booking UiState to a title string for the job bid detail view model. A success state
 * yields the first stop's name from BookingFormatter, and any other state yields the not_available
 * resource string. invoke builds a fresh copy through create, which stores the state in result,
 * then runs invokeSuspend at once; the body finishes without ever suspending.
 */
package app.bid.detail;

import android.app.Application;

import app.mapping.BookingFormatter;
import app.di.SuccessState;
import app.di.UiState;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BookingTitleSuspend extends coroutine.impl.CoroutineLambda implements Function2 {
    public Object result;
    /**
     * Supplies the Application used both for formatting and for the fallback string; create passes
     * the same view model to every copy.
     */
    public final JobBidBookingDetailViewModel viewModel;

    public BookingTitleSuspend(JobBidBookingDetailViewModel jobBidBookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = jobBidBookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingTitleSuspend bookingTitleSuspend = new BookingTitleSuspend(this.viewModel, continuation);
        bookingTitleSuspend.result = obj;
        return bookingTitleSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingTitleSuspend) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.result;
        boolean z = uiState instanceof SuccessState;
        JobBidBookingDetailViewModel jobBidBookingDetailViewModel = this.viewModel;
        if (z) {
            Application application = jobBidBookingDetailViewModel.application;
            SuccessState successState = (SuccessState) uiState;
            List list = ((Booking) successState.data).stops;
            // The second argument is true only when stops holds exactly one entry: a single stop
            // gives true, while three stops or a null list give false.
            str = BookingFormatter.getFirstStopName(application, list != null && list.size() == 1, ((Booking) successState.data).stops);
        } else {
            str = jobBidBookingDetailViewModel.application.getString(R.string.not_available);
            gd.c_2.h(str, "getString(...)");
        }
        return str;
    }
}
