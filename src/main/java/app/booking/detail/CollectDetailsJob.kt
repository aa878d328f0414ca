/*
 * Collects statusFlow through a BookingRefUpdater cast to a UiState handler; newer values cancel
 * unfinished handling.
 */
package app.booking.detail

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BookingDetailFragment.collectDetails() {
    bookingDetailViewModel.statusFlow.collectLatest(BookingRefUpdater(this, null) as suspend (app.di.UiState) -> Unit)
}
