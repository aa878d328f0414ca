/*
 * Resume state for getGoogleDirections: start and end are LatLng slots left unwritten here, result
 * receives the resumed value, label gets its sign bit, and getGoogleDirections runs again with two
 * null arguments.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.MapRepositoryImpl;
import com.google.android.gms.maps.model.LatLng;

public final class MapContinuation5 extends BaseContinuation {
   public LatLng end;
   public LatLng start;
   public Object result;
   public final MapRepositoryImpl this$0;
   public int label;

   public MapContinuation5(MapRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getGoogleDirections(null, null, this);
   }
}
