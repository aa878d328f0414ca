package logging;

import android.util.Log;
import app.logging.LogDispatcher;
import app.logging.LogTreeRegistry;

/** Stands for a static Timber facade (Timber.v/d/i/w/e) under readable and short names; every line goes through the app's log fan-out. */
public final class Logger {
    private Logger() {}
    private static final LogDispatcher log = LogTreeRegistry.INSTANCE;
    /**
     * Appends the stack trace after a newline even when message is empty, where Timber uses the
     * stack trace alone.
     */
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
    /**
     * Joins parts with single spaces and never formats, unlike Timber's message-and-args calls,
     * which apply String.format.
     */
    private static String line(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(text.length() == 0 ? "" : " ").append(part);
        }
        return text.toString();
    }
    public static void verbose(Object... parts) { line(Log.VERBOSE, line(parts), null); }
    public static void d(Object... parts) { line(Log.DEBUG, line(parts), null); }
    public static void debug(Object... parts) { line(Log.DEBUG, line(parts), null); }
    public static void l(Object... parts) { line(Log.DEBUG, line(parts), null); }
    public static void i(Object... parts) { line(Log.INFO, line(parts), null); }
    public static void info(Object... parts) { line(Log.INFO, line(parts), null); }
    public static void warn(Object... parts) { line(Log.WARN, line(parts), null); }
    public static void warning(Object... parts) { line(Log.WARN, line(parts), null); }
    public static void e(Object... parts) { line(Log.ERROR, line(parts), null); }
    public static void error(Object... parts) { line(Log.ERROR, line(parts), null); }
}
