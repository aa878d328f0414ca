package logging;

/** Stands for a static Timber facade (debug, info, warn). */
public final class Log {
    private Log() {}
    public static void debug(String message) { Logger.debug(message); }
    public static void info(String message) { Logger.info(message); }
    public static void warn(String message) { Logger.warn(message); }
    private static final String TAG = "Identity";
}
