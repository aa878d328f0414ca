package app.login

import app.di.ProgressState
import app.di.SuccessState
import com.caltelin.driver.ui.login.LoginViewModel
import app.di.FailureState
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginViewModelUserCheck(
    private val viewModel: LoginViewModel,
    private val username: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // Progress is posted first so it shows while the request runs.
            viewModel.deviceCheckState.value = ProgressState(true)
            // The reset link is asked for with the user name; an answer other than 2xx is a failure.
            val response = viewModel.userManager.authService.forgotPassword(username)
            if (!response.isSuccessful) throw HttpException(response)
            when (val result: Any = response.isSuccessful) {
                is List<*> -> {
                    viewModel.deviceCheckState.value =
                        SuccessState(
                            result,
                            result.isEmpty()
                        )
                }
                else -> {
                    viewModel.deviceCheckState.value =
                        SuccessState(
                            result,
                            false
                        )
                }
            }
        } catch (e: Exception) {
            // A failure is posted to deviceCheckState, the same state the progress was posted to,
            // with the message the error handler gives for it.
            viewModel.deviceCheckState.value = FailureState(viewModel.apiErrorHandler.getErrorMessage(e), e, true, false)
        }
    }
}
