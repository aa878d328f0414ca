package c0;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Stands for androidx.core's NotificationManagerCompat (obfuscated name): {@code b} is notify. */
public final class u0_2 {
    private final NotificationManagerCompat manager;

    public u0_2(Context context) { manager = NotificationManagerCompat.from(context); }

    @SuppressLint("MissingPermission")
    public void b(int id, Notification notification) { manager.notify(id, notification); }
}
