/*
 * Producer side of a TaskImpl: the owner settles task with a result or an exception, and consumers
 * watch task. The constructor that takes a GoogleLocationServicesManager$3 also registers a
 * CancelForwarder holding this source on it.
 */
package app.tasks;

import com.fenvevo.base.common.location.GoogleLocationServicesManager$3;

import tokens.CancelForwarder;

public final class TaskCompletionSource {

    public final TaskImpl task = new TaskImpl();

    public TaskCompletionSource(GoogleLocationServicesManager$3 futuTask) {
        futuTask.onCanceledRequested(new CancelForwarder(this));
    }

    public TaskCompletionSource() {
    }

    public final void setException(Exception exc) {
        task.setException(exc);
    }

    public final void setResult(Object obj) {
        task.setResult(obj);
    }

    /**
     * Returns false if the task was already complete, leaving the earlier outcome in place; a null
     * exception throws before any state changes.
     */
    public final boolean trySetException(Exception exc) {
        TaskImpl futuTask = task;
        futuTask.getClass();
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        // complete is tested and set under the task's lock, so when two calls race only one stores
        // its exception.
        synchronized (futuTask.lock) {
            if (futuTask.complete) {
                return false;
            }
            futuTask.complete = true;
            futuTask.exception = exc;
        }
        // Listeners are flushed after the lock is released, so their callbacks do not run while
        // holding it.
        futuTask.listenerQueue.flush(futuTask);
        return true;
    }

    public final boolean trySetResult(Object obj) {
        return task.trySetResult(obj);
    }
}
