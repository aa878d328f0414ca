/*
 * Bridges a finished Task to a Continuation by posting a TaskRunnable to executor when
 * onTaskComplete is called. It passes 1 for kind 0 and 2 for any other kind. The success, failure
 * and cancel callbacks copy the matching outcome into task, the follow-on TaskImpl.
 */
package app.tasks;

import androidx.annotation.NonNull;

import runners.TaskRunnable;

import java.util.concurrent.Executor;

public final class TaskListenerAdapter implements CompletionCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final int kind;
    public final Executor executor;
    public final Continuation continuation;
    /**
     * The follow-on task that this adapter settles; onTaskComplete's parameter of the same name
     * hides it inside that method.
     */
    public final TaskImpl task;

    public TaskListenerAdapter(Executor executor, Continuation continuation, TaskImpl task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }


    @Override
    public final void onSuccess(Object obj) {
        task.setResult(obj);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        task.setException(exception);
    }

    @Override
    public final void onCanceled() {
        task.setCanceled();
    }

    @Override
    public final void onTaskComplete(Task task) {
        switch (kind) {
            case 0:
                executor.execute(new TaskRunnable(this, 1, task));
                break;
            default:
                executor.execute(new TaskRunnable(this, 2, task));
                break;
        }
    }

}
