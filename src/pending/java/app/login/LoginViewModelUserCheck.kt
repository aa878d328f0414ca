package app.login

import app.di.ProgressState
import app.di.SuccessState
import com.caltelin.driver.ui.login.LoginViewModel
import h4.ErrorHandler

class LoginViewModelUserCheck(
    private val viewModel: LoginViewModel,
    private val username: String
) {
    suspend fun run() {
        try {
            // Progress is posted first so it shows while the device check runs.
            viewModel.deviceCheckState.k(ProgressState(shouldDisplayProgress = true))
            val newDevice: Boolean = viewModel.userManager.isNewDevice(username)
            when (val result: Any = newDevice) {
                is List<*> -> {
                    viewModel.deviceCheckState.k(
                        SuccessState(
                            result,
                            isEmptyList = result.isEmpty()
                        )
                    )
                }
                else -> {
                    viewModel.deviceCheckState.k(
                        SuccessState(
                            result,
                            isEmptyList = false
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Failures go to ErrorHandler together with deviceCheckState, the same state the
            // progress was posted to.
            ErrorHandler.handleError(viewModel.apiErrorHandler, e, e, true, 8, viewModel.deviceCheckState)
        }
    }
}
