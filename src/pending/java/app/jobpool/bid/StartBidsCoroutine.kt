package app.jobpool.bid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StartBidsCoroutine(
    private val owner: JobPoolBidListFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest drops handling of an older load state once a newer one arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) = this.owner.bidAdapter.loadStateFlow.collectLatest(BidRefreshCollector(this.owner))
}
