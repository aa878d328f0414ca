/*
 * Collects the view model's bid events with collectLatest, so a new event cancels any handling of
 * the previous one still running.
 */
package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

class BidEventCollector2(private val fragment: JobBidBookingDetailFragment) {

    suspend fun collect() {
        @Suppress("UNCHECKED_CAST") fragment.bookingViewModel.bidEvents.collectLatest(BidEventCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
