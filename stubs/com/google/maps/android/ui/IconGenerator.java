package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stands for maps-utils' IconGenerator (the marker-icon renderer of the maps library, which stays
 * off the class path with Google Maps). Makes a plain bitmap for a marker text.
 */
public class IconGenerator {
    private final Context context;

    public IconGenerator(Context context) {
        this.context = context;
    }

    public Bitmap makeIcon(CharSequence text) {
        int width = Math.max(1, text == null ? 1 : text.length()) * 16;
        return Bitmap.createBitmap(width, 32, Bitmap.Config.ARGB_8888);
    }
}
