package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Stands for appcompat's AppCompatResources (renamed).
 */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /** AppCompatResources.getDrawable */
    public static Drawable getDrawable(Context context, int resId) { return AppCompatResources.getDrawable(context, resId); }
}
