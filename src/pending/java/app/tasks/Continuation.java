/*
 * Callback that maps a finished Task to a value and may throw any Exception.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface Continuation {

    Object then(@NonNull Task task) throws Exception;

}
