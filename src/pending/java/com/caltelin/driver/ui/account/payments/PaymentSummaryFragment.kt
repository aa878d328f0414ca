package com.caltelin.driver.ui.account.payments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.di.BindingFragment
import app.payment.ActionClickListener
import app.payment.PaymentSummaryFragmentArgs
import app.payment.PaymentSummaryStarter
import com.caltelin.androidApp.Driver.R
import app.ui.binding.PaymentDetailFullBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class PaymentSummaryFragment : BindingFragment(R.layout.fragment_payment_summary) {
    /**
     * Read from the fragment arguments on first access. Opening this screen without them throws.
     */
    private val navArgsProvider: PaymentSummaryFragmentArgs by navArgs()
    val viewModel: PaymentViewModel by viewModels()
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var file: File

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!! as PaymentDetailFullBinding) {
            payment = navArgsProvider.paymentSummary
        }

        with(binding!! as PaymentDetailFullBinding) {
            viewPdfButton.setOnClickListener(ActionClickListener(0, this@PaymentSummaryFragment))
        }

        // Tied to the view lifecycle, so the work is cancelled when the view is destroyed, even if
        // the fragment survives.
        viewLifecycleOwner.lifecycleScope.launch(block = PaymentSummaryStarter(this@PaymentSummaryFragment))
    }
}
