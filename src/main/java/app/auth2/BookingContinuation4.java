/*
 * Resume state for the two-argument fetchBookings overload: the resumed value is kept in result,
 * label is flagged through its sign bit, and fetchBookings is called again with null plus this
 * continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.BookingRepositoryImpl;

public final class BookingContinuation4 extends BaseContinuation {
   public BookingRepositoryImpl L$0;
   public Object result;
   public int label;
   public final BookingRepositoryImpl this$0;

   public BookingContinuation4(BookingRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchBookings(null, this);
   }
}
