/*
 * Folds the outcomes of totalCount tasks into resultTask. Each callback bumps its counter under
 * lock and then checks whether every task has reported. Once they all have, any failure wins over
 * cancellation, which wins over success; only a group with no failure and no cancellation gets a
 * null result.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

public final class TaskGroupCounter implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final int totalCount;
    public final TaskImpl resultTask;

    public final Object lock = new Object();
    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Only the most recent failure is kept; it becomes the cause of the combined exception.
     */
    public Exception lastException;
    public boolean hasCancelled;

    public TaskGroupCounter(int i, TaskImpl task) {
        totalCount = i;
        resultTask = task;
    }

    /**
     * The three callbacks call this while holding lock. The test is equality, so resultTask is
     * settled only by the call that brings the sum to totalCount. A totalCount of 0 is never
     * settled here, because no callback ever runs.
     */
    public final void checkCompletion() {
        final int finishedCount = successCount + failureCount + cancelCount;
        if (finishedCount == totalCount) {
            if (lastException != null) {
                // For example, with totalCount 3, two successes and one failure give "1 out of 3
                // underlying tasks failed".
                resultTask.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", lastException));
            } else if (hasCancelled) {
                resultTask.setCanceled();
            } else {
                resultTask.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        synchronized (lock) {
            failureCount++;
            lastException = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            hasCancelled = true;
            checkCompletion();
        }
    }

}
