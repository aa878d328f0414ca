package logging;

import android.util.Log;
import app.logging.LogDispatcher;
import app.logging.LogTreeRegistry;

/** Stands for a static Timber facade (Timber.v/d/i/w/e) under readable and short names. */
public final class Logger {
    private Logger() {}
    private static final LogDispatcher log = LogTreeRegistry.INSTANCE;
    private static void line(int priority, String message, Throwable t) {
        log.g(priority, null, t == null ? message : message + "\n" + Log.getStackTraceString(t), t);
    }
    public static void verbose(String message) { line(Log.VERBOSE, message, null); }
    public static void d(String message) { line(Log.DEBUG, message, null); }
    public static void debug(String message) { line(Log.DEBUG, message, null); }
    public static void i(String message) { line(Log.INFO, message, null); }
    public static void info(String message) { line(Log.INFO, message, null); }
    public static void warn(String message) { line(Log.WARN, message, null); }
    public static void warning(String message) { line(Log.WARN, message, null); }
    public static void warn(Throwable t) { line(Log.WARN, "", t); }
    public static void e(String message) { line(Log.ERROR, message, null); }
    public static void l(String message) { line(Log.ERROR, message, null); }
    public static void error(String message) { line(Log.ERROR, message, null); }
    public static void error(Throwable t) { line(Log.ERROR, "", t); }
    public static void error(String message, Throwable t) { line(Log.ERROR, message, t); }
    private static final String TAG = "Reader";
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
