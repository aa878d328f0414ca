/*
 * Pushes new dispatch settings through the account repository, setting the loading state to
 * progress, then to a success state or a failure. The success flag is true only for an empty list:
 * an empty list gives true, while a one-element list or a result that isn't a list gives false.
 */
package app.home

import com.caltelin.driver.ui.home.AppConfigViewModel
import app.booking.RequestKind
import app.di.ProgressState
import app.di.SuccessState
import app.util.failure

suspend fun updateAccount(vm: AppConfigViewModel, disabledItems: RequestKind) {
    try {
        vm.loadingState.value = ProgressState(true)
        val result = vm.userComponentManager.accountRepository.updateDispatchSettings(disabledItems)
        // The second flag marks an empty list result
        vm.loadingState.value = SuccessState(result, result is List<*> && result.isEmpty())
    } catch (e: Exception) {
        vm.loadingState.value = failure(vm.errorHandler.getMessage(e), e, true)
    }
}
