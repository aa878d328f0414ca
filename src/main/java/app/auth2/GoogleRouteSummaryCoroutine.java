/*
 * Builds a DirectionUiModel from a Google directions result: it takes the first route, decodes its
 * overview polyline, then picks bounds, a distance in miles, the duration text and start and end
 * points from the route's fields, falling back to computed values where fields are absent.
 * invokeSuspend never suspends, so invoke returns the model at once or throws
 * IllegalArgumentException when the route or its polyline is missing. Unlike the Cab9 summary, the
 * duration label is copied verbatim from the first leg rather than built from a number.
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
import com.caltelin.driver.data.models.DirectionLabel;
import com.caltelin.driver.data.models.GoogleDirectionResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public final class GoogleRouteSummaryCoroutine extends CoroutineLambda implements CoroutineFunction {

   public final GoogleDirectionResult $directionResult;
   public final LatLng destination;

   public final LatLng origin;

   public GoogleRouteSummaryCoroutine(GoogleDirectionResult directionResult, LatLng origin, LatLng destination, Continuation completion) {
      // Arity 2 matches the scope and continuation that invoke receives.
      super(2, completion);
      this.$directionResult = directionResult;
      this.origin = origin;
      this.destination = destination;
   }

   /**
    * Returns a new instance bound to the same result, origin and destination; the scope argument
    * is discarded.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      LatLng origin = this.origin;
      LatLng destination = this.destination;
      return new GoogleRouteSummaryCoroutine(this.$directionResult, origin, destination, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GoogleRouteSummaryCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      // The resume value only feeds this check; the route data comes from the constructor fields.
      Intrinsics.throwOnFailure(value);

      List routes = $directionResult.routes;
      // A null routes list and a list with no first route both end in "Route not found".
      GoogleDirectionResult.Route route = routes != null
              ? (GoogleDirectionResult.Route) CollectionJoiner.firstOrNull(routes) : null;
      final boolean routeFound = route != null;
      if (!routeFound) {
         throw new IllegalArgumentException("Route not found".toString());
      } else {

         // A missing overview polyline and an empty points string both lead to "Direction not
         // found".
         final String points = route.overviewPolyline != null
                 ? route.overviewPolyline.points : null;
         final boolean hasPoints = !(points == null || points.length() == 0);
         if (!hasPoints) {
            throw new IllegalArgumentException("Direction not found".toString());
         } else {
            final ArrayList polyline = PolylineDecoder.decode(points);
            LatLng northeastCorner;
            // A corner is built only when the bounds, the corner object and both its lat and lng
            // are present; any null along that chain gives null here.
            if (route.bounds != null && route.bounds.northeast != null && route.bounds.northeast.lat != null && route.bounds.northeast.lng != null) {
               northeastCorner = new LatLng(route.bounds.northeast.lat, route.bounds.northeast.lng);
            } else {
               northeastCorner = null;
            }

            LatLng southwestCorner;
            if (route.bounds != null && route.bounds.southwest != null && route.bounds.southwest.lat != null && route.bounds.southwest.lng != null) {
               southwestCorner = new LatLng(route.bounds.southwest.lat, route.bounds.southwest.lng);
            } else {
               southwestCorner = null;
            }

            LatLngBounds bounds;
            // The supplied bounds are used only if both corners were built; if either is null, for
            // example a missing northeast lat with a complete southwest corner, bounds are rebuilt
            // from every decoded point.
            if (northeastCorner != null && southwestCorner != null) {
               LatLngBoundsBuilder $this$apply = new LatLngBoundsBuilder();
               $this$apply.include(northeastCorner);
               $this$apply.include(southwestCorner);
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

            List legs = route.legs;
            GoogleDirectionResult.Route.Leg firstLeg;
            DirectionLabel durationLabel;
            String duration;
            // Only the first leg is consulted; its duration text, such as "12 mins", is used
            // unchanged, and a null anywhere in the chain yields null.
            if (legs != null && (firstLeg = (GoogleDirectionResult.Route.Leg) CollectionJoiner.firstOrNull(legs)) != null && (durationLabel = firstLeg.duration) != null) {
               duration = durationLabel.text;
            } else {
               duration = null;
            }

            // Distance also comes from the first leg, taken as its numeric value rather than its
            // text.
            Integer distanceValue = null;
            if (legs != null) {
               GoogleDirectionResult.Route.Leg leg = (GoogleDirectionResult.Route.Leg) CollectionJoiner.firstOrNull(legs);
               if (leg != null) {
                  DirectionLabel distanceLabel = leg.distance;
                  if (distanceLabel != null) {
                     distanceValue = distanceLabel.value;
                  }
               }
            }

            float distance;
            // metres to miles
            if (distanceValue != null) {
               // Example: a value of 1609 gives about 0.9998.
               distance = distanceValue.intValue() / 1609.344F;
            } else {
               // With no leg distance, Location.distanceBetween gives the straight line from
               // origin to destination in metres, which can be shorter than the driven route.
               float[] results = new float[1];
               Location.distanceBetween(origin.latitude, origin.longitude, destination.latitude, destination.longitude, results);
               distance = results[0] / 1609.344F;
            }

            // When the decoded line has no points, the origin and destination become the start and
            // end points.
            LatLng start = (LatLng)CollectionJoiner.firstOrNull(polyline);
            if (start == null) {
               start = this.origin;
            }

            LatLng end = (LatLng)CollectionJoiner.lastOrNull(polyline);
            if (end == null) {
               end = this.destination;
            }

            // A missing duration becomes an empty label rather than null.
            return new DirectionUiModel(bounds, polyline, distance, duration == null ? "" : duration, start, end);
         }
      }
   }

}
