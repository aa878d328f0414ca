package com.caltelin.driver.ui.booking.upcoming

import android.location.Location
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.booking.BookingState
import app.booking.DriverStatus
import app.state.LoadingState
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.MobileState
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
 * The row's pick-up, the detail's way (its binding's start-ride rule): refused without a mobile state, offline or
 * on break, or without a location fix (the message's resource id is returned); otherwise dispatch is asked whether
 * it is too early. Its answer comes on [UpcomingBookingViewModel.updatesFlow]: false (too early) or the row (the
 * driver confirms, then [onStartConfirmed]).
 */
@StringRes
fun UpcomingBookingViewModel.onPickup(bookingId: String, state: MobileState?, location: Location?): Int? {
    when {
        state == null -> return R.string.err_msg_generic
        state.status == DriverStatus.OFFLINE || state.status == DriverStatus.ON_BREAK -> return R.string.err_start_ride_offline
        location == null -> return R.string.err_start_ride_no_location
    }
    viewModelScope.launch {
        try {
            val canStart = repository.updateLocation(bookingId, LatLng(location.latitude, location.longitude))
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
