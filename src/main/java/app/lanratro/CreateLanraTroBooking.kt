/*
 * Sends a booking request through the booking repository's API and publishes its progress on
 * mutableBookingState. The state is set to Loading first, then to Success with the returned
 * booking id, or handleError reports any failure to the same flow.
 */
package app.lanratro

import com.caltelin.driver.data.models.CreateLanraTroBookingRequest
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingViewModel
import errors.handleError
import state.Loading
import state.Success

suspend fun CreateLanraTroBookingViewModel.createLanraTroBooking(request: CreateLanraTroBookingRequest) {
    try {
        mutableBookingState.value = Loading(true)
        // If the repository is a different implementation, this cast throws a ClassCastException,
        // which the catch below also sends to handleError.
        val response = (repositories.bookingRepository as BookingRepositoryImpl).api.createLanraTroBooking(request)
        val data = response.bookingId
        val value: Any? = data
        // The second flag is only set for empty list results
        mutableBookingState.value = Success(data, value is List<*> && value.isEmpty())
    } catch (ex: Exception) {
        handleError(errorHandler, ex, ex, true, 8, mutableBookingState)
    }
}
