package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core's ContextCompat colour lookup (obfuscated name). */
public final class d_2 {
    private d_2() {}

    /** ContextCompat.getColor */
    public static int a(Context context, int id) { return ContextCompat.getColor(context, id); }
}
