/*
 * Turns each location event into a location update on the activity and a flag-down availability
 * flag. invoke casts the event to LocationEvent and runs a fresh instance through create, and
 * events that are not a LocationFix do nothing. For a fix, the activity receives the location
 * first. Gates on AppConfigViewModel then decide the flag in order: driver online with no active
 * booking, lanraTroConfig enabled, vehicle type allowed, and position inside a zone polygon from
 * configMap. The result goes to enabledState on every fix, so a failed gate publishes false
 * instead of leaving an earlier true in place.
 */
package app.home;

import android.location.Location;

import app.booking.DriverStatus;
import tracking.LocationFix;
import tracking.LocationEvent;
import app.misc.MiscUtils;
import app.runtime.Checks;

import com.caltelin.driver.data.models.LanraTroConfig;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.data.models.Vehicle;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.ui.home.AppConfigViewModel;
import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles location events: passes each fix to the activity and recomputes whether
 * flag-down is available for the driver at the new position.
 */
public final class HomeLocationUpdate extends SuspendLambda implements Function2 {
    public final HomeActivity activity;
    public Object event;

    public HomeLocationUpdate(final HomeActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public final Continuation create(final Object event, final Continuation continuation) {
        final HomeLocationUpdate homeLocationUpdate = new HomeLocationUpdate(this.activity, continuation);
        homeLocationUpdate.event = event;
        return homeLocationUpdate;
    }

    public final Object invoke(final Object locationUpdate, final Object continuation) {
        return ((HomeLocationUpdate) create((LocationEvent) locationUpdate, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final LocationEvent event = (LocationEvent) this.event;
        if (event instanceof LocationFix) {
            final Location location = ((LocationFix) event).location;
            this.activity.updateLocation(location, false);

            final AppConfigViewModel appConfigViewModel = this.activity.getAppConfigViewModel();
            Checks.checkNotNullParameter(location, "newLocation");
            final UserComponentManager userComponentManager = appConfigViewModel.userComponentManager;
            final MobileState mobileState = userComponentManager.getMobileStateHolder().mobileState;
            // Starts false, so any gate that fails below leaves false as the published value.
            boolean enabled = false;
            // A null mobileState yields a null status, which is not ONLINE, so the flag stays
            // false. A non-null activeBooking blocks flag-down as well.
            if ((mobileState != null ? mobileState.status : null) == DriverStatus.ONLINE
                    && (mobileState != null ? mobileState.activeBooking : null) == null) {
                final LanraTroConfig config = appConfigViewModel.lanraTroConfig;
                // enabled is compared with Boolean.TRUE, so a null config, or an enabled value
                // that is null or false, counts as disabled.
                final boolean lanraTroEnabled = config != null && Checks.areEqual(config.enabled, Boolean.TRUE);
                if (lanraTroEnabled) {
                    final LanraTroConfig typesConfig = appConfigViewModel.lanraTroConfig;
                    final Collection vehicleTypes = (Collection) (typesConfig != null ? typesConfig.vehicleTypes : null);
                    // Without configured vehicle types every vehicle may use flag-down.
                    boolean vehicleAllowed = true;
                    if (vehicleTypes != null && !vehicleTypes.isEmpty()) {
                        final LanraTroConfig listConfig = appConfigViewModel.lanraTroConfig;
                        final List types = listConfig != null ? listConfig.vehicleTypes : null;
                        final Iterable iterable = (Iterable) (types == null ? EmptyList.INSTANCE : types);
                        vehicleAllowed = false;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            // The vehicle is allowed if any configured type's lanraTroTypeId
                            // equals the current vehicle's typeId.
                            for (final Object type : iterable) {
                                final String lanraTroTypeId = ((Vehicle.Type) type).lanraTroTypeId;
                                // The current vehicle's typeId is read again from the mobile state
                                // holder for each configured type. A missing state or vehicle
                                // gives a null typeId for the comparison.
                                final MobileState currentState = userComponentManager.getMobileStateHolder().mobileState;
                                final Vehicle vehicle;
                                final String vehicleTypeId;
                                if (currentState != null && (vehicle = currentState.vehicle) != null) {
                                    vehicleTypeId = vehicle.typeId;
                                } else {
                                    vehicleTypeId = null;
                                }
                                if (Checks.areEqual(lanraTroTypeId, vehicleTypeId)) {
                                    vehicleAllowed = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (vehicleAllowed) {
                        final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // configMap maps each zone to its list of LatLng vertices, and the
                        // location has to fall inside at least one of those polygons.
                        final LinkedHashMap configMap = appConfigViewModel.configMap;
                        // Without zones the location is not restricted.
                        boolean inZone = true;
                        if (!configMap.isEmpty()) {
                            inZone = false;
                            final Iterator iterator = configMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                final List polygon = (List) ((Map.Entry) iterator.next()).getValue();
                                final int size = polygon.size();
                                // An empty polygon can contain no point and is skipped, which also
                                // avoids reading index size - 1 on it.
                                if (size == 0) {
                                    continue;
                                }
                                // Ray casting over the zone polygon in Mercator projection; a vertex counts as inside.
                                final double lat3 = Math.toRadians(latLng.latitude);
                                final double lng3 = Math.toRadians(latLng.longitude);
                                // The walk starts from the last vertex, so the first edge tested
                                // is the closing edge from the last vertex back to the first.
                                final LatLng last = (LatLng) polygon.get(size - 1);
                                double lat1 = Math.toRadians(last.latitude);
                                double lng1 = Math.toRadians(last.longitude);
                                int crossings = 0;
                                boolean onVertex = false;
                                final Iterator vertices = polygon.iterator();
                                while (vertices.hasNext()) {
                                    final LatLng vertex = (LatLng) vertices.next();
                                    double dLng3 = lng3 - lng1;
                                    // Wraps the longitude difference into [-π, π) so that edges
                                    // across the antimeridian compare correctly. For example, 4.0
                                    // becomes ((4.0 + π) mod 2π + 2π) mod 2π − π = −2.2832, the
                                    // same direction as 4.0 − 2π.
                                    if (!(dLng3 >= -3.141592653589793) || !(dLng3 < 3.141592653589793)) {
                                        dLng3 = ((dLng3 - -3.141592653589793) % 6.283185307179586
                                                + 6.283185307179586) % 6.283185307179586
                                                + -3.141592653589793;
                                    }
                                    // An exact match with the start vertex of the current edge
                                    // stops the walk for this zone and counts the point as inside.
                                    if (lat3 == lat1 && dLng3 == 0.0) {
                                        onVertex = true;
                                        break;
                                    }
                                    final double lat2 = Math.toRadians(vertex.latitude);
                                    final double lng2 = Math.toRadians(vertex.longitude);
                                    double dLng2 = lng2 - lng1;
                                    if (!(dLng2 >= -3.141592653589793) || !(dLng2 < 3.141592653589793)) {
                                        dLng2 = ((dLng2 - -3.141592653589793) % 6.283185307179586
                                                + 6.283185307179586) % 6.283185307179586
                                                + -3.141592653589793;
                                    }
                                    boolean intersects;
                                    // An edge is a candidate only if the point's shifted longitude
                                    // lies between 0 and dLng2. That means [0, dLng2) when dLng2
                                    // is positive and [dLng2, 0) when it is negative, so an edge
                                    // with dLng2 = 0 never counts. Any latitude at or below −π/2,
                                    // an endpoint at or above π/2, or dLng2 at −π rules the edge
                                    // out.
                                    if ((!(dLng3 >= 0.0) || !(dLng3 >= dLng2)) && (!(dLng3 < 0.0) || !(dLng3 < dLng2))
                                            && !(lat3 <= -1.5707963267948966)
                                            && !(lat1 <= -1.5707963267948966)
                                            && !(lat2 <= -1.5707963267948966)
                                            && !(lat1 >= 1.5707963267948966)
                                            && !(lat2 >= 1.5707963267948966)
                                            && !(dLng2 <= -3.141592653589793)) {
                                        final double remaining = dLng2 - dLng3;
                                        // Linear interpolation of the edge's latitude at the
                                        // point's longitude. For example, lat1 = 0.1, lat2 = 0.3,
                                        // dLng2 = 0.2 and dLng3 = 0.05 give remaining = 0.15 and
                                        // linearLat = (0.3·0.05 + 0.1·0.15)/0.2 = 0.15.
                                        final double linearLat = (lat2 * dLng3 + lat1 * remaining) / dLng2;
                                        // Quick decisions come before the projection. If both
                                        // endpoints are at or north of the equator, a point below
                                        // linearLat cannot cross. If both are at or south of it, a
                                        // point at or above linearLat always crosses. A point at
                                        // or beyond π/2 also always crosses.
                                        if (!(lat1 >= 0.0) || !(lat2 >= 0.0) || !(lat3 < linearLat)) {
                                            if ((!(lat1 <= 0.0) || !(lat2 <= 0.0) || !(lat3 >= linearLat))
                                                    && !(lat3 >= 1.5707963267948966)) {
                                                // Otherwise the same interpolation is repeated on
                                                // MiscUtils.mercator values. The edge counts when
                                                // the point's projected latitude is at or above the
                                                // interpolated one, that is, when the edge lies at
                                                // or south of the point.
                                                final double mercatorLat3 = MiscUtils.mercator(lat3);
                                                final double weighted = MiscUtils.mercator(lat1) * remaining;
                                                intersects = mercatorLat3 >= (MiscUtils.mercator(lat2) * dLng3 + weighted) / dLng2;
                                            } else {
                                                intersects = true;
                                            }
                                        } else {
                                            intersects = false;
                                        }
                                    } else {
                                        intersects = false;
                                    }
                                    if (intersects) {
                                        crossings++;
                                    }
                                    // The current vertex becomes the start of the next edge.
                                    lng1 = lng2;
                                    lat1 = lat2;
                                }
                                // An odd crossing count, or a vertex hit, means the point is
                                // inside. One matching zone is enough, so the remaining zones are
                                // not tested.
                                if (onVertex || (crossings & 1) != 0) {
                                    inZone = true;
                                    break;
                                }
                            }
                        }
                        // Reached only when the vehicle passed the type check. inZone is still
                        // true here when configMap is empty.
                        enabled = inZone;
                    }
                }
            }
            appConfigViewModel.enabledState.setValue(Boolean.valueOf(enabled));
        }
        return Unit.INSTANCE;
    }
}
