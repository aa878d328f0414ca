/*
 * Runs payment state collection only while the fragment's view is at least started.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment

class ViewLifecycleLauncher(
    private val fragment: WeeklyPaymentListFragment
) {
    suspend fun launch() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        val startState = Lifecycle.State.STARTED
        // The block is cancelled when the view falls below STARTED and starts again on the next
        // start, so collection resumes from the flow's current state; launch suspends until the
        // view lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(startState) {
            PaymentFlowCollector(fragment).collect()
        }
    }
}
