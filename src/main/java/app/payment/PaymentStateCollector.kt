/*
 * Shows each UI state on the fragment's state view and, when the state is a success, passes its
 * payment list to the list adapter.
 */
package app.payment

import app.di.SuccessState
import app.di.UiState
import com.caltelin.driver.data.models.PaymentModel
import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment

class PaymentStateCollector(
    private val fragment: WeeklyPaymentListFragment
) {
    suspend fun emit(state: UiState) {
        fragment.binding.stateView.setState(state)
        // Only SuccessState carries data, so the other states change the state view alone and
        // leave the list showing what it had.
        if (state is SuccessState) {
            val adapter = fragment.binding.paymentList.adapter as PaymentAdapter
            adapter.submitList(state.data as List<PaymentModel>)
        }
    }
}
