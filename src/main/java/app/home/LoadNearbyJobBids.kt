/*
 * Publishes nearby job bids for a location through the config state. The state moves from loading
 * to success, or to failure when the lookup throws.
 */
package app.home

import com.caltelin.driver.ui.home.AppConfigViewModel
import com.google.android.gms.maps.model.LatLng
import app.util.failure
import app.util.loading
import app.util.success

suspend fun loadNearbyJobBids(vm: AppConfigViewModel, latLng: LatLng) {
    try {
        vm.configState.emit(loading())
        val bids = vm.userComponentManager.jobPoolBidRepository.nearbyBids(latLng)
        vm.configState.emit(success(bids))
    } catch (e: Exception) {
        // The failure is assigned to the state's value directly, so it replaces the loading value
        // the state last held.
        vm.configState.value = failure(vm.errorHandler.getMessage(e), e, true)
    }
}
