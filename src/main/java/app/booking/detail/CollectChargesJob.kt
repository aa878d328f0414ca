/*
 * Feeds chargesFlow into ChargesListUpdater, cancelling an unfinished update when newer charges
 * arrive.
 */
package app.booking.detail

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BookingDetailFragment.collectCharges() {
    bookingDetailViewModel.chargesFlow.collectLatest(ChargesListUpdater(this))
}
