package graphics;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Stands for androidx.core's DrawableCompat (renamed).
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    /** DrawableCompat.setTint */
    public static void setTint(Drawable drawable, int color) { DrawableCompat.setTint(drawable, color); }
}
