/*
 * Resume state for a suspended offerBid call: the incoming value is stored in result, the sign bit
 * of label is set, and offerBid on the captured JobPoolBidRepositoryImpl is called with two nulls
 * and this object.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;

public final class JobPoolBidContinuation1 extends BaseContinuation {
   public Object result;
   public int label;
   public final JobPoolBidRepositoryImpl this$0;

   public JobPoolBidContinuation1(JobPoolBidRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.offerBid(null, null, this);
   }
}
