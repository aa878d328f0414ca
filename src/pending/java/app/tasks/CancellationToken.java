/*
 * Abstract handle on which code registers a listener to be told when cancellation is requested.
 */
package app.tasks;

import androidx.annotation.NonNull;

public abstract class CancellationToken {

    @NonNull
    public abstract CancellationToken onCanceledRequested(@NonNull CancelRequestListener callback);

}
