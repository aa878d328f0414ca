/*
 * Runs a JobPoolLaunchCollector block each time the fragment's view reaches STARTED. The block is
 * cancelled whenever the view falls below that state.
 */
package app.jobpool.bid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal suspend fun JobPoolBidListFragment.ViewLifecycleStarter() { viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            JobPoolLaunchCollector(this, null) as suspend CoroutineScope.() -> Unit
        ) }
