package app.util

import app.di.UiState
import app.state.LoadingState

// The UI-state factory (app.state.LoadingState) under the top-level names its Kotlin callers import.
fun loading(): UiState = LoadingState.loading()
fun success(data: Any?): UiState = LoadingState.success(data)
fun failure(msg: String, throwable: Throwable? = null, logAsError: Boolean = false): UiState =
    LoadingState.failure(msg, throwable, logAsError)
