package loading

import app.di.UiState

/** Stands for the UI-state factory's loading() under another name. */
object LoadingState {
    fun show(): UiState = app.state.LoadingState.loading()
}
