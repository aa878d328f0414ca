package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core's ContextCompat (obfuscated name): its lock object and checkSelfPermission. */
public final class h_2 {
    private h_2() {}

    public static final Object a = new Object();

    public static int a(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
