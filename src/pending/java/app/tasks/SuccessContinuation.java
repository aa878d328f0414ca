/*
 * Maps a successful result, which may be null, to a further TaskImpl to chain on.
 */
package app.tasks;

import androidx.annotation.Nullable;

public interface SuccessContinuation {

    TaskImpl then(@Nullable Object value);

}
