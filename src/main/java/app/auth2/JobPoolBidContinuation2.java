/*
 * Resume state for isBookingAvailable; invokeSuspend records the value, flags label with
 * Integer.MIN_VALUE and re-enters isBookingAvailable on the captured repository with a null
 * argument and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;

public final class JobPoolBidContinuation2 extends BaseContinuation {
   public Object result;
   public int label;
   public final JobPoolBidRepositoryImpl this$0;

   public JobPoolBidContinuation2(JobPoolBidRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.isBookingAvailable(null, this);
   }
}
