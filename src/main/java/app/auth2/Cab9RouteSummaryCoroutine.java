/*
 * Turns a Cab9 direction result into a DirectionUiModel for drawing a route: it takes the first
 * path, decodes its encoded points into LatLng values, and derives map bounds, a distance in
 * miles, a minutes label and start and end points. The whole body runs inside invokeSuspend
 * without suspending, so invoke returns the finished model or throws IllegalArgumentException.
 * Origin and destination serve only as fallbacks, used when the path has no distance or the
 * decoded line yields no points.
 */
package app.auth2;

import android.location.Location;

import app.booking.DirectionUiModel;
import app.collections.ArrayUtils;
import runtime.Intrinsics;
import collections.CollectionJoiner;
import app.map.LatLngBoundsBuilder;
import app.maps.PolylineDecoder;
import unit.Unit;
import kotlin.coroutines.Continuation;
import coroutine.function.CoroutineFunction;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import com.caltelin.driver.data.models.Cab9DirectionResult;
import com.caltelin.driver.data.models.Path;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Cab9RouteSummaryCoroutine extends CoroutineLambda implements CoroutineFunction {

   public final Cab9DirectionResult $directionResult;
   public final LatLng destination;

   public final LatLng origin;

   public Cab9RouteSummaryCoroutine(Cab9DirectionResult directionResult, LatLng origin, LatLng destination, Continuation completion) {
      // The 2 matches the two parameters invoke receives, the scope and the continuation.
      super(2, completion);
      this.$directionResult = directionResult;
      this.origin = origin;
      this.destination = destination;
   }

   /**
    * Builds a fresh instance over the same result and endpoints; the scope value passed in is not
    * kept.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      LatLng origin = this.origin;
      LatLng destination = this.destination;
      return new Cab9RouteSummaryCoroutine(this.$directionResult, origin, destination, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((Cab9RouteSummaryCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      // The resume value is used only for this check; every input comes from fields set in the
      // constructor.
      Intrinsics.throwOnFailure(value);

      // Only the first path is read; any further paths are ignored.
      Object path = CollectionJoiner.firstOrNull($directionResult.paths);

      boolean found = path != null;
      if (!found) {
         throw new IllegalArgumentException("Route not found".toString());
      } else {
         String points = ((Path)path).points;
         found  = !(points == null || points.length() == 0);
         if (!found) {
            throw new IllegalArgumentException("Direction not found".toString());
         } else {
            ArrayList polyline = PolylineDecoder.decode(points);
            List coordinates = ((Path)path).coordinates;
            Collection coordinateCollection = (Collection)coordinates;
            boolean noCoordinates;
            if (coordinateCollection != null && !coordinateCollection.isEmpty()) {
               noCoordinates = false;
            } else {
               noCoordinates = true;
            }

            // Bounds come from the path's own coordinates only when at least four are present;
            // with none, or with one to three, every decoded polyline point is included instead.
            LatLngBounds bounds;
            // coordinates are stored as longitude, latitude pairs
            if (!noCoordinates && coordinates.size() >= 4) {
               // Index 1 is read as latitude and index 0 as longitude, so [-0.12, 51.5, -0.10,
               // 51.52] gives points (51.5, -0.12) and (51.52, -0.10); entries after the fourth
               // are not read.
               LatLng north = new LatLng(((Number)coordinates.get(1)).doubleValue(), ((Number)coordinates.get(0)).doubleValue());
               LatLng south = new LatLng(((Number)coordinates.get(3)).doubleValue(), ((Number)coordinates.get(2)).doubleValue());
               LatLngBoundsBuilder $this$apply = new LatLngBoundsBuilder();
               $this$apply.include(north);
               $this$apply.include(south);
               bounds = $this$apply.build();
            } else {
               LatLngBoundsBuilder $this$apply = new LatLngBoundsBuilder();
               ArrayList included = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(polyline));

               for (Object point : polyline) {
                  $this$apply.include((LatLng)point);
                  included.add($this$apply);
               }

               bounds = $this$apply.build();
            }

            Integer durationMillis = ((Path)path).duration;
            // Example: a duration of 150000 gives 2, since toMinutes drops the remainder; a null
            // duration becomes 0 and the label reads "0 mins".
            long duration = TimeUnit.MILLISECONDS.toMinutes(durationMillis != null ? durationMillis.intValue() : 0L);
            float distance;
            // metres to miles
            if (((Path)path).distance != null) {
               // Example: a path distance of 3218.688 gives 2.0.
               distance = (float)(((Path) path).distance / 1609.344F);
            } else {
               // Without a path distance, the straight-line distance in metres between origin and
               // destination is used, not a road distance.
               float[] results = new float[1];
               Location.distanceBetween(this.origin.latitude, this.origin.longitude, this.destination.latitude, this.destination.longitude, results);
               distance = results[0] / 1609.344F;
            }

            // Start and end are the first and last decoded points, falling back to origin and
            // destination only when the decoded list has none.
            LatLng start = (LatLng)CollectionJoiner.firstOrNull(polyline);
            if (start == null) {
               start = this.origin;
            }

            LatLng end = (LatLng)CollectionJoiner.lastOrNull(polyline);
            if (end == null) {
               end = this.destination;
            }

            // The duration label is always the whole-minute count followed by " mins".
            return new DirectionUiModel(bounds, polyline, distance, duration + " mins", start, end);
         }
      }
   }
}
