/*
 * Static wrappers around notification channel, picture-in-picture, configuration and bitmap option
 * APIs, each doing one call or one field write. Both availability helpers use the same fixed
 * channel id, so once a channel from createAvailabilityChannel has been registered with a
 * NotificationManager, getAvailabilityChannel can find it.
 */
package app.home;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorSpace;

import com.caltelin.driver.ui.home.HomeActivity;

public abstract class NotificationHelper {
    public static void noOp() {}
    /**
     * Returns null when no channel with that id has been created on this manager.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) { return manager.getNotificationChannel("com.google.android.gms.availability"); }
    /**
     * The availability channel and createChannel use IMPORTANCE_HIGH, while createDefaultChannel
     * uses IMPORTANCE_DEFAULT. The platform does not let an app change importance after a channel
     * is registered, so editing it here leaves existing channels as they are.
     */
    public static NotificationChannel createAvailabilityChannel(String name) { return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH); }
    public static NotificationChannel createChannel(String id, CharSequence name) { return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH); }
    public static NotificationChannel createDefaultChannel(String id, String name) { return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT); }
    public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() { return new PictureInPictureParams.Builder(); }
    public static void setColorMode(Configuration configuration, int colorMode) { configuration.colorMode = colorMode; }
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) { options.inPreferredColorSpace = inPreferredColorSpace; }
    /**
     * Light colour, lights, vibration and badge settings only take effect if applied before the
     * channel is registered.
     */
    public static void setLightColor(NotificationChannel channel) { channel.setLightColor(Color.RED); }
    public static void enableLights(NotificationChannel channel) { channel.enableLights(true); }
    public static void enableVibration(NotificationChannel channel) { channel.enableVibration(true); }
    public static void enableBadge(NotificationChannel channel) { channel.setShowBadge(true); }
    public static void enterPictureInPictureMode(HomeActivity activity, PictureInPictureParams params) { activity.enterPictureInPictureMode(params); }
}
