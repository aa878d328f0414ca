package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import j9.s

/**
 * Needs a coroutine; passes jobPoolBidState to s together with collectOverlay().
 */
internal suspend fun JobBidBookingDetailFragment.observeJobPoolBids() {
    bookingViewModel.jobPoolBidState.s(collectOverlay())
}
