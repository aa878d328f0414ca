package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import j9.b_2

class BidEventCollector2(private val fragment: JobBidBookingDetailFragment) {

    /**
     * Suspends while passing bidEvents to a BidEventCollector that is bound to this fragment.
     */
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST") b_2.s(fragment.bookingViewModel.bidEvents, BidEventCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
