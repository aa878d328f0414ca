// Stand-in for Google Maps' BitmapDescriptor (see LatLng): names the image of a marker; nothing is drawn.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final String source;

    BitmapDescriptor(String source) { this.source = source; }

    @Override public String toString() { return source; }
}
