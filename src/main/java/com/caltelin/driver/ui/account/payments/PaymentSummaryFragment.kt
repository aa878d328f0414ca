/*
 * Shows one payment summary, passed in through navigation arguments, and lets the driver fetch and
 * view its PDF statement. The file field links the two steps: while it is unset, a tap on the view
 * button launches PaymentFileUploader in the view model's scope, and once it has been set the same
 * tap opens it through FileProvider. After the payment is bound, PaymentSummaryStarter is launched
 * in the view lifecycle scope.
 */
package com.caltelin.driver.ui.account.payments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.di.BindingFragment
import androidx.lifecycle.viewModelScope
import app.payment.PaymentFileUploader
import app.payment.PaymentSummaryFragmentArgs
import app.payment.PaymentSummaryStarter
import com.caltelin.androidApp.Driver.R
import app.ui.binding.PaymentDetailFullBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class PaymentSummaryFragment : BindingFragment<PaymentDetailFullBinding>(R.layout.fragment_payment_summary) {
    /**
     * Arguments are read lazily from the fragment's arguments bundle on first access.
     */
    private val navArgsProvider: PaymentSummaryFragmentArgs by navArgs()
    /**
     * The view model is scoped to this fragment, but it is built by the activity's default factory
     * instead of the fragment's.
     */
    val viewModel: PaymentViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so openFile
     * must only run once it is set; the button handler checks isInitialized for that reason.
     */
    lateinit var file: File

    /** The binding is made here directly: the app's data-binding mapper waits (README). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentDetailFullBinding(inflater.inflate(R.layout.fragment_payment_summary, container, false))
        // Ties bound observable data to the view lifecycle, so updates stop when the view is
        // destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    /** Opens the downloaded statement in a PDF viewer, through the app's file provider. */
    fun openFile() {
        // The authority must match the provider declared for this package; getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".files", file)
        try {
            // The read-grant flag lets the viewer open the content URI without the provider being
            // exported.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            Snackbar.make(requireView(), R.string.err_no_pdf_viewer, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!! as PaymentDetailFullBinding) {
            payment = navArgsProvider.paymentSummary
        }

        with(binding!! as PaymentDetailFullBinding) {
            // The work of ActionClickListener kind 0 (it names every area and waits): the first
            // tap downloads the statement, later taps open the downloaded file.
            viewPdfButton.setOnClickListener {
                if (!this@PaymentSummaryFragment::file.isInitialized) {
                    // Launched in viewModelScope rather than the view's scope, so the work keeps
                    // running if the view is recreated and stops only when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch { PaymentFileUploader(viewModel, navArgsProvider.paymentSummary).upload() }
                } else {
                    openFile()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { PaymentSummaryStarter(this@PaymentSummaryFragment).start() }
    }
}
