package f0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core's ResourcesCompat (obfuscated name). */
public final class p_2 {
    private p_2() {}

    /** ResourcesCompat.getFont */
    public static Typeface b(int id, Context context) { return ResourcesCompat.getFont(context, id); }
}
