/*
 * Changes the driver's mobile number and reports each step as a LoadingState event on
 * viewModel.eventChannel, not on a state source. The class below adapts the function to a suspend
 * block taking a CoroutineScope, which it ignores along with the continuation.
 */
package account.profile.tasks

import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.ui.account.profile.ProfileViewModel
import kotlinx.coroutines.delay
import outcome.LoadingState

suspend fun updateProfileField1Task(value: String, viewModel: ProfileViewModel) {
    try {
        // An unchanged mobile number emits no event at all.
        if (value != viewModel.driver?.mobile) {
            viewModel.eventChannel.emit(LoadingState.loading())
            val profile = Driver.UpdateProfile(mobile = value)
            val response = viewModel.userManager.api.updateProfile(profile)
            delay(1500)
            // The success event is emitted only after refresh returns.
            viewModel.refresh(false)
            viewModel.eventChannel.emit(LoadingState.success(response))
        } else {
            return
        }
    }
    catch (e: Exception) {
        // A failure at any step, the refresh included, becomes a single error event carrying
        // apiErrorHandler's message and the exception.
        viewModel.eventChannel.emit(LoadingState.error(viewModel.apiErrorHandler.messageFor(e), throwable = e, logAsError = true))
    }
}

/** The block ProfileViewModel.updateMobile launches. */
class UpdateProfileField1Task(private val value: String, private val viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateProfileField1Task(value, viewModel)
}
