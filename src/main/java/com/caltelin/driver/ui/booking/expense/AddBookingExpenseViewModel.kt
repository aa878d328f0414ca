/*
 * Fetches the expense types once, when the view model is created, and keeps them in a StateFlow.
 * submit checks its input synchronously, so the fragment can show a refusal at once. An accepted
 * expense is then sent in viewModelScope, with progress and outcome emitted on submitState.
 */
package com.caltelin.driver.ui.booking.expense

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.UiState
import app.state.LoadingState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Expense
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Adds an expense of one of dispatch's expense types to a booking. */
class AddBookingExpenseViewModel(
    val savedStateHandle: SavedStateHandle,
    val userComponentManager: UserComponentManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel() {

    /**
     * The argument is read whatever its stored type through toString; a missing one gives an empty
     * id.
     */
    val bookingId: String = savedStateHandle.get<Any>("bookingId")?.toString().orEmpty()

    /**
     * Looked up from userComponentManager on every access rather than kept.
     */
    private val repository: BookingRepositoryImpl
        get() = userComponentManager.bookingRepository as BookingRepositoryImpl

    /**
     * Starts as loading, so the fragment shows progress until the fetch ends.
     */
    private val typesState = MutableStateFlow<UiState>(LoadingState.loading())

    /** Dispatch's expense types (each an [Expense] with only its description). */
    val expenseTypes: StateFlow<UiState> = typesState.asStateFlow()

    /** Answers to a submit: progress, then success or the failure. */
    val submitState = MutableSharedFlow<UiState>(replay = 1)

    init {
        viewModelScope.launch {
            typesState.value = try {
                LoadingState.success(repository.getExpenseTypes())
            } catch (e: Exception) {
                // A failed fetch becomes a failure with the error handler's message, which the
                // fragment shows as text.
                LoadingState.failure(errorHandler.toMessage(e), e)
            }
        }
    }

    /** Sends the expense, or returns why it cannot be sent (no type, no positive amount). */
    @StringRes
    fun submit(type: String?, amountText: String?): Int? {
        validate(type, amountText)?.let { return it }
        val expense = Expense(description = type, amount = amountText!!.trim().toDouble())
        viewModelScope.launch {
            // Progress is emitted first so the fragment disables the button; with replay = 1 only
            // the latest answer reaches a later collector.
            submitState.emit(LoadingState.loading())
            submitState.emit(
                try {
                    LoadingState.success(repository.addExpense(bookingId, expense))
                } catch (e: Exception) {
                    LoadingState.failure(errorHandler.toMessage(e), e)
                }
            )
        }
        // Returns before the send completes; its outcome comes only through submitState.
        return null
    }

    companion object {
        /**
         * Depends only on its arguments, so it runs without a repository or view model.
         */
        @JvmStatic
        @StringRes
        fun validate(type: String?, amountText: String?): Int? {
            if (type.isNullOrBlank()) return R.string.err_expense_type
            val amount = amountText?.trim()?.toDoubleOrNull()
            // Text that does not parse, such as "abc", and amounts such as "0" or "-3" are
            // refused; "5" passes.
            if (amount == null || amount <= 0.0) return R.string.err_expense_amount
            return null
        }
    }
}
