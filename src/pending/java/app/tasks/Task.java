/*
 * Abstract contract for an asynchronous result. Callers attach listeners for each outcome on an
 * Executor they choose, chain further work that produces new tasks, and read the outcome once it
 * is settled. Every method that attaches or chains returns a TaskImpl.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class Task {

    @NonNull
    public abstract TaskImpl addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener);

    @NonNull
    public abstract TaskImpl addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener);

    @NonNull
    public abstract TaskImpl addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener listener);

    @NonNull
    public abstract TaskImpl continueWith(@NonNull Executor executor, @NonNull Continuation continuation);

    @NonNull
    public abstract TaskImpl continueWithTask(@NonNull Executor executor, @NonNull Continuation continuation);

    public abstract Exception getException();

    @Nullable
    public abstract Object getResult();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    @NonNull
    public abstract TaskImpl onSuccessTask(@NonNull Executor executor, @NonNull SuccessContinuation continuation);

}
