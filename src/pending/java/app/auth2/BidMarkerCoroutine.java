/*
 * For each bid in the captured list, places a marker at its job's location on the repository's map
 * and pairs that marker with the bid in a MessageItem, returning the pairs in input order.
 * invokeSuspend does no suspending work, so invoke yields the list directly.
 */
package app.auth2;

import app.binding.ObservableBinder;
import app.collections.ArrayUtils;
import app.intrinsics.Intrinsics;
import app.map.MapMarker;
import app.mapview.MapController;
import app.util.MessageItem;
import app.util.Unit;
import kotlin.coroutines.Continuation;
import coroutine.function.CoroutineFunction;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import com.caltelin.driver.data.models.JobPoolBidModel;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class BidMarkerCoroutine extends CoroutineLambda implements CoroutineFunction {

   public final List $bids;

   public final JobPoolBidRepositoryImpl this$0;

   public BidMarkerCoroutine(List bids, JobPoolBidRepositoryImpl repository, Continuation completion) {
      super(2, completion);
      this.$bids = bids;
      this.this$0 = repository;
   }

   /**
    * A new instance shares the same bid list and repository; the scope argument is not stored.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BidMarkerCoroutine(this.$bids, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BidMarkerCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      Intrinsics.throwOnFailure(value);

      Iterable bidList = (Iterable)(this.$bids);

      // Sized from the bid count so that one entry per bid fits.
      ArrayList localMarker = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(bidList));

      // pairs each bid with a marker placed at its job location
      for (Object jobBid: bidList) {

         MapController map = this.this$0.map;
         Object jp = jobBid;

         LatLng geo = ((JobPoolBidModel) jp).job.location;
         // Markers for earlier bids are already on the map when this check runs, and nothing here
         // removes them.
         Intrinsics.checkNotNull(geo);

         MapMarker markerGeo = ObservableBinder.addMarker(map, geo);

         localMarker.add(new MessageItem(markerGeo, jobBid));
      }

      value = localMarker;

      return value;
   }
}
