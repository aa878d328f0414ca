package contexts;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stands for androidx.core's ContextCompat (renamed).
 */
public final class ContextColors {
    private ContextColors() {
    }

    /** ContextCompat.getSystemService */
    public static <T> T b(Context context, Class<T> serviceClass) { return ContextCompat.getSystemService(context, serviceClass); }
}
