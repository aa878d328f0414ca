/*
 * Stores bitmaps by key into a caller-supplied map of BitmapEntry objects, and keeps a
 * slash-terminated base path and an application context when the callback is a View.
 */
package app.imagecache;

import app.model.BitmapEntry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class BitmapCache {
    /**
     * Static, so all instances share one monitor for writes.
     */
    public static final Object lock = new Object();
    public final String baseUrl;
    public final Context context;
    public final Map entries;

    public BitmapCache(Drawable.Callback callback, String baseUrl, Map entries) {
        // Make sure a non-empty base path ends with a slash
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = baseUrl + "/";
        }
        this.baseUrl = baseUrl;
        this.entries = entries;
        // Other callbacks leave context null.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }

    /**
     * The key must already map to an entry; a missing one throws NullPointerException.
     */
    public final void setBitmap(String key, Bitmap bitmap) {
        synchronized (lock) {
            ((BitmapEntry) this.entries.get(key)).bitmap = bitmap;
        }
    }
}
