/*
 * Redraws the home activity's map markers from a list of (MarkerOptions, tag) pairs. invoke
 * creates a fresh instance holding the list in L$0 and runs invokeSuspend straight away. When the
 * activity has a GoogleMap, the stored markers are removed, one marker is added and tagged per
 * pair, and the new list replaces activity.markers. Without a map nothing changes, so the old
 * markers and list stay as they were.
 */
package app.home;

import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import collections.ArrayUtils;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class MarkerRefreshCollector extends CoroutineLambda implements Function2 {
    public Object L$0;
    public final HomeActivity this$0;

    public MarkerRefreshCollector(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(object);
        List items = (List) this.L$0;
        HomeActivity activity = this.this$0;
        GoogleMap googleMap = activity.googleMap;
        if (googleMap != null) {
            // drop the markers shown before
            ArrayList oldMarkers = activity.markers;
            // Null entries are skipped because the list built below keeps whatever addMarker
            // returned, including null.
            if (oldMarkers != null) {
                for (Marker marker : (ArrayList<Marker>) oldMarkers) {
                    if (marker != null) {
                        marker.remove();
                    }
                }
            }
            Iterable iterable = (Iterable) items;
            ArrayList newMarkers = new ArrayList<>(ArrayUtils.sizeOf(iterable));
            for (Pair item : (Iterable<Pair>) iterable) {
                Marker marker = googleMap.addMarker((MarkerOptions) item.getFirst());
                if (marker != null) {
                    marker.setTag(item.getSecond());
                }
                // A null marker is still added, which keeps the list the same length as the input.
                // For example, three pairs where the second fails give [m1, null, m3], and the
                // next refresh removes m1 and m3.
                newMarkers.add(marker);
            }
            activity.markers = newMarkers;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        MarkerRefreshCollector collector = (MarkerRefreshCollector) this.create((List) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MarkerRefreshCollector collector = new MarkerRefreshCollector(this.this$0, continuation);
        collector.L$0 = object;
        return collector;
    }
}
