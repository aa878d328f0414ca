/*
 * Produces the booking number as text from a screen state, or null when none is available. Each
 * call copies the state into a new instance through create and evaluates it in invokeSuspend
 * without suspending.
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

public final class BookingNumberLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;

   public BookingNumberLambda(Continuation continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      BookingNumberLambda lambda = new BookingNumberLambda(continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((BookingNumberLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      String number = null;
      if (state instanceof SuccessState) {
         // Only a SuccessState is read, and its data must be a Booking.
         Integer bookingNumber = ((Booking) ((SuccessState) state).data).bookingNumber;
         if (bookingNumber != null) {
            // Uses the decimal form of the boxed number, so 1042 becomes "1042". A null number, or
            // any other kind of state, leaves the result null.
            number = bookingNumber.toString();
         }
      }
      return number;
   }
}
