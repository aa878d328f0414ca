package uistate

import app.di.SuccessState
import app.di.UiState
import app.state.LoadingState

/** Stand for the UI-state factory (app.state.LoadingState) under the names its callers import. */
fun Loading(asOverlay: Boolean): UiState = LoadingState.loading(asOverlay)
fun Success(data: Any?, isEmptyList: Boolean): UiState = SuccessState(data, isEmptyList)
