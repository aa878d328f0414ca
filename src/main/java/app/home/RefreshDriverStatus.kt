/*
 * Sends a driver shift-status change to the account repository and reports it on the event channel
 * as loading, then success or failure. When the change is an OnlineChange, it also starts a token
 * upload, then reloads the view model before reporting success.
 */
package app.home

import com.caltelin.driver.ui.home.HomeViewModel
import app.booking.DriverStatus
import app.booking.OnlineChange
import app.util.failure
import app.util.loading
import app.util.success
import androidx.lifecycle.viewModelScope
import app.logging.c_2
import kotlinx.coroutines.launch

suspend fun refreshDriverStatus(vm: HomeViewModel, event: DriverStatus) {
    try {
        vm.eventChannel.emit(loading())
        val update = vm.userComponent.accountRepository.updateShiftStatus(event)
        if (update is OnlineChange) {
            c_2.a.b("Driver status changed to online, update firebase token...")
            // The upload runs as a separate coroutine in the view model scope, so it doesn't delay
            // the reload or the success event, and the surrounding try doesn't catch its errors.
            vm.viewModelScope.launch { vm.updateFirebaseTokenOnServer() }
        }
        vm.reload()
        vm.eventChannel.emit(success(update))
    } catch (e: Exception) {
        vm.eventChannel.emit(failure(vm.errorHandler.getMessage(e), e, true))
    }
}
