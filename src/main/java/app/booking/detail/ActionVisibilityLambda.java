/*
 * Computes a visibility code for the booking actions by combining the screen state with a hide
 * flag through a three-argument suspend lambda. Each invoke builds a fresh instance that holds
 * both arguments and then runs invokeSuspend at once. The body never suspends, so the value
 * returned is the boxed int itself.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import coroutine.intrinsics.CoroutineSingletons;

import functions.SuspendFunction3;

import lang.Unit;

import util.Checks;

public final class ActionVisibilityLambda extends CoroutineLambda implements SuspendFunction3 {
   public UiState state;
   public boolean hideActions;

   public ActionVisibilityLambda(Continuation continuation) {
      super(3, continuation);
   }

   @Override
   public final Object invoke(Object state, Object hideActions, Object continuation) {
      UiState uiState = (UiState) state;
      // The flag is unboxed here, so callers must pass a non-null Boolean.
      boolean hide = (Boolean) hideActions;
      Continuation cont = (Continuation) continuation;
      ActionVisibilityLambda lambda = new ActionVisibilityLambda(cont);
      lambda.state = uiState;
      lambda.hideActions = hide;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = this.state;
      boolean hideActions = this.hideActions;
      // Gives 0 only when the state is a SuccessState whose Booking has actionsEnabled equal to
      // TRUE and hideActions is false. For example, actions that are enabled but hidden give 8.
      int visibility = state instanceof SuccessState && Checks.areEqual(((Booking) ((SuccessState) state).data).actionsEnabled, Boolean.TRUE) && !hideActions ? 0 : 8;
      return Integer.valueOf(visibility);
   }
}
