/*
 * Sends a position for the current booking to the repository, tracking it in locationState as
 * progress, then success with the result or a mapped failure.
 */
package app.booking.detail

import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel
import com.google.android.gms.maps.model.LatLng
import app.di.ProgressState
import app.di.SuccessState
import app.state.LoadingState

suspend fun BookingDetailViewModel.submitLocation(location: LatLng) {
    try {
        locationState.value = ProgressState(true)
        val data = (repositoryHolder.repository as BookingRepositoryImpl)
            .updateLocation(bookingId, location)
        // Here the second SuccessState argument is false whatever the result holds.
        locationState.value = SuccessState(data, false)
    } catch (t: Exception) {
        locationState.value = LoadingState.failure(errorMapper.toMessage(t), t, true)
    }
}
