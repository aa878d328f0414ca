/*
 * Loads one date's bookings into the view model's uiState, posting a loading state first; any
 * exception goes to the error handler along with uiState.
 */
package app.booking.history

import app.di.SuccessState
import app.error.handleError
import app.state.LoadingState
import com.caltelin.driver.ui.booking.history.BookingHistoryViewModel

internal class BookingHistoryLoader(private val viewModel: BookingHistoryViewModel, private val date: org.threeten.bp.LocalDate) {
    suspend fun load() {
        try {
            this.viewModel.uiState.k(LoadingState.loading())
            viewModel.selectedDate = date
            val result = viewModel.services.bookingRepository.fetchBookings(date)
            // Only an empty List result is flagged empty; any other result posts success with the
            // flag false.
            this.viewModel.uiState.k((result as? List<*>)?.let {
                SuccessState(result, it.isEmpty())
            } ?: SuccessState(result, false))
        } catch (e: Exception) {
            viewModel.errorHandler.handleError(e, e, false, 12, viewModel.uiState)
        }
    }
}
