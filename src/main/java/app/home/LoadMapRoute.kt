/*
 * Emits a loading event on the event channel, then the map repository's route for the given point
 * and bounds as a success event.
 */
package app.home

import com.caltelin.driver.ui.home.AppConfigViewModel
import com.google.android.gms.maps.model.LatLng
import app.util.failure
import app.util.loading
import app.util.success

suspend fun loadMapRoute(vm: AppConfigViewModel, from: LatLng, bounds: Float) {
    try {
        vm.eventChannel.emit(loading())
        vm.eventChannel.emit(success(vm.userComponentManager.mapRepository.route(from, bounds)))
    } catch (e: Exception) {
        // An exception from the route call or from either earlier emit lands here and becomes a
        // failure event with the handler's message and the exception.
        vm.eventChannel.emit(failure(vm.errorHandler.getMessage(e), e, true))
    }
}
