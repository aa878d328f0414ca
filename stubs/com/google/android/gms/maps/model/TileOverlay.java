package com.google.android.gms.maps.model;

/** Stands for Maps' TileOverlay (a heat map layer): only its removal is called. */
public final class TileOverlay {
    public void remove() {
    }
}
