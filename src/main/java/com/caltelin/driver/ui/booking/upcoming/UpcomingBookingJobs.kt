package com.caltelin.driver.ui.booking.upcoming

import androidx.lifecycle.viewModelScope
import app.booking.BookingState
import app.state.LoadingState
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import kotlinx.coroutines.launch

/** The signed-in driver's booking repository. */
val UpcomingBookingViewModel.repository: BookingRepositoryImpl
    get() = userComponentManager.bookingRepository as BookingRepositoryImpl

/** Reloads the upcoming bookings into [UpcomingBookingViewModel.bookingsState]. */
fun UpcomingBookingViewModel.refresh() {
    viewModelScope.launch {
        bookingsState.value = try {
            LoadingState.success(repository.fetchBookings())
        } catch (e: Exception) {
            LoadingState.failure(errorHandler.toMessage(e), e)
        }
    }
}

/** The row's pick-up action: the booking goes on route, then the list reloads. */
fun UpcomingBookingViewModel.onPickup(bookingId: String) = changeStatus(bookingId, BookingState.ON_ROUTE)

fun UpcomingBookingViewModel.onArrived(bookingId: String) = changeStatus(bookingId, BookingState.ARRIVED)

private fun UpcomingBookingViewModel.changeStatus(bookingId: String, state: BookingState) {
    viewModelScope.launch {
        try {
            repository.updateStatus(state, bookingId)
            updatesChannel.send(LoadingState.success(state))
        } catch (e: Exception) {
            updatesChannel.send(LoadingState.failure(errorHandler.toMessage(e), e))
        }
        refresh()
    }
}
