/*
 * Resume state for the fetchBookings overload that takes only a continuation; no null placeholder
 * is passed, only this object, after result is stored and the label flag is set.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.BookingRepositoryImpl;

public final class BookingContinuation5 extends BaseContinuation {
   public BookingRepositoryImpl L$0;
   public Object result;
   public int label;
   public final BookingRepositoryImpl this$0;

   public BookingContinuation5(BookingRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchBookings(this);
   }
}
