package outcome

import app.di.UiState

/** Stands for the UI-state factory (app.state.LoadingState) under another name. */
object LoadingState {
    fun loading(): UiState = app.state.LoadingState.loading()
    fun success(data: Any?): UiState = app.state.LoadingState.success(data)
    fun error(msg: String, throwable: Throwable? = null, logAsError: Boolean = false): UiState =
        app.state.LoadingState.failure(msg, throwable, logAsError)
}
