package util

import app.di.UiState
import app.state.LoadingState

/** Stands for the UI-state factory's success(data) as an extension. */
fun Any?.toSuccessState(): UiState = LoadingState.success(this)
