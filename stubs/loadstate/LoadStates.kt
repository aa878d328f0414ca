package loadstate

import app.di.UiState

/** Stands for the UI-state factory's loading() under another name. */
object LoadStates {
    fun loading(): UiState = app.state.LoadingState.loading()
}
