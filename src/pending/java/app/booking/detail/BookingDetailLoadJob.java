/*
 * Runs with a coroutine scope as its argument and hands seven collector jobs, each bound to the
 * fragment, to the same helper together with that scope. The jobs cover status, details, expenses,
 * charges, stops, customer and flights, each built with a null continuation. invokeSuspend has no
 * suspension point of its own and returns Unit right after the seventh call.
 */
package app.booking.detail;

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;
import com.google.android.gms.internal.measurement.n4_2;

public final class BookingDetailLoadJob extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailFragment fragment;

    public BookingDetailLoadJob(BookingDetailFragment bookingDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = bookingDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingDetailLoadJob bookingDetailLoadJob = new BookingDetailLoadJob(this.fragment, continuation);
        bookingDetailLoadJob.value = obj;
        return bookingDetailLoadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingDetailLoadJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // value holds the scope that create stored from invoke's first argument.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        BookingDetailFragment bookingDetailFragment = this.fragment;
        // Every call passes the same scope, null, 0 and 3, and only the job differs, so another
        // collector would need one more line in this form.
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
