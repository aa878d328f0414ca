package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import com.google.android.material.snackbar.Snackbar
import java.io.File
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
            // The work of ActionCollector kind 3 (it names every area and waits): the button is
            // disabled while a request runs; a downloaded statement is kept and opened; a failure
            // shows its message.
            fragment.viewModel.paymentEventsFlow.collect { state ->
                val binding = fragment.binding!!
                binding.viewPdfButton.isEnabled = state !is ProgressState
                if (state is SuccessState && state.data != null) {
                    fragment.file = state.data as File
                    fragment.openFile()
                } else if (state is FailureState) {
                    Snackbar.make(binding.root, state.message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
