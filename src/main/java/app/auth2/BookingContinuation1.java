/*
 * Resume state for a suspended updateLocation call; invokeSuspend saves the incoming value, marks
 * label with its sign bit and calls updateLocation on the captured repository with two nulls and
 * itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.BookingRepositoryImpl;

public final class BookingContinuation1 extends BaseContinuation {
   public Object result;
   public int label;
   public final BookingRepositoryImpl this$0;

   public BookingContinuation1(BookingRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateLocation(null, null, this);
   }
}
