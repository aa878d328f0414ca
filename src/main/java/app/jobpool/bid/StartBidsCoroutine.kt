/*
 * Collects the bid adapter's combined load states and passes each one to a BidRefreshCollector
 * bound to the fragment.
 */
package app.jobpool.bid

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StartBidsCoroutine(
    private val owner: JobPoolBidListFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = this.owner.bidAdapter.loadStateFlow.collectLatest(BidRefreshCollector(this.owner, null) as suspend (CombinedLoadStates) -> Unit)
}
