/*
 * Decides an Integer code from a UiState: 0 only when the state is a SuccessState, the view
 * model's booking type is UPCOMING, the booking's note is non-empty and the noteHidden preference
 * is false, and 8 in every other case. create passes the view model to a fresh instance holding
 * the state, and invoke runs invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

public final class UpcomingNoteVisibility extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    /**
     * Supplies the booking type and the preferences holding noteHidden, both read on each call.
     */
    public final BookingDetailViewModel viewModel;

    public UpcomingNoteVisibility(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpcomingNoteVisibility upcomingNoteVisibility = new UpcomingNoteVisibility(this.viewModel, continuation);
        upcomingNoteVisibility.result = obj;
        return upcomingNoteVisibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpcomingNoteVisibility) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        Object obj3 = this.result;
        if (obj3 instanceof SuccessState) {
            if (this.viewModel.getBookingType() == BookingType.UPCOMING) {
                String note = ((Booking) ((SuccessState) obj3).data).note;
                i = 0;
                // Short-circuiting means the preference is read only when the note has text; its
                // value is cast to Boolean and unboxed, so a null or non-Boolean value would throw
                // here.
                if (note == null || note.length() == 0 || ((Boolean) this.viewModel.preferences.noteHidden.getValue()).booleanValue()) {
                    i = 8;
                }
            } else {
                i = 8;
            }
        } else {
            i = 8;
        }
        return new Integer(i);
    }
}
