/*
 * Runs StartChatJobs each time the dialog's view lifecycle reaches STARTED and cancels it when the
 * lifecycle falls below STARTED; invoke suspends until that lifecycle is destroyed.
 */
package app.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollector(private val m: QuickMessageDialog) {
    suspend fun invoke() {
        m.apply {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StartChatJobs(m, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
