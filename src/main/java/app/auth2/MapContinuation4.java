/*
 * Resume state for getIsochrone; L$0, L$1 and L$2 are public slots typed as repository, LatLng and
 * float, none set here, and resuming calls getIsochrone with null, 0.0F and this object.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.MapRepositoryImpl;
import com.google.android.gms.maps.model.LatLng;

public final class MapContinuation4 extends BaseContinuation {
   public MapRepositoryImpl L$0;
   public LatLng L$1;
   public float L$2;
   public Object result;
   public int label;
   public final MapRepositoryImpl this$0;

   public MapContinuation4(MapRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getIsochrone(null, 0.0F, this);
   }
}
