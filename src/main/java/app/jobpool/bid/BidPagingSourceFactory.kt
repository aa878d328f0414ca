package app.jobpool.bid

import androidx.paging.PagingSource
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.JobPoolBidModel
import com.caltelin.driver.ui.booking.bid.JobPoolBidPagingSource
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import dates.DateRange

/** The pager's source of a dated tab: kind 0 ALL, 1 ARCHIVED, any other SELECTED (as BidTabFactory numbers them). */
internal class BidPagingSourceFactory(private val viewModel: JobPoolBidViewModel, private val range: DateRange, private val kind: Int) :
    () -> PagingSource<Int, JobPoolBidModel> {
    override fun invoke(): PagingSource<Int, JobPoolBidModel> = JobPoolBidPagingSource(viewModel.repositories.jobPoolBidRepository,
        when (kind) { 0 -> BiddingTab.ALL; 1 -> BiddingTab.ARCHIVED; else -> BiddingTab.SELECTED }, range, null, viewModel.repositories.jobPoolBidRepository::mapJob)
}
