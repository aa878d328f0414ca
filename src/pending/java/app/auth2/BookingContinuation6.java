/*
 * Resume state for updateStop: the incoming value is kept in result, the sign bit of label is set,
 * and updateStop on the captured repository is re-entered with three nulls and this continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.BookingRepositoryImpl;

public final class BookingContinuation6 extends BaseContinuation {
   public Object result;
   public int label;
   public final BookingRepositoryImpl this$0;

   public BookingContinuation6(BookingRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateStop(null, null, null, this);
   }
}
