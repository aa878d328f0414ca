@file:JvmName("Errors")

package errors

import app.error.handleError
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow

/** Posts this failure into [state] as a failure state with its driver-facing message. */
fun Throwable.handle(handler: ApiErrorHandler, state: MutableStateFlow<*>, logAsError: Boolean = false) =
    handler.handleError(this, this, logAsError, state)

/** The same under the name the profile tasks use; [mask] is the compiled call's defaults mask. */
fun postError(handler: ApiErrorHandler, error: Throwable, cause: Throwable, logAsError: Boolean, mask: Int, state: MutableStateFlow<*>) =
    handler.handleError(error, cause, logAsError, mask, state)
