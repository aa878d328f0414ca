/*
 * Draws a list of points as a polygon on the home activity's map and frames the camera on it.
 * invoke creates a fresh instance holding the emitted UiState and runs invokeSuspend at once. A
 * success with a map present replaces the previous polygon, moves the camera to the points' bounds
 * when there are any, and swaps activity.refreshJob for a new one built around DelayedHomeRefresh.
 * A failure calls onPointsLoadFailed. Any other state, or a success with no map, leaves everything
 * unchanged.
 */
package app.home;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwnerKt;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import app.di.FailureState;
import app.di.SuccessState;
import app.di.UiState;
import collections.ArrayUtils;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class RoutePolylineCollector extends CoroutineLambda implements Function2 {
    public Object L$0;
    public final HomeActivity this$0;

    public RoutePolylineCollector(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(object);
        UiState uiState = (UiState) this.L$0;
        boolean success = uiState instanceof SuccessState;
        HomeActivity activity = this.this$0;
        if (success) {
            List points = (List) ((SuccessState) uiState).data;
            GoogleMap googleMap = activity.googleMap;
            if (googleMap != null) {
                // Collects every point into one bounds object so the camera can be fitted to all
                // of them below.
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                Iterable iterable = (Iterable) points;
                int size = ArrayUtils.sizeOf(iterable);
                ArrayList list = new ArrayList<>(size);
                for (LatLng latLng : (Iterable<LatLng>) iterable) {
                    boundsBuilder.include(latLng);
                    list.add(boundsBuilder);
                }
                // remove the polygon drawn before
                Polygon oldPolygon = activity.polygon;
                if (oldPolygon != null) {
                    oldPolygon.remove();
                }
                Intrinsics.checkNotNullParameter(points, "points");
                // The polygon takes the points in list order. The stroke width is in screen
                // pixels, and both colours are parsed from hex strings.
                PolygonOptions options = new PolygonOptions();
                for (LatLng latLng : (List<LatLng>) points) {
                    options.add(latLng);
                }
                options.fillColor(Color.parseColor("#80E65100"));
                options.strokeWidth(2.0F);
                options.strokeColor(Color.parseColor("#E65100"));
                // adds the polygon to the map
                Polygon polygon = googleMap.addPolygon(options);
                activity.polygon = polygon;
                // LatLngBounds.Builder.build throws IllegalStateException when no point was
                // included. An empty list therefore still replaces the polygon but skips the
                // camera move.
                if (!points.isEmpty()) {
                    // The padding dimension keeps the polygon's edges inset from the map borders.
                    // The null argument means no completion callback.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), activity.getResources().getDimensionPixelSize(R.dimen.polygon_map_padding)), null);
                }
                // The earlier job is cancelled before its replacement is stored, so refreshJob
                // refers only to the newest job. This happens on every success, even when there
                // are no points.
                Job job = activity.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The returned job is kept so that the next success can cancel it.
                activity.refreshJob = n4_2.B(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, (Function2) new DelayedHomeRefresh(activity), 3);
            }
        } else if (uiState instanceof FailureState) {
            activity.onPointsLoadFailed();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        RoutePolylineCollector collector = (RoutePolylineCollector) this.create((UiState) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        RoutePolylineCollector collector = new RoutePolylineCollector(this.this$0, continuation);
        collector.L$0 = object;
        return collector;
    }
}
