/*
 * Static helpers for the booking offer activity: each on/off pair sets the same activity flag, one
 * for showing above the lock screen and one for turning the screen on. The last helper builds a
 * class loader.
 */
package app.booking.offer;

import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class LockScreenHelper {

    public static void showOverLockScreen(BookingOfferActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(BookingOfferActivity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void hideOverLockScreen(BookingOfferActivity activity) {
        activity.setShowWhenLocked(false);
    }

    public static void turnScreenOff(BookingOfferActivity activity) {
        activity.setTurnScreenOn(false);
    }

    public static void noOp() {}

    /**
     * A DelegateLastClassLoader searches the given path before delegating to the parent loader.
     */
    public static DelegateLastClassLoader createDelegateClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
