/*
 * Connects a finished Task to one kind of listener, chosen by the constructor used: cancel,
 * complete, failure, success, or, for kind 4, a success continuation with a follow-on TaskImpl.
 * onTaskComplete checks whether the outcome fits that kind and, if so, posts a runnable to
 * executor, so the listener runs there rather than on the thread that completed the task.
 * onSuccess, onFailure and onCanceled copy an outcome into listener cast to TaskImpl, which fits
 * kind 4.
 */
package app.tasks;

import androidx.annotation.NonNull;

import executors.IndexedRunnable;

import runners.TaskRunnable;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements CompletionCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final int kind;
    /**
     * Guards the null checks on listener. Kind 4 stores the continuation here instead of a fresh
     * Object.
     */
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    public TaskDispatcher(Executor executor, OnCanceledListener listener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnCompleteListener listener) {
        kind = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnFailureListener listener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnSuccessListener listener) {
        kind = 3;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, SuccessContinuation withTimeoutHelper, TaskImpl task) {
        kind = 4;

        this.executor = executor;
        // Kind 4 reuses both fields: lock holds the continuation and listener holds the follow-on
        // task.
        lock = withTimeoutHelper;
        listener = task;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        TaskImpl task = (TaskImpl) listener;
        task.setException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        TaskImpl task = (TaskImpl) listener;
        task.setResult(obj);
    }

    @Override
    public final void onCanceled() {
        TaskImpl task = (TaskImpl) listener;
        task.setCanceled();
    }

    /**
     * Runs for every outcome; the only check is that listener is set.
     */
    private void dispatchCompletion(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new TaskRunnable(this,3, task));
    }

    private void dispatchFailure(Task task) {
        // A failure listener runs only for a task that is neither successful nor canceled. A
        // canceled task also reports isSuccessful false, so the canceled flag is needed to skip
        // it.
        if (task.isSuccessful() || ((TaskImpl) task).canceled) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new TaskRunnable(this,4, task));
    }

    private void dispatchSuccess(Task task) {
        // Failed and canceled tasks are skipped.
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new TaskRunnable(this,5, task));
    }

    @Override
    public final void onTaskComplete(Task task) {
        switch (kind) {
            case 0:
                // Kind 0 acts only on canceled tasks.
                if (!((TaskImpl) task).canceled) {
                    return;
                }
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }
                // Unlike the other kinds, the task is not passed to the runnable, only this
                // dispatcher.
                executor.execute(new IndexedRunnable(18, this));
                return;
            case 1:
                dispatchCompletion(task);
                return;
            case 2:
                dispatchFailure(task);
                return;
            case 3:
                dispatchSuccess(task);
                return;
            default:
                // Kind 4 posts for any outcome, without checking listener.
                executor.execute(new TaskRunnable(this, 6, task));
                return;
        }
    }

}
