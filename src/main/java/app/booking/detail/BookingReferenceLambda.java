/*
 * Produces the booking reference as text from a screen state, or null when there is none. invoke
 * passes the state through create, which stores it in a new instance, and invokeSuspend converts
 * it at once without suspending.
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

public final class BookingReferenceLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;

   public BookingReferenceLambda(Continuation continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      BookingReferenceLambda lambda = new BookingReferenceLambda(continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((BookingReferenceLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      String reference = null;
      if (state instanceof SuccessState) {
         // Read only from a SuccessState, whose data must be a Booking; the reference is a
         // nullable Integer.
         Integer bookingReference = ((Booking) ((SuccessState) state).data).bookingReference;
         if (bookingReference != null) {
            // For example, reference 77310 yields "77310". A null reference stays null rather than
            // becoming the text "null".
            reference = bookingReference.toString();
         }
      }
      return reference;
   }
}
