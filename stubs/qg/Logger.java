package qg;

import android.util.Log;

/**
 * Stands for the card-reader SDK's logger (obfuscated name): writes the parts to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(line.length() == 0 ? "" : " ").append(part);
        }
        Log.d("Reader", line.toString());
    }
}
