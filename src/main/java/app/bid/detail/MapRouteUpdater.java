/*
 * Keeps the bid detail map in step with a route-loading UI state. Every state first sets the
 * fetch-direction row's visibility. A success state carries a Pair of a DirectionUiModel and a
 * RouteMode, and when the fragment's googleMap is non-null, the overlays are cleared, the route is
 * drawn as a polyline, markers are added according to the mode, and the camera is animated to the
 * route's bounds. The new polyline and markers are kept in the fragment's routePolyline,
 * firstOverlay and secondOverlay fields.
 */
package app.bid.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.ui.IconGenerator;

import java.util.List;

import app.booking.DirectionUiModel;
import app.booking.RouteMode;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.binding.JobBidDetailViewBinding;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import maputils.ObservableBinder;

public final class MapRouteUpdater extends CoroutineLambda implements Function2 {
    public Object value;
    public final JobBidBookingDetailFragment fragment;

    public MapRouteUpdater(JobBidBookingDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MapRouteUpdater mapRouteUpdater = new MapRouteUpdater(fragment, continuation);
        mapRouteUpdater.value = value;
        return mapRouteUpdater;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        MapRouteUpdater mapRouteUpdater = (MapRouteUpdater) create((UiState) uiState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapRouteUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) value;
        JobBidBookingDetailFragment fragment = this.fragment;
        JobBidDetailViewBinding binding = fragment.getBinding();
        // The binding is null-checked before any state is handled, so even a progress state throws
        // if getBinding returns null.
        Intrinsics.checkNotNull(binding);
        View llFetchDirection = binding.llFetchDirection;
        Intrinsics.checkNotNullExpressionValue(llFetchDirection, "llFetchDirection");
        // The loading row is shown only during progress and hidden for every other state.
        // Visibility is written only when it differs.
        if (uiState instanceof ProgressState) {
            if (llFetchDirection.getVisibility() != View.VISIBLE) {
                llFetchDirection.setVisibility(View.VISIBLE);
            }
        } else if (llFetchDirection.getVisibility() != View.GONE) {
            llFetchDirection.setVisibility(View.GONE);
        }
        if (uiState instanceof SuccessState) {
            Pair pair = (Pair) ((SuccessState) uiState).data;
            DirectionUiModel directionUiModel = (DirectionUiModel) pair.getFirst();
            RouteMode routeMode = (RouteMode) pair.getSecond();
            GoogleMap googleMap = fragment.googleMap;
            // With no map, a success state only hides the loading row. The route is neither drawn
            // nor stored for later.
            if (googleMap != null) {
                // clearOverlays is called before routePolyline, firstOverlay and secondOverlay are
                // reassigned below, while those fields still hold the previous success's objects.
                fragment.clearOverlays();
                List points = directionUiModel.points;
                Intrinsics.checkNotNullParameter(points, "points");
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.color(Color.parseColor("#E65100"));
                // Each element is cast to LatLng, so the list must hold only LatLng. An empty list
                // still yields a polyline with no points, which is added to the map.
                for (LatLng latLng : (List<LatLng>) points) {
                    polylineOptions.add(latLng);
                }
                // Adds the route polyline to the map
                Polyline polyline = googleMap.addPolyline(polylineOptions);
                fragment.routePolyline = polyline;
                // The branch depends on RouteMode's ordinal, so reordering that enum's constants
                // changes which markers appear. Ordinal 0 takes the else branch, 1 takes the
                // two-marker branch, and any other ordinal adds no markers but still draws the
                // polyline and moves the camera.
                int ordinal = routeMode.ordinal();
                LatLng origin = directionUiModel.origin;
                LatLng destination = directionUiModel.destination;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // In mode 1 the origin gets the marker built by
                        // ObservableBinder.markerOptions, and the destination gets one whose icon
                        // IconGenerator renders from the text D. firstOverlay is the origin and
                        // secondOverlay the destination.
                        fragment.firstOverlay = googleMap.addMarker(ObservableBinder.markerOptions(fragment.getIconGenerator(), origin));
                        IconGenerator iconGenerator = fragment.getIconGenerator();
                        Intrinsics.checkNotNullParameter(destination, "latLng");
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon("D")));
                        markerOptions.position(destination);
                        fragment.secondOverlay = googleMap.addMarker(markerOptions);
                    }
                } else {
                    // In mode 0 the label joins the formatted distance and the duration. If the
                    // distance text reads 4.2 km and duration is 9 min, the label is 4.2 km | 9
                    // min, and an empty duration drops the separator, leaving 4.2 km.
                    String distance = fragment.getString(R.string.temp_dispatch_distance, Float.valueOf(directionUiModel.distance));
                    Intrinsics.checkNotNullExpressionValue(distance, "getString(...)");
                    StringBuilder builder = new StringBuilder();
                    builder.append(distance);
                    String duration = directionUiModel.duration;
                    if (duration.length() > 0) {
                        builder.append(" | ");
                        builder.append(duration);
                    }
                    String label = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(label, "StringBuilder().apply(builderAction).toString()");
                    MarkerOptions destinationMarker;
                    // The label is empty only when both the formatted distance and the duration
                    // are empty, and then the destination falls back to the marker from
                    // ObservableBinder.markerOptions.
                    if (label.length() == 0) {
                        destinationMarker = ObservableBinder.markerOptions(fragment.getIconGenerator(), destination);
                    } else {
                        IconGenerator iconGenerator = fragment.getIconGenerator();
                        Intrinsics.checkNotNullParameter(destination, "latLng");
                        destinationMarker = new MarkerOptions();
                        destinationMarker.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(label)));
                        destinationMarker.position(destination);
                    }
                    fragment.firstOverlay = googleMap.addMarker(destinationMarker);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Intrinsics.checkNotNullParameter(origin, "latLng");
                    // The origin gets a car icon decoded from img_car_marker and scaled without
                    // filtering to user_icon_width by user_icon_height pixels. Anchor 0.5, 0.5
                    // centres the icon on the point, and flat keeps it lying on the map surface.
                    // Here firstOverlay is the destination and secondOverlay the car, the reverse
                    // of mode 1.
                    MarkerOptions carMarker = new MarkerOptions();
                    carMarker.position(origin);
                    carMarker.anchor(0.5F, 0.5F);
                    carMarker.flat(true);
                    carMarker.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.img_car_marker),
                            context.getResources().getDimensionPixelSize(R.dimen.user_icon_width),
                            context.getResources().getDimensionPixelSize(R.dimen.user_icon_height), false)));
                    fragment.secondOverlay = googleMap.addMarker(carMarker);
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The padding, in pixels, insets the route's bounds from the map edges.
                int padding = context.getResources().getDimensionPixelSize(R.dimen.direction_map_padding);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(directionUiModel.bounds, padding), null);
            }
        }
        return Unit.INSTANCE;
    }
}
