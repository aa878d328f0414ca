/*
 * Loads bookings into bookingsState, moving it from loading to success, or hands any exception to
 * handleError along with that state.
 */
package app.home

import app.di.SuccessState
import errors.handleError
import app.state.LoadingState
import com.caltelin.driver.ui.home.HomeViewModel

/**
 * Fetches bookings immediately during startup
 */
suspend fun HomeViewModel.BookingsLoader() {
    try {
        bookingsState.value = LoadingState.loading()
        val bookings = dependencies.bookingRepository.fetchBookings()
        if (bookings is List<*>) {
            // Only list results get a real emptiness flag; other results are marked non-empty.
            bookingsState.value = SuccessState(bookings, bookings.isEmpty())
        } else {
            bookingsState.value = SuccessState(bookings, false)
        }
    } catch (e: Exception) {
        handleError(errorHandler, e, e, false, 12, bookingsState)
    }
}
