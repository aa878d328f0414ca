package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.collect.ActionCollector
import com.caltelin.driver.ui.account.payments.PaymentSummaryFragment

class PaymentSummaryStarter(
    private val fragment: PaymentSummaryFragment
) {

    // Collects the payment events only while the view is at least STARTED.
    suspend fun start() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Suspends until the view lifecycle is destroyed, cancelling on STOP and restarting on
        // each return to STARTED.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.paymentEventsFlow.collect(ActionCollector(3, fragment))
        }
    }
}
