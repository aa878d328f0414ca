/*
 * Collects the fragment's bid messages and passes each UiState to a JobPoolBidSubmitCollector. The
 * block ends only when the flow completes or the scope is cancelled, and a newer state cancels
 * unfinished handling.
 */
package app.jobpool.bid

import app.di.UiState
import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
internal class BidMessageCollector(private val fragment: JobPoolBidFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { fragment.viewModel.bidMessages
            .collectLatest(JobPoolBidSubmitCollector(fragment, null) as suspend (UiState) -> Unit) }
}
