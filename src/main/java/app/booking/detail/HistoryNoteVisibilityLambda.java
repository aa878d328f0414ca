/*
 * Computes the visibility code tied to a booking's history note from the screen state and the view
 * model's booking type. invoke copies the state into a fresh instance through create, and
 * invokeSuspend returns a boxed int at once: 0 when the note conditions hold, 8 otherwise. The
 * state type is tested first, so getBookingType is only called for a SuccessState.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import coroutine.intrinsics.CoroutineSingletons;

import functions.SuspendFunction2;

import lang.Unit;

import util.Checks;

public final class HistoryNoteVisibilityLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;
   public final BookingDetailViewModel viewModel;

   public HistoryNoteVisibilityLambda(BookingDetailViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      HistoryNoteVisibilityLambda lambda = new HistoryNoteVisibilityLambda(viewModel, continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((HistoryNoteVisibilityLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      // This default stays for a non-success state, a non-history booking, an unflagged booking,
      // or a note that already has text.
      int visibility = 8;
      // Visible for history bookings flagged for a note whose note is still empty.
      if (state instanceof SuccessState && viewModel.getBookingType() == BookingType.HISTORY) {
         SuccessState success = (SuccessState) state;
         // Only a flag equal to Boolean.TRUE counts, so a missing or false flag keeps 8.
         if (Checks.areEqual(((Booking) success.data).hasHistoryNote, Boolean.TRUE)) {
            CharSequence historyNote = ((Booking) success.data).historyNote;
            // A null note and an empty note are treated alike. For example, note "" gives 0, while
            // "Late pickup" keeps 8.
            if (historyNote == null || historyNote.length() == 0) {
               visibility = 0;
            }
         }
      }
      return Integer.valueOf(visibility);
   }
}
