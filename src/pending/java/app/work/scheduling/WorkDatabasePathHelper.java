/*
 * Holds a log tag and the three SQLite side-file suffixes for the journal, shared-memory and
 * write-ahead-log files.
 */
package app.work.scheduling;

import app.work.Logger;

public abstract class WorkDatabasePathHelper {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
}
