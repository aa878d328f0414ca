package app.home.shift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * The block restarts on each entry to STARTED and is cancelled below it.
 */
public suspend fun ShiftFragment.CollectLifecycleFlow() {
    this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StartedBlock(this, null))
}
