package app.logging;

import android.util.Log;

import app.collect.b_2;

/**
 * Stands for the Timber tree wrappers under readable names: each call becomes one line handed to
 * the app's log fan-out (app.collect.c_2), which hands it on to Timber.
 */
public class LogDispatcher extends b_2 {
    @Override
    public void g(int priority, String tag, String message, Throwable throwable) {
        for (b_2 tree : app.collect.c_2.c) {
            tree.g(priority, tag, message, throwable);
        }
    }

    public void log(String message) { f(message); }
    public void debug(String message) { f(message); }
    public void info(String message) { j(message); }
    public void error(Throwable throwable) { k(throwable); }
    public void logDebug(String message) { f(message); }
    public void logInfo(String message) { j(message); }
    public void logWarning(String message) { g(Log.WARN, null, message, null); }
    public void logError(Throwable throwable) { k(throwable); }
    public void logVerbose(Throwable throwable) { a(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable)); }
}
