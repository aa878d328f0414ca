/*
 * Runs ShiftLoadCoroutine each time the fragment's view lifecycle reaches STARTED, and cancels it
 * whenever the lifecycle drops below STARTED.
 */
package app.home.shift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
public suspend fun HomeFragment.CollectLifecycleFlow() {
    this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ShiftLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
