/*
 * Resume state for archiveBooking: result takes the delivered value, label keeps its low bits but
 * gains the sign bit, and archiveBooking is re-entered with null and this object.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;

public final class JobPoolBidContinuation4 extends BaseContinuation {
   public Object result;
   public int label;
   public final JobPoolBidRepositoryImpl this$0;

   public JobPoolBidContinuation4(JobPoolBidRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.archiveBooking(null, this);
   }
}
