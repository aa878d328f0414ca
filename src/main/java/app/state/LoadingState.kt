package app.state

import app.di.EmptyState
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import app.di.UiState

/**
 * The factory of the UI states. A success with a list marks whether the list is empty, so screens
 * can show their empty view; a failure may log its cause through the app's log fan-out.
 */
class LoadingState(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    companion object {
        @JvmStatic @JvmOverloads
        fun loading(asOverlay: Boolean = false): UiState = ProgressState(asOverlay)

        @JvmStatic
        fun progress(): UiState = loading()

        @JvmStatic
        fun refreshing(): UiState = loading(true)

        @JvmStatic
        fun empty(): UiState = EmptyState.INSTANCE

        /** Success; the empty-list flag is set when the data is an empty list. */
        @JvmStatic
        fun success(data: Any?): UiState = SuccessState(data, data is List<*> && data.isEmpty())

        @JvmStatic
        fun getData(data: Any?): UiState = success(data)

        /** Failure with a message; with [logAsError] its cause is logged at error level. */
        @JvmStatic @JvmOverloads
        fun failure(
            msg: String,
            throwable: Throwable? = null,
            logAsError: Boolean = false,
            showAsOverlay: Boolean = false,
            canRetry: Boolean = false
        ): UiState {
            if (logAsError && throwable != null) {
                app.collect.c_2.a.c(if (throwable is Exception) throwable else Exception(throwable))
            }
            return FailureState(msg, throwable, showAsOverlay, canRetry)
        }

        @JvmStatic @JvmOverloads
        fun tryEmit(msg: String, throwable: Throwable? = null, showAsOverlay: Boolean = false): UiState =
            failure(msg, throwable, showAsOverlay = showAsOverlay)
    }
}
