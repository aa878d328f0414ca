package p4

/** Stands for the UI-state factory's loading(asOverlay) under a short name. */
fun u(asOverlay: Boolean): app.di.UiState = app.state.LoadingState.loading(asOverlay)
