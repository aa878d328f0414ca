/*
 * Runs JobPoolBidStarter each time the fragment's view lifecycle reaches STARTED, cancels it when
 * the lifecycle falls below STARTED, and returns once that lifecycle is destroyed.
 */
package app.jobpool.bid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun JobPoolBidLifecycleCollector(fragment: JobPoolBidFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        JobPoolBidStarter(fragment, null) as suspend CoroutineScope.() -> Unit
    )
}
