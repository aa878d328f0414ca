package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Needs a coroutine; passes jobPoolBidState to collectLatest together with collectOverlay().
 */
internal suspend fun JobBidBookingDetailFragment.observeJobPoolBids() {
    bookingViewModel.jobPoolBidState.collectLatest(collectOverlay())
}
