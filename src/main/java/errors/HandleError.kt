package errors

import app.di.FailureState
import app.di.UiState
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A failed call becomes the screen's failure state with the handler's message for [error] ([mask] is
 * the caller's default-argument mask; nothing is left to default here).
 */
fun handleError(handler: ApiErrorHandler, error: Throwable, cause: Throwable?, showAsOverlay: Boolean, mask: Int, state: MutableStateFlow<UiState>) {
    state.value = FailureState(handler.getMessage(error), cause, showAsOverlay, true)
}
