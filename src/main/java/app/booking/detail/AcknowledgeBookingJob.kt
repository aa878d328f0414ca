/*
 * Acknowledges the current booking through the repository's API, emitting loading, then success
 * with the response or a mapped failure on stateFlow.
 */
package app.booking.detail

import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel
import app.state.LoadingState

suspend fun BookingDetailViewModel.acknowledgeBooking() {
    try {
        stateFlow.emit(LoadingState.loading())
        val data = (repositoryHolder.repository as BookingRepositoryImpl)
            .api.acknowledgeBooking(bookingId)
        // A null or false success flag leaves the booking marked as not acknowledged.
        acknowledgedState.value = data.success == true
        stateFlow.emit(LoadingState.success(data))
    } catch (t: Exception) {
        stateFlow.emit(LoadingState.failure(errorMapper.toMessage(t), t, true))
    }
}
