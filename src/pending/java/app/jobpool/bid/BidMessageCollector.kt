package app.jobpool.bid

import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * A newer message cancels handling of the previous one.
 */
private suspend fun JobPoolBidFragment.BidMessageCollector() { viewModel.bidMessages
            .collectLatest { data -> JobPoolBidSubmitCollector(data) } }
