package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import j9.b_2

class BidStatusCollector(private val fragment: JobBidBookingDetailFragment) {

    /**
     * Suspends while passing the view model's bidStatus to BidDetailAdaptersSuspend, which is
     * bound to this fragment.
     */
    suspend fun collect() {
        b_2.s(fragment.bookingViewModel.bidStatus, BidDetailAdaptersSuspend(fragment, null))
    }
}
