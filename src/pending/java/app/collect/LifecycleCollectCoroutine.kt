/*
 * Collects the flow only while the owner is at least STARTED, restarting collection each time it
 * returns there, and feeds every value to a kind-0 ActionCollector.
 */
package app.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectWhenStarted(lifecycleOwner: LifecycleOwner, flow: Flow<Any?>, scope: JobPoolBidCoroutine) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ActionCollector(0, scope))
    }
}
