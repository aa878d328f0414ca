/*
 * Combines enabledOnJob with activeState into a BidFilter via copy, prepares that flow and
 * collects it with a JobPoolBidCoroutine for the same fragment, suspending until collection ends.
 */
package app.jobpool.bid

import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment
import flowutil.collectWith
import flowutil.prepare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import state.BidFilter

internal class JobPoolBidCollector(private val fragment: JobPoolBidFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // combine emits only after both flows have produced a value, then once more on each later
    // emission from either one.
    fragment.appConfigViewModel.enabledOnJob.combine(
            fragment.homeViewModel.activeState,
            BidFilter::copy
        )
        .prepare()
        .collectWith(JobPoolBidCoroutine(fragment))
    }
}
