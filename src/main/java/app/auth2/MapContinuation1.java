/*
 * Resume state for getCab9Directions; start and end are public LatLng slots that nothing here
 * fills, and resuming stores the value, flags label and calls getCab9Directions with two nulls and
 * itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.MapRepositoryImpl;
import com.google.android.gms.maps.model.LatLng;

public final class MapContinuation1 extends BaseContinuation {
   public LatLng end;
   public LatLng start;
   public Object result;
   public int label;
   public final MapRepositoryImpl this$0;

   public MapContinuation1(MapRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getCab9Directions(null, null, this);
   }
}
