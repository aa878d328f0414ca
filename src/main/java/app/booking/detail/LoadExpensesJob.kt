/*
 * Loads the booking's expenses into expensesState, going from progress to success or to a mapped
 * failure.
 */
package app.booking.detail

import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel
import app.di.ProgressState
import app.di.SuccessState
import app.state.LoadingState

suspend fun BookingDetailViewModel.loadExpenses() {
    try {
        expensesState.value = ProgressState(true)
        val data = (repositoryHolder.repository as BookingRepositoryImpl)
            .getExpenses(bookingId)
        // Whether the list is empty goes in as SuccessState's second argument, so an empty list
        // still counts as success.
        expensesState.value = SuccessState(data, data.isEmpty())
    } catch (t: Exception) {
        expensesState.value = LoadingState.failure(errorMapper.toMessage(t), t, true)
    }
}
