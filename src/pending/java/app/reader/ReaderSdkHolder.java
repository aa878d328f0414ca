/*
 * Creates one process-wide ReaderSdkHolder when the class loads. It takes a HomeLauncher and a
 * Looper from a PairHolder and fills any empty slot with a default: a new HomeLauncher for the
 * first slot and the main looper for the second.
 */
package app.reader;

import android.os.Looper;

import app.ui.flow.HomeLauncher;
import holders.PairHolder;

public final class ReaderSdkHolder {

    public static final ReaderSdkHolder INSTANCE;
    public final HomeLauncher reader;

    static {
        final PairHolder builder = new PairHolder(5, 0);
        if (builder.first == null) {
            builder.first = new HomeLauncher(18);
        }
        if (builder.second == null) {
            builder.second = Looper.getMainLooper();
        }
        final HomeLauncher Reader = (HomeLauncher) builder.first;
        final Looper looper = (Looper) builder.second;
        INSTANCE = new ReaderSdkHolder(Reader, looper);
    }

    public ReaderSdkHolder(final HomeLauncher launcher, final Looper loop2) {
        reader = launcher;
    }
}
