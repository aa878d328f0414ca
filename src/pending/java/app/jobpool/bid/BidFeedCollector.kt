package app.jobpool.bid

import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * A newer feed item cancels handling of the previous one.
 */
private suspend fun JobPoolBidFragment.BidFeedCollector() { viewModel
            .bidFeed
            .collectLatest { data -> JobPoolBidArchiveCollector(data) }
            }
