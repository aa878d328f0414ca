// Stand-in for Google Maps' GoogleMap (play-services-maps stays off the class path: it needs Google Play
// services). A renderer that draws nothing: it keeps the markers, polygons and polylines added to it,
// the camera the code moves and the settings it makes, so that they can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> shapes = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private LatLngBounds cameraBounds;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private int paddingTop;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private MapStyleOptions style;

    public UiSettings getUiSettings() { return uiSettings; }

    public Marker addMarker(MarkerOptions options) { Marker m = new Marker(this, options); shapes.add(m); return m; }
    public Polygon addPolygon(PolygonOptions options) { Polygon p = new Polygon(this, options); shapes.add(p); return p; }
    public Polyline addPolyline(PolylineOptions options) { Polyline p = new Polyline(this, options); shapes.add(p); return p; }

    /** Called by a shape's remove(). */
    public void removeShape(Object shape) { shapes.remove(shape); }

    public void clear() { shapes.clear(); }

    public void moveCamera(CameraUpdate update) { apply(update); }

    public void animateCamera(CameraUpdate update) { animateCamera(update, null); }

    /**
     * The update is applied at once, and onFinish and the idle listener run before this returns;
     * Google Maps animates over time, calls back later, and may call onCancel, which never runs
     * here.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        apply(update);
        if (callback != null) callback.onFinish();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    private void apply(CameraUpdate update) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        // A bounds update only centres the camera on the box and keeps the old zoom, ignoring the
        // padding; Google Maps picks the zoom that fits the box.
        if (update.bounds != null) {
            cameraBounds = update.bounds;
            target = update.bounds.getCenter();
        } else if (update.target != null) {
            cameraBounds = null;
            target = update.target;
        }
        if (update.zoom != null) zoom = update.zoom;
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
    }

    public CameraPosition getCameraPosition() { return camera; }

    public boolean setMapStyle(MapStyleOptions style) { this.style = style; return style != null; }
    public void setMapType(int type) { this.mapType = type; }
    public int getMapType() { return mapType; }
    public void setMyLocationEnabled(boolean enabled) { this.myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setTrafficEnabled(boolean enabled) { this.trafficEnabled = enabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    /**
     * Only the top padding is kept, while Google Maps applies all four sides.
     */
    public void setPadding(int left, int top, int right, int bottom) { this.paddingTop = top; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { this.markerClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { this.mapClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { this.cameraIdleListener = listener; }
    /**
     * The listener is dropped, so it never runs, unlike in Google Maps.
     */
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { }

    // Read-back for the code's own checks and tests.
    public List<Marker> getMarkers() { return ofType(Marker.class); }
    public List<Polygon> getPolygons() { return ofType(Polygon.class); }
    public List<Polyline> getPolylines() { return ofType(Polyline.class); }
    public LatLngBounds getCameraBounds() { return cameraBounds; }

    private <T> List<T> ofType(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object s : shapes) if (type.isInstance(s)) out.add(type.cast(s));
        return Collections.unmodifiableList(out);
    }
}
