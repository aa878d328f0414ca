/*
 * Resume state for getExpenses; besides result and label it has an L$0 slot typed as the booking
 * repository, which nothing here sets, and resuming calls getExpenses with null and this object.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.BookingRepositoryImpl;

public final class BookingContinuation3 extends BaseContinuation {
   public BookingRepositoryImpl L$0;
   public Object result;
   public int label;
   public final BookingRepositoryImpl this$0;

   public BookingContinuation3(BookingRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getExpenses(null, this);
   }
}
