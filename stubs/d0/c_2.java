package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stands for androidx.core's ContextCompat (obfuscated name).
 */
public final class c_2 {
    private c_2() {
    }

    /** ContextCompat.getDrawable */
    public static Drawable b(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
