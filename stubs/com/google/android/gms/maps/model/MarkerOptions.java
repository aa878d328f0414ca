// Stand-in for Google Maps' MarkerOptions (see LatLng): what a marker is made of.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    float rotation;
    boolean visible = true;
    float anchorU = 0.5f, anchorV = 1f;
    boolean flat;

    /**
     * A null position is kept here, whereas Google Maps' MarkerOptions rejects it with
     * IllegalArgumentException.
     */
    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions rotation(float rotation) { this.rotation = rotation; return this; }
    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    public MarkerOptions anchor(float u, float v) { this.anchorU = u; this.anchorV = v; return this; }
    public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
}
