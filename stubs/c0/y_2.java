package c0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Stands for androidx.core's NotificationCompat.Builder (obfuscated name). {@code v} stands for its
 * notification template: the small icon and the flags set on it go into the built notification.
 */
public final class y_2 extends NotificationCompat.Builder {
    public final Notification v = new Notification();

    public y_2(Context context, String channelId) { super(context, channelId); }

    public y_2 d(CharSequence title) { setContentTitle(title); return this; }
    public y_2 c(CharSequence text) { setContentText(text); return this; }
    /** setFlag: sets or clears a Notification flag (8 = only alert once). */
    public void e(int flag, boolean on) { if (on) v.flags |= flag; else v.flags &= ~flag; }
    public Notification a() {
        setSmallIcon(v.icon);
        Notification notification = build();
        notification.flags |= v.flags;
        return notification;
    }
}
