@file:JvmName("ErrorHandling")

package app.error

import app.state.LoadingState
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Posts a failure state with the driver-facing message of [error] into [state]; with
 * [logAsError] the cause is logged.
 */
@Suppress("UNCHECKED_CAST")
fun ApiErrorHandler.handleError(error: Throwable, cause: Throwable, logAsError: Boolean, state: MutableStateFlow<*>) {
    (state as MutableStateFlow<Any?>).value = LoadingState.failure(getErrorMessage(error), cause, logAsError)
}

/** The same, called with the defaults mask of the compiled call sites (ignored). */
fun ApiErrorHandler.handleError(error: Throwable, cause: Throwable, logAsError: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int, state: MutableStateFlow<*>) =
    handleError(error, cause, logAsError, state)
