/*
 * Computes a visibility code for history bookings that are not yet invoiced and were completed
 * recently, using the view model's booking type and the current clock. invoke stores the state in
 * a new instance through create. invokeSuspend checks the state type first, so getBookingType is
 * only called for a SuccessState, and returns a boxed 0 or 8.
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

import org.threeten.bp.Instant;
import org.threeten.bp.Duration;

import util.Checks;

public final class HistoryRecentVisibilityLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;
   public final BookingDetailViewModel viewModel;

   public HistoryRecentVisibilityLambda(BookingDetailViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      HistoryRecentVisibilityLambda lambda = new HistoryRecentVisibilityLambda(viewModel, continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((HistoryRecentVisibilityLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      int visibility = 8;
      // Visible for uninvoiced history bookings completed less than 30 minutes ago.
      if (state instanceof SuccessState && viewModel.getBookingType() == BookingType.HISTORY) {
         SuccessState success = (SuccessState) state;
         // Only a flag equal to Boolean.FALSE passes, so an invoiced or unknown flag keeps 8.
         if (Checks.areEqual(((Booking) success.data).invoiced, Boolean.FALSE)) {
            Object data = success.data;
            // Minutes are whole numbers, truncated by integer division. For example, 29 min 59 s
            // is 1799 s, and 1799 / 60 = 29, which gives 0, while exactly 30 min gives 30 and
            // keeps 8. A completion time later than now gives negative minutes, which also pass.
            if (((Booking) data).completedTime != null && Duration.between(((Booking) data).completedTime, Instant.now()).getSeconds() / 60L < 30L) {
               visibility = 0;
            }
         }
      }
      return Integer.valueOf(visibility);
   }
}
