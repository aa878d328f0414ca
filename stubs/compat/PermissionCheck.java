package compat;

import android.content.Context;

/** Stands for androidx.core's ContextCompat under a readable name (only the called member). */
public final class PermissionCheck {
    private PermissionCheck() {}

    public static int checkSelfPermission(Context context, String permission) { return androidx.core.content.ContextCompat.checkSelfPermission(context, permission); }
}
