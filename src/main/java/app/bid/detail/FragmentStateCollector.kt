package app.bid.detail

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Needs a coroutine; passes bookingDetailState to collectLatest together with stateHandler().
 */
internal suspend fun JobBidBookingDetailFragment.collectFragmentState() {
    bookingViewModel.bookingDetailState.collectLatest(stateHandler())
}
