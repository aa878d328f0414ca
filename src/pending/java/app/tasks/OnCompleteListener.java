/*
 * Callback that is handed the Task once it has finished.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener {

    void onComplete(@NonNull Task task);

}
