/*
 * Collects the view model's bid status flow with collectLatest, handing each value to a
 * BidDetailAdaptersSuspend built for the fragment.
 */
package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

class BidStatusCollector(private val fragment: JobBidBookingDetailFragment) {

    suspend fun collect() {
        fragment.bookingViewModel.bidStatus.collectLatest(BidDetailAdaptersSuspend(fragment, null))
    }
}
