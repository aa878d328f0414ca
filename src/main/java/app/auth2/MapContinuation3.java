/*
 * Resume state for getDirections, with public start, end and L$0 slots that no code here writes;
 * invokeSuspend records the value in result, flags label and calls getDirections with two nulls
 * and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.MapRepositoryImpl;
import com.google.android.gms.maps.model.LatLng;

public final class MapContinuation3 extends BaseContinuation {
   public LatLng end;
   public MapRepositoryImpl L$0;
   public LatLng start;
   public Object result;
   public int label;
   public final MapRepositoryImpl this$0;

   public MapContinuation3(MapRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getDirections(null, null, this);
   }
}
