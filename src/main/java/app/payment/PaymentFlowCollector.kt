/*
 * Feeds every state from the view model's payment state flow to a PaymentStateCollector for the
 * same fragment, suspending for as long as collection runs.
 */
package app.payment

import app.flow.collectFlow
import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment

class PaymentFlowCollector(
    private val fragment: WeeklyPaymentListFragment
) {
    suspend fun collect() {
        val model = fragment.viewModel
        // A new collector is built on each call, so each restart of collection gets its own.
        val collector = PaymentStateCollector(fragment)
        collectFlow(model.paymentStateFlow, collector::emit)
    }
}
