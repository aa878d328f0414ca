/*
 * Reverse-geocodes the view model's pickup coordinates through the shared location manager. It
 * publishes Loading and then the result as a success state on mutablePickupAddress, and
 * handleError reports any exception on that flow.
 */
package app.lanratro

import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingViewModel
import errors.handleError
import state.Loading
import util.toSuccessState

suspend fun CreateLanraTroBookingViewModel.fetchCurrentLocation() {
    try {
        mutablePickupAddress.value = Loading(true)
        val provider = repositories.sharedLocationManager
        val res = provider.reverseGeocode(pickupLatLng())
        mutablePickupAddress.value = res.toSuccessState()
    } catch (ex: Exception) {
        handleError(errorHandler, ex, ex, true, 8, mutablePickupAddress)
    }
}
