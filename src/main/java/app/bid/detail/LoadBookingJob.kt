/*
 * Loads the booking for the view model's current bid into bookingState. It first publishes a
 * loading state, then fetches the booking by id through the repository's API and publishes
 * Success. Any exception is passed to ErrorReporter along with bookingState.
 */
package app.bid.detail

import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel
import errors.ErrorReporter
import loadstate.LoadStates
import uistate.Success

class LoadBookingJob(private val viewModel: JobBidBookingDetailViewModel) {

    suspend fun run() {
        try {
            viewModel.bookingState.k(LoadStates.loading())
            val repository = viewModel.repos.bookingRepository as BookingRepositoryImpl
            val result = repository.api.getBooking(viewModel.currentBid().booking.id)

            // List results carry their emptiness
            val state = if ((result as Any) is List<*>) {
                // For example, an empty list becomes Success(result, true) and a non-empty list
                // becomes Success(result, false).
                Success(result, (result as List<*>).isEmpty())
            } else {
                Success(result, false)
            }
            viewModel.bookingState.k(state)
        } catch (ex: Exception) {
            ErrorReporter.report(viewModel.errorMapper, ex, ex, false, 12, viewModel.bookingState)
        }
    }
}
