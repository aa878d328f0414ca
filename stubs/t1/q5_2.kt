package t1

import app.di.UiState

/** Stands for the UI-state factory's failure(msg, throwable, showAsOverlay) under a short name; [mask] carries nothing. */
object q5_2 {
    @JvmStatic
    fun i(msg: String, throwable: Throwable?, showAsOverlay: Boolean, mask: Int): UiState =
        app.state.LoadingState.failure(msg, throwable, showAsOverlay = showAsOverlay)
}
