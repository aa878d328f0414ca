package common

import app.di.SuccessState
import app.di.UiState
import app.state.LoadingState

/** Stand for the UI-state factory (app.state.LoadingState) under the names its callers import. */
object UiStates {
    fun loading(): UiState = LoadingState.loading()
    fun success(data: Any?): UiState = LoadingState.success(data)
    fun error(msg: String, throwable: Throwable? = null, logAsError: Boolean = false): UiState =
        LoadingState.failure(msg, throwable, logAsError)
}

fun loading(): UiState = LoadingState.loading()
fun success(data: Any?): UiState = LoadingState.success(data)
fun Success(data: Any?, isEmptyList: Boolean): UiState = SuccessState(data, isEmptyList)
fun errorState(msg: String, throwable: Throwable? = null, displayError: Boolean = false): UiState =
    LoadingState.failure(msg, throwable, displayError)
