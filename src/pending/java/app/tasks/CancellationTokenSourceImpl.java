/*
 * Implements the token with an internal TaskImpl. Each cancel listener is wrapped in a
 * CallbackAdapter and added as a success listener on that task, running on Tasks.MAIN_EXECUTOR.
 */
package app.tasks;

import androidx.annotation.NonNull;

import config.CallbackAdapter;

public final class CancellationTokenSourceImpl extends CancellationToken {

    public final TaskImpl task = new TaskImpl();

    @NonNull
    @Override
    public final CancellationToken onCanceledRequested(@NonNull CancelRequestListener callback) {
        task.addOnSuccessListener(
                Tasks.MAIN_EXECUTOR,
                new CallbackAdapter(12, callback, 0)
        );
        // Returns the same token, so registrations can be chained.
        return this;
    }

}
