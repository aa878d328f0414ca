/*
 * Resume state for getBidMarkers, holding result, label and an L$0 slot typed as the repository
 * that no code here assigns; each resume calls getBidMarkers with null and this continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;

public final class JobPoolBidContinuation3 extends BaseContinuation {
   public JobPoolBidRepositoryImpl L$0;
   public Object result;
   public int label;
   public final JobPoolBidRepositoryImpl this$0;

   public JobPoolBidContinuation3(JobPoolBidRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getBidMarkers(null, this);
   }
}
