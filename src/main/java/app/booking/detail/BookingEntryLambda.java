/*
 * Extracts the booking's status from a screen state and yields null for any state that is not a
 * SuccessState. invoke casts its argument to UiState, create copies it into a new instance for
 * each call, and invokeSuspend reads it back and returns without suspending.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import coroutine.intrinsics.CoroutineSingletons;

import functions.SuspendFunction2;

import lang.Unit;

import util.Checks;

public final class BookingEntryLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;

   public BookingEntryLambda(Continuation continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      BookingEntryLambda lambda = new BookingEntryLambda(continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((BookingEntryLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      // The SuccessState's data is cast to Booking, so it must hold one, and the status itself may
      // still be null.
      return state instanceof SuccessState ? ((Booking) ((SuccessState) state).data).status : null;
   }
}
