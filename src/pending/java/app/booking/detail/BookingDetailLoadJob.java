package app.booking.detail;

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;
import com.google.android.gms.internal.measurement.n4_2;

/**
 * Hands the fragment to seven collector jobs, one each for status, details, expenses, charges,
 * stops, customer and flights. All of them are started within the scope this job receives.
 */
public final class BookingDetailLoadJob extends xe.f_2 implements ef.p_2 {
    public Object value;
    public final BookingDetailFragment fragment;

    public BookingDetailLoadJob(BookingDetailFragment bookingDetailFragment, ve.c_2 continuation) {
        super(2, continuation);
        this.fragment = bookingDetailFragment;
    }

    @Override
    public final ve.c_2 create(Object obj, ve.c_2 continuation) {
        BookingDetailLoadJob bookingDetailLoadJob = new BookingDetailLoadJob(this.fragment, continuation);
        bookingDetailLoadJob.value = obj;
        return bookingDetailLoadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingDetailLoadJob) create((pf.x_2) obj, (ve.c_2) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // In this job, value holds the scope passed through create, not a UiState.
        pf.x_2 coroutineScope = (pf.x_2) this.value;
        BookingDetailFragment bookingDetailFragment = this.fragment;
        // No collector here waits on another collector's result.
        n4_2.B(coroutineScope, null, 0, new CollectStatusJob(bookingDetailFragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new CollectDetailsJob(bookingDetailFragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new CollectExpensesJob(bookingDetailFragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new CollectChargesJob(bookingDetailFragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new CollectStopsJob(bookingDetailFragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new CollectCustomerJob(bookingDetailFragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new CollectFlightsJob(bookingDetailFragment, null), 3);
        return re.j_2.a;
    }
}
