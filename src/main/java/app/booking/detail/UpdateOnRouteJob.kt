/*
 * Sets the current booking's status to ON_ROUTE through the repository, emitting loading, success
 * or a mapped failure on onRouteFlow.
 */
package app.booking.detail

import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel
import app.booking.BookingState
import app.state.LoadingState

suspend fun BookingDetailViewModel.updateOnRoute() {
    try {
        onRouteFlow.emit(LoadingState.loading())
        val data = (repositoryHolder.repository as BookingRepositoryImpl)
            .updateStatus(BookingState.ON_ROUTE, bookingId)
        onRouteFlow.emit(LoadingState.success(data))
    } catch (t: Exception) {
        // A failed repository cast and a failed update both end here, since the catch takes any
        // Exception.
        onRouteFlow.emit(LoadingState.failure(errorMapper.toMessage(t), t, true))
    }
}
