/*
 * Fills the booking detail screen's stop and expense lists whenever a new screen state arrives.
 * invoke builds a fresh instance through create, runs invokeSuspend, and returns Unit whatever
 * that produced. For a SuccessState, a new adapter is set on each relevant RecyclerView of the
 * fragment's binding, while other states leave the lists untouched.
 */
package app.booking.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;

import app.booking.items.ExpensesAdapter;
import app.booking.items.StopsAdapter;
import app.di.SuccessState;
import app.di.UiState;

import collections.EmptyList;

import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import coroutine.intrinsics.CoroutineSingletons;

import functions.SuspendFunction2;

import kotlin.Unit;

import util.Checks;

import java.util.List;

public final class BookingDetailSetupLambda extends CoroutineLambda implements SuspendFunction2 {
   public Object state;
   public final BookingDetailFragment fragment;

   public BookingDetailSetupLambda(BookingDetailFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      BookingDetailSetupLambda lambda = new BookingDetailSetupLambda(fragment, continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      BookingDetailSetupLambda lambda = (BookingDetailSetupLambda) create((UiState) state, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(result);
      UiState state = (UiState) this.state;
      if (state instanceof SuccessState) {
         SuccessState success = (SuccessState) state;
         boolean hasStops = ((Booking) success.data).hasStops();
         // This empty list is the fallback for both lists when the booking has no usable data.
         List empty = EmptyList.INSTANCE;
         Object data = success.data;
         BookingDetailFragment fragment = this.fragment;
         if (hasStops) {
            RecyclerView stopsRecycler = BookingDetailFragment.getBinding(fragment).content.stopsRecycler;
            Booking booking = (Booking) data;
            List stops;
            List intermediateStops;
            // Only the stops between the first and the last one are listed.
            if (booking.hasStops() && (stops = booking.stops) != null) {
               intermediateStops = stops.subList(1, Checks.lastIndex(stops));
            } else {
               intermediateStops = null;
            }
            // A null stop list becomes the empty list, so the adapter never receives null.
            List items = intermediateStops == null ? empty : intermediateStops;
            stopsRecycler.setAdapter(new StopsAdapter(items));
         }

         // Checked on its own, so the expenses list is set even when the booking has no stops.
         if (((Booking) data).hasExpenses()) {
            RecyclerView expensesRecycler = BookingDetailFragment.getBinding(fragment).content.expensesRecycler;
            List expenses = ((Booking) data).expenses;
            List items = expenses != null ? expenses : empty;
            // A null expense list is replaced by the empty list before the adapter is built.
            expensesRecycler.setAdapter(new ExpensesAdapter(items, 0));
         }
      }

      return Unit.INSTANCE;
   }
}
