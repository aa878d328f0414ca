package logging;

/**
 * Stands for the identity module's logging facade (renamed): writes to the Android log.
 */
public final class Log {
    private static final String TAG = "Identity";

    private Log() {
    }

    public static void debug(String message) { android.util.Log.d(TAG, message); }

    public static void info(String message) { android.util.Log.i(TAG, message); }

    public static void warn(String message) { android.util.Log.w(TAG, message); }
}
