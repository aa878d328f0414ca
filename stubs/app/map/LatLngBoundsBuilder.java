package app.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stands for the Maps API's LatLngBounds.Builder. */
public final class LatLngBoundsBuilder {
    private final LatLngBounds.Builder builder = new LatLngBounds.Builder();

    public LatLngBoundsBuilder include(LatLng point) { builder.include(point); return this; }
    public LatLngBounds build() { return builder.build(); }
}
