package logging;

/**
 * Stands for the card-reader SDK's logging facade (renamed): each level writes the joined parts
 * to the Android log.
 */
public final class Logger {
    private static final String TAG = "Reader";

    private Logger() {
    }

    private static String line(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(text.length() == 0 ? "" : " ").append(part);
        }
        return text.toString();
    }

    public static void verbose(Object... parts) { android.util.Log.v(TAG, line(parts)); }

    public static void d(Object... parts) { android.util.Log.d(TAG, line(parts)); }

    public static void debug(Object... parts) { android.util.Log.d(TAG, line(parts)); }

    public static void l(Object... parts) { android.util.Log.d(TAG, line(parts)); }

    public static void i(Object... parts) { android.util.Log.i(TAG, line(parts)); }

    public static void info(Object... parts) { android.util.Log.i(TAG, line(parts)); }

    public static void warn(Object... parts) { android.util.Log.w(TAG, line(parts)); }

    public static void warning(Object... parts) { android.util.Log.w(TAG, line(parts)); }

    public static void e(Object... parts) { android.util.Log.e(TAG, line(parts)); }

    public static void error(Object... parts) { android.util.Log.e(TAG, line(parts)); }
}
