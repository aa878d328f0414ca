// Stands for maps-utils' com.google.maps.android.ui.IconGenerator (the maps-utils artifact needs
// play-services-maps, which stays off the class path): draws a text label into a bitmap for a marker.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class IconGenerator {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconGenerator(Context context) {
        this.context = context;
        paint.setColor(Color.BLACK);
        paint.setTextSize(14f * context.getResources().getDisplayMetrics().density);
    }

    /** A bitmap showing the text on a white label. */
    public Bitmap makeIcon(CharSequence text) {
        String label = text == null ? "" : text.toString();
        int pad = Math.round(paint.getTextSize() / 2);
        int width = Math.max(1, Math.round(paint.measureText(label)) + 2 * pad);
        int height = Math.max(1, Math.round(paint.getTextSize()) + 2 * pad);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(label, pad, height - pad, paint);
        return bitmap;
    }

    public Context getContext() {
        return context;
    }
}
