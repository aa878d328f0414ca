/*
 * Shows expense states in the expense list of the actions section, replacing the adapter's list
 * and redrawing it fully.
 */
package app.booking.detail

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment
import app.di.SuccessState
import app.di.UiState

class ExpenseListUpdater(private val fragment: BookingDetailFragment) : suspend (UiState) -> Unit {
    override suspend fun invoke(value: UiState) {
        // Progress and failure states leave the last shown list in place.
        if (value is SuccessState) {
            val binding = fragment.align!!.actionsBinding
            val adapter = binding.expenseList.adapter as ExpenseAdapter
            val newList = value.data as List<Any?>
            adapter.expenses = newList
            adapter.notifyDataSetChanged()
        }
    }
}
