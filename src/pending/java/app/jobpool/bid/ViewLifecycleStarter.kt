package app.jobpool.bid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the block each time the view reaches STARTED and cancels it on stop; suspends until the
 * view is destroyed.
 */
private suspend fun JobPoolBidListFragment.ViewLifecycleStarter() { viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            JobPoolLaunchCollector()
        } }
