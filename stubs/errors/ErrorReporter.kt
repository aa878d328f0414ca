package errors

import app.di.UiState
import app.state.LoadingState
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands for the UI-state factory's failure poster under another name: the mapped message of [error]
 * goes into [state]; shown over the content when [showAsOverlay], else in place with a retry.
 * [mask] is the default-argument mask of the merged call and carries nothing.
 */
object ErrorReporter {
    @JvmStatic
    fun report(mapper: ApiErrorHandler, error: Throwable, cause: Throwable?, showAsOverlay: Boolean, mask: Int, state: MutableStateFlow<in UiState>) {
        state.value = LoadingState.failure(mapper.getMessage(error), cause, showAsOverlay = showAsOverlay, canRetry = !showAsOverlay)
    }
}
