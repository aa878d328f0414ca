/*
 * Returns an Integer for the notes display: 0 only when the state is a SuccessState, the view
 * model's booking type is HISTORY and the booking's notes are non-empty, otherwise 8. Its notes
 * condition is the opposite of the one in NotesVisibilityFunction, so the two never both return 0
 * for the same state.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

public final class NotesPresenceVisibility extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailViewModel model;

    public NotesPresenceVisibility(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NotesPresenceVisibility notesPresenceVisibility = new NotesPresenceVisibility(this.model, continuation);
        notesPresenceVisibility.value = obj;
        return notesPresenceVisibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotesPresenceVisibility) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        int i = 8;
        // The booking type is read from the view model on each call, not from the state.
        if ((uiState instanceof SuccessState) && this.model.getBookingType() == BookingType.HISTORY) {
            CharSequence charSequence = ((Booking) ((SuccessState) uiState).data).notes;
            // Null and empty notes both keep 8; notes of "ok" give 0 for a history booking.
            if (charSequence != null && charSequence.length() != 0) {
                i = 0;
            }
        }
        return new Integer(i);
    }
}
