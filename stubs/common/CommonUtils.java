package common;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Stands for Kotlin's Intrinsics checks and the design library's theme-attribute helpers (renamed).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameterNotNull(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkExpressionNotNull(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** The colour a theme attribute points at (0, transparent, when the theme lacks it). */
    public static int resolveColorAttr(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /** The dimension, in pixels, a theme attribute holds (0 when the theme lacks it). */
    public static float resolveDimensionAttr(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0f;
        }
        return value.getDimension(context.getResources().getDisplayMetrics());
    }
}
