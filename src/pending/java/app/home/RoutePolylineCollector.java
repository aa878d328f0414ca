package app.home;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.di.FailureState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.flow.HomeLauncher;
import binder.IGoogleMapDelegate;
import collections.ArrayUtils;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import delegates.GoogleMapDelegate;
import kotlin.jvm.functions.Function2;
import geo.LatLngBoundsBuilder;
import geo.Polygon;
import geo.PolygonOptions;
import mapsinternal.IPolygonDelegate;
import mapsinternal.ParcelHelper;
import mapsinternal.PolygonDelegateProxy;
import mapsinternal.PolygonDelegateStub;
import runtime.Intrinsics;
import support.BindingAdapters;
import support.GoogleMap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.ObservableBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the loaded area as a polygon, moves the camera to fit it and schedules a delayed refresh.
 * Failures go to onPointsLoadFailed, and other states are ignored.
 */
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
            // Without a map the points are dropped and no refresh is scheduled.
            if (googleMap != null) {
                LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
                Iterable iterable = (Iterable) points;
                int size = ArrayUtils.sizeOf(iterable);
                ArrayList list = new ArrayList<>(size);
                // Every point widens the bounds that the camera fits to later.
                for (LatLng latLng : (Iterable<LatLng>) iterable) {
                    boundsBuilder.include(latLng);
                    list.add(boundsBuilder);
                }
                // remove the polygon drawn before
                Polygon oldPolygon = activity.polygon;
                // The previous polygon is removed before the new one is added, so only one is on
                // the map at a time.
                if (oldPolygon != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        IGoogleMapDelegate proxy = (PolygonDelegateProxy) oldPolygon.delegate;
                        proxy.transactAndReadExceptionReturnVoid(proxy.obtainAndWriteInterfaceToken(), 1);
                    } catch (RemoteException e) {
                        // A RemoteException is rethrown unchecked, which ends this emission.
                        throw new RuntimeRemoteException(e);
                    }
                }
                Intrinsics.checkNotNullParameter(points, "points");
                PolygonOptions options = new PolygonOptions();
                for (LatLng latLng : (List<LatLng>) points) {
                    options.points.add(latLng);
                }
                // The fill is the stroke color at alpha 0x80, about half opaque, so the map shows
                // through.
                options.fillColor = Color.parseColor("#80E65100");
                options.strokeWidth = 2.0F;
                options.strokeColor = Color.parseColor("#E65100");
                Polygon polygon;
                // adds the polygon through the remote map delegate
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    IGoogleMapDelegate mapDelegate = (GoogleMapDelegate) googleMap.delegate;
                    Parcel parcel = mapDelegate.obtainAndWriteInterfaceToken();
                    ParcelHelper.writeParcelable(parcel, options);
                    Parcel reply = mapDelegate.transactAndReadException(parcel, 10);
                    IBinder binder = reply.readStrongBinder();
                    int initFlag = PolygonDelegateStub.initFlag;
                    IPolygonDelegate polygonDelegate;
                    // A null binder produces a Polygon with a null delegate.
                    if (binder == null) {
                        polygonDelegate = null;
                    } else {
                        // In the same process the local implementation is used directly. Otherwise
                        // calls go through a proxy over the binder.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                        polygonDelegate = localInterface instanceof IPolygonDelegate ? (IPolygonDelegate) localInterface : new PolygonDelegateProxy(binder);
                    }
                    // The reply parcel is recycled only after the binder has been read from it.
                    reply.recycle();
                    polygon = new Polygon(polygonDelegate);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                activity.polygon = polygon;
                googleMap.animateCamera(ObservableBinder.newBoundsUpdate(boundsBuilder.build(), activity.getResources().getDimensionPixelSize(R.dimen.polygon_map_padding)), null);
                // The earlier job is cancelled first, so refreshJob tracks at most one delayed
                // refresh.
                Job job = activity.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                activity.refreshJob = n4_2.B(BindingAdapters.lifecycleScopeOf(activity), null, 0, new DelayedHomeRefresh(activity, null), 3);
            }
        } else if (uiState instanceof FailureState) {
            HomeLauncher companion = HomeActivity.Companion;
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
