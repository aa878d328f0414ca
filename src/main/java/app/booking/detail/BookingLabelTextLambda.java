/*
 * Turns the booking status in a screen state into its display label, using the view model's
 * context to resolve the status's string resource. Every call goes through create, so each one
 * works on its own copy of the state, and invokeSuspend returns the text directly without
 * suspending.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import coroutine.intrinsics.CoroutineSingletons;

import functions.SuspendFunction2;

import lang.Unit;

import util.Checks;

public final class BookingLabelTextLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;
   public final BookingDetailViewModel viewModel;

   public BookingLabelTextLambda(BookingDetailViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      BookingLabelTextLambda lambda = new BookingLabelTextLambda(viewModel, continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((BookingLabelTextLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      // Stays null for a non-success state or for a booking without a status, so no resource
      // lookup happens when there is no status to ask for a label id.
      String label = null;
      if (state instanceof SuccessState) {
         Object data = ((SuccessState) state).data;
         if (((Booking) data).status != null) {
            label = viewModel.context.getString(((Booking) data).status.getLabelResId());
         }
      }
      return label;
   }
}
