package com.caltelin.driver.ui.booking.upcoming

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.booking.BookingState
import app.booking.DriverStatus
import app.state.LoadingState
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

/** The signed-in driver's booking repository. */
val UpcomingBookingViewModel.repository: BookingRepositoryImpl
    get() = userComponentManager.bookingRepository as BookingRepositoryImpl

/** Reloads the upcoming bookings into [UpcomingBookingViewModel.bookingsState] (the list stays while it loads). */
fun UpcomingBookingViewModel.refresh() {
    viewModelScope.launch {
        bookingsState.value = LoadingState.refreshing()
        bookingsState.value = try {
            LoadingState.success(repository.fetchBookings())
        } catch (e: Exception) {
            LoadingState.failure(errorHandler.toMessage(e), e)
        }
    }
}

/**
 * The row's pick-up, the detail's way: refused offline, on break or without a location fix (the message's
 * resource id is returned); otherwise dispatch is asked whether it is too early. Its answer comes on
 * [UpcomingBookingViewModel.updatesFlow]: false (too early) or the row (the driver confirms, then [onStartConfirmed]).
 */
@StringRes
fun UpcomingBookingViewModel.onPickup(bookingId: String, driverStatus: DriverStatus?, location: LatLng?): Int? {
    BookingDetailViewModel.startRideRefusal(driverStatus, location)?.let { return it }
    viewModelScope.launch {
        try {
            val canStart = repository.updateLocation(bookingId, location!!)
            updatesChannel.send(LoadingState.success(if (canStart) UpcomingBookingItem(bookingId) else false))
        } catch (e: Exception) {
            updatesChannel.send(LoadingState.failure(errorHandler.toMessage(e), e))
        }
    }
    return null
}

/** The driver confirmed the ride: the booking goes on route, then the list reloads. */
fun UpcomingBookingViewModel.onStartConfirmed(bookingId: String) = changeStatus(bookingId, BookingState.ON_ROUTE)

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
