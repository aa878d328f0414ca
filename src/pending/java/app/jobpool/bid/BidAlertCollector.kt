package app.jobpool.bid

import kotlinx.coroutines.flow.collectLatest

/**
 * A newer alert cancels handling of the previous one.
 */
private suspend fun JobPoolBidListFragment.BidAlertCollector() { viewModel
            .bidAlerts
            .collectLatest { data -> JobPoolErrorCollector(data) } }
