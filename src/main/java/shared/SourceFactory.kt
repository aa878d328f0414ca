package shared

import androidx.paging.PagingSource
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.JobPoolBid
import com.caltelin.driver.ui.booking.bid.JobPoolBidPagingSource
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * The pager's source of the nearest tab, sorted from [location], with the jobs as the backend sends them (the loader
 * maps them); the view model's refresh loads it again (kind: the caller's source number).
 */
class SourceFactory(private val viewModel: JobPoolBidViewModel, private val kind: Int, private val location: LatLng?) :
    () -> PagingSource<Int, JobPoolBid> {
    override fun invoke(): PagingSource<Int, JobPoolBid> =
        JobPoolBidPagingSource(viewModel.repositories.jobPoolBidRepository, BiddingTab.NEAREST, null, location) { it }
            .also { viewModel.nearbySource = it }
}
