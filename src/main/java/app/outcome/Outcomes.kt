package app.outcome

import app.di.UiState
import app.state.LoadingState

// The UI-state factory (app.state.LoadingState) under the names the chat's loader and retryer import.

fun loadingOutcome(): UiState = LoadingState.loading()

fun successOutcome(data: Any?): UiState = LoadingState.success(data)

fun failureOutcome(msg: String, throwable: Throwable? = null, logAsError: Boolean = false): UiState =
    LoadingState.failure(msg, throwable, logAsError)
