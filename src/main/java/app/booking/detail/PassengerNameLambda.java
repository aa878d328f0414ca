/*
 * Builds the passenger's display name from a screen state. invoke copies the state into a new
 * instance through create, and invokeSuspend computes the text immediately with no suspension
 * point. Any non-success state yields null, while a SuccessState always yields a non-null string.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.Passenger;

import app.di.SuccessState;
import app.di.UiState;

import arrays.ArrayUtils;

import collections.CollectionJoiner;

import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import coroutine.intrinsics.CoroutineSingletons;

import functions.SuspendFunction2;

import lang.Unit;

import util.Checks;

public final class PassengerNameLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;

   public PassengerNameLambda(Continuation continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      PassengerNameLambda lambda = new PassengerNameLambda(continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      return ((PassengerNameLambda) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      String name = null;
      if (state instanceof SuccessState) {
         // The booking data must be a Booking, and its passenger may be absent.
         Passenger passenger = ((Booking) ((SuccessState) state).data).passenger;
         if (passenger != null) {
            // First and last name joined by a space, skipping missing parts.
            name = CollectionJoiner.join(ArrayUtils.filterNotNull(new String[]{passenger.firstName, passenger.lastName}), " ", null, null, null, 62);
         }
         // Covers a booking without a passenger, so a success state never returns null. For
         // example, a null passenger gives "", and first name "Ana" with no last name gives "Ana".
         if (name == null) {
            name = "";
         }
      }
      return name;
   }
}
