/*
 * Reacts to a UiState by setting the fragment's action bar title to the booking reference prefixed
 * with '#', so reference 1042 gives '#1042'; non-success states leave the title untouched. create
 * copies the fragment into a fresh instance holding the state, and invoke runs invokeSuspend on
 * it, which returns re.j_2.a whether or not the title changed.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;

import app.di.SuccessState;
import app.di.UiState;

public final class BookingRefUpdater extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    /**
     * The fragment whose title is set; it is shared by every copy made in create.
     */
    public final BookingDetailFragment fragment;

    public BookingRefUpdater(BookingDetailFragment bookingDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = bookingDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingRefUpdater bookingRefUpdater = new BookingRefUpdater(this.fragment, continuation);
        bookingRefUpdater.result = obj;
        return bookingRefUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingRefUpdater) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        int i = BookingDetailFragment.DEFAULT_FLAGS;
        if (obj2 instanceof SuccessState) {
            this.fragment.setActionBarTitle("#" + ((Booking) ((SuccessState) obj2).data).reference);
        }
        return re.j_2.a;
    }
}
