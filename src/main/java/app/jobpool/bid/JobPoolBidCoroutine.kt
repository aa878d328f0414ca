package app.jobpool.bid

import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import state.BidFilter

/** The host's collector of the pool's [BidFilter]: the tabs it names, or the one page saying the pool is off. */
internal class JobPoolBidCoroutine(private val fragment: JobPoolBidFragment) : suspend (BidFilter) -> Unit {
    override suspend fun invoke(filter: BidFilter) =
        fragment.showTabs(JobPoolBidViewModel.poolSettings(filter.tabs, filter.enabledOnJob, filter.status))
}
