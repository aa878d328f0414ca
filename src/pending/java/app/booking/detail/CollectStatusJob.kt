/*
 * Collects statusFlow with a BookingDetailSetupLambda for this fragment; a newer status cancels
 * unfinished handling.
 */
package app.booking.detail

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BookingDetailFragment.collectStatus() {
    bookingDetailViewModel.statusFlow.collectLatest(BookingDetailSetupLambda(this))
}
