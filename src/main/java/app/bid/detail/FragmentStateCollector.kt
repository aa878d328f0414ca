package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import j9.s

/**
 * Needs a coroutine; passes bookingDetailState to s together with stateHandler().
 */
internal suspend fun JobBidBookingDetailFragment.collectFragmentState() {
    bookingViewModel.bookingDetailState.s(stateHandler())
}
