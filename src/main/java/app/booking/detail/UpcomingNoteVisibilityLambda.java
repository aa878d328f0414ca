/*
 * Computes a visibility code for the notes of upcoming bookings from the screen state and the view
 * model's booking type. invoke hands the state to create, which places it in a new instance, and
 * invokeSuspend returns a boxed int without suspending. The state type is tested before
 * getBookingType is called.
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

public final class UpcomingNoteVisibilityLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;
   public final BookingDetailViewModel viewModel;

   public UpcomingNoteVisibilityLambda(BookingDetailViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      UpcomingNoteVisibilityLambda lambda = new UpcomingNoteVisibilityLambda(viewModel, continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((UpcomingNoteVisibilityLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      // This default stays for non-success states, for other booking types, and for null or empty
      // notes.
      int visibility = 8;
      // Visible for upcoming bookings that have notes.
      if (state instanceof SuccessState && viewModel.getBookingType() == BookingType.UPCOMING) {
         CharSequence notes = ((Booking) ((SuccessState) state).data).notes;
         // The null check comes first, so length() is never called on null. For example, notes
         // "Gate 3" give 0, while notes "" leave 8.
         if (notes != null && notes.length() != 0) {
            visibility = 0;
         }
      }
      return Integer.valueOf(visibility);
   }
}
