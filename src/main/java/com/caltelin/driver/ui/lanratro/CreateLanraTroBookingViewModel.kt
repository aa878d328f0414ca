package com.caltelin.driver.ui.lanratro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.EmptyState
import app.di.UiState
import com.caltelin.driver.data.models.GeoPlace
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The flag-down booking screen's state: the pick-up (the driver's position, handed over in the
 * starting intent as "latitude"/"longitude", and its geocoded address), the drop-off picked
 * through the place search, and the state of the booking request.
 */
class CreateLanraTroBookingViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val repositories: UserComponentManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel() {
    val mutablePickupAddress = MutableStateFlow<UiState>(EmptyState.INSTANCE)
    val pickupAddress: StateFlow<UiState> = mutablePickupAddress.asStateFlow()

    val mutableDropAddress = MutableStateFlow<UiState>(EmptyState.INSTANCE)
    val dropAddressState: StateFlow<UiState> = mutableDropAddress.asStateFlow()

    val mutableBookingState = MutableStateFlow<UiState>(EmptyState.INSTANCE)
    val bookingState: StateFlow<UiState> = mutableBookingState.asStateFlow()

    val userComponentManager: UserComponentManager get() = repositories

    /** The geocoded drop-off, once the driver picked one. */
    var dropAddress: GeoPlace? = null

    fun pickupLatLng(): LatLng = LatLng(
        savedStateHandle.get<Double>(EXTRA_LATITUDE) ?: 0.0,
        savedStateHandle.get<Double>(EXTRA_LONGITUDE) ?: 0.0,
    )

    companion object {
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
    }
}
