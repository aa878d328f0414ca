package v7;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Stands for a merged androidx helper class (obfuscated name): whether the app may post its notifications. */
public final class ViewBindings {
    private ViewBindings() {}

    public static boolean isTrackingEnabled(Context context) { return NotificationManagerCompat.from(context).areNotificationsEnabled(); }
}
