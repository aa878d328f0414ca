/*
 * Resume state for getRoutingIsochrone: resuming saves the value, sets the sign bit of label and
 * re-enters the method with null, 0.0F and this continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.MapRepositoryImpl;

public final class MapContinuation2 extends BaseContinuation {
   public Object result;
   public int label;
   public final MapRepositoryImpl this$0;

   public MapContinuation2(MapRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getRoutingIsochrone(null, 0.0F, this);
   }
}
