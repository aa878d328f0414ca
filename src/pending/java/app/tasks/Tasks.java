/*
 * Holds two shared executors for task code; CancellationTokenSourceImpl runs its listeners on
 * MAIN_EXECUTOR.
 */
package app.tasks;

import executors.IndexedExecutor;

import threading.ThreadExecutor;

public abstract class Tasks {

    public static final IndexedExecutor DIRECT_EXECUTOR = new IndexedExecutor(2);
    public static final ThreadExecutor MAIN_EXECUTOR = new ThreadExecutor(4);

}
