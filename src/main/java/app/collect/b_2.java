package app.collect;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A log tree: each call builds one message and hands it to {@link #g} with its priority. The
 * fan-out {@link a_2} overrides every call and hands it on to the planted trees.
 */
public abstract class b_2 {
    /** Logs an exception at debug priority. */
    public void a(Exception e) { prepare(Log.DEBUG, e, null); }

    /** Logs a message at verbose priority. */
    public void b(String message, Object... args) { prepare(Log.VERBOSE, null, message, args); }

    /** Logs an exception at error priority. */
    public void c(Exception e) { prepare(Log.ERROR, e, null); }

    /** Logs an exception at error priority; the arguments carry no message. */
    public void d(Exception e, Object... args) { prepare(Log.ERROR, e, null); }

    /** Logs a message at debug priority. */
    public void f(String message, Object... args) { prepare(Log.DEBUG, null, message, args); }

    /** Writes one log line. */
    public abstract void g(int priority, String tag, String message, Throwable throwable);

    /** Logs a security exception at warning priority. */
    public void i(SecurityException e, Object... args) { prepare(Log.WARN, e, null); }

    /** Logs a message at info priority. */
    public void j(String message, Object... args) { prepare(Log.INFO, null, message, args); }

    /** Logs a throwable at warning priority. */
    public void k(Throwable throwable) { prepare(Log.WARN, throwable, null); }

    private void prepare(int priority, Throwable t, String message, Object... args) {
        if (message != null && message.isEmpty()) {
            message = null;
        }
        if (message == null) {
            if (t == null) {
                return;
            }
            message = stackTrace(t);
        } else {
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                message += "\n" + stackTrace(t);
            }
        }
        g(priority, null, message, t);
    }

    private static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
