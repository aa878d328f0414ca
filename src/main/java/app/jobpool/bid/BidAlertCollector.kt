/*
 * Collects the view model's bid alerts and passes each UiState to a JobPoolErrorCollector. With
 * collectLatest, a newer state cancels any handler still running for the previous one.
 */
package app.jobpool.bid

import app.di.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
internal class BidAlertCollector(private val owner: JobPoolBidListFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { owner.viewModel
            .bidAlerts
            .collectLatest(JobPoolErrorCollector(owner, null) as suspend (UiState) -> Unit) }
}
