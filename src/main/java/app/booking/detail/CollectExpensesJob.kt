/*
 * Feeds expensesFlow into ExpenseListUpdater, cancelling an unfinished update when a newer expense
 * state arrives.
 */
package app.booking.detail

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BookingDetailFragment.collectExpenses() {
    bookingDetailViewModel.expensesFlow.collectLatest(ExpenseListUpdater(this))
}
