// Stand-in for Google Maps' BitmapDescriptorFactory (see LatLng).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_GREEN = 120.0f;
    public static final float HUE_AZURE = 210.0f;

    private BitmapDescriptorFactory() {}

    /**
     * These need no set-up here, whereas Google Maps' factory throws until the maps library is
     * initialized.
     */
    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor("default"); }
    public static BitmapDescriptor defaultMarker(float hue) { return new BitmapDescriptor("default:" + hue); }
    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor("resource:" + resourceId); }
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) { return new BitmapDescriptor("bitmap:" + bitmap.getWidth() + "x" + bitmap.getHeight()); }
}
