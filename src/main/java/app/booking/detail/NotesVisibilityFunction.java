/*
 * Returns an Integer for the notes entry area: 0 when the state is a SuccessState, the view
 * model's booking type is HISTORY, showNotes matches Boolean.TRUE, the notes are empty or null and
 * fewer than 30 whole minutes have passed since startTime; otherwise 8. The clock is read on every
 * call, so the same state can give 0 on one call and 8 on a later one once the window passes.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

public final class NotesVisibilityFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailViewModel model;

    public NotesVisibilityFunction(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NotesVisibilityFunction notesVisibilityFunction = new NotesVisibilityFunction(this.model, continuation);
        notesVisibilityFunction.value = obj;
        return notesVisibilityFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotesVisibilityFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        int i = 8;
        if ((uiState instanceof SuccessState) && this.model.getBookingType() == BookingType.HISTORY) {
            SuccessState successState = (SuccessState) uiState;
            if (gd.c_2.b(((Booking) successState.data).showNotes, Boolean.TRUE)) {
                CharSequence charSequence = ((Booking) successState.data).notes;
                // visible only while notes are missing and less than 30 minutes have passed since the start time
                if ((charSequence == null || charSequence.length() == 0) && org.threeten.bp.Duration.between(((Booking) successState.data).startTime, org.threeten.bp.Instant.now()).getSeconds() / 60L < 30L) {
                    i = 0;
                }
            }
        }
        return new Integer(i);
    }
}
