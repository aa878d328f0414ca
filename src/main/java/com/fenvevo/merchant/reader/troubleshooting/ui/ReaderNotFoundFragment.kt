/*
 * Shows the screen for a reader that could not be found and decides where the user goes next.
 * newInstance stores the caller and reader as Serializable arguments, which are read lazily later.
 * onViewCreated hands both to ReaderNotFoundViewModel, then wires clicks and observers. uiState
 * sets every text, image, header style and visibility, and helpRequestEvent opens
 * ReaderConnectionHelpFragment. Connecting returns the reader to the calling activity as a
 * RESULT_OK intent, while new setup goes back to reader selection.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.fenvevo.base.common.extensions.viewBinding
import com.fenvevo.base.common.util.Event
import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.databinding.SumupFragmentReaderNotFoundBinding
import com.fenvevo.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase

import common.HeaderBarStyle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

private const val ARG_CALLER = "CALLER_ARG"
/**
 * Internal so that the other troubleshooting fragments store their reader under the same key.
 */
internal const val ARG_TROUBLESHOOTED_READER = "TROUBLESHOOTED_READER_ARG"

@AndroidEntryPoint
internal class ReaderNotFoundFragment : Hilt_ReaderNotFoundFragment(R.layout.sumup_fragment_reader_not_found) {

    companion object {
        /**
         * Intent extra key under which returnReaderResult passes the reader back.
         */
        const val EXTRA_TROUBLESHOOTED_READER = "EXTRA_TROUBLESHOOTED_READER"

        fun newInstance(
            caller: TroubleshootingCaller,
            troubleshootedReader: TroubleshootedReader,
        ): ReaderNotFoundFragment {
            val args = Bundle()
            args.putSerializable(ARG_CALLER, caller)
            args.putSerializable(ARG_TROUBLESHOOTED_READER, troubleshootedReader)
            val fragment = ReaderNotFoundFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var getReaderNotFoundUiModelUseCase: GetReaderNotFoundUiModelUseCase

    @Inject
    lateinit var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase

    /**
     * Built lazily because the injected use cases are only set once Hilt injects the fragment, and
     * the first access in onViewCreated comes after that.
     */
    private val viewModel: ReaderNotFoundViewModel by lazy {
        ViewModelProvider(
            this,
            ReaderNotFoundViewModel.Factory(
                getReaderNotFoundUiModelUseCase,
                getReaderMarketingNameUseCase,
            ),
        ).get(ReaderNotFoundViewModel::class.java)
    }

    private val binding by viewBinding(SumupFragmentReaderNotFoundBinding::bind)

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not pile up observers.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.helpRequestEvent.observe(viewLifecycleOwner, ::showHelpScreenFromEvent)
    }

    private fun initListeners() {
        val headerBar = binding.headerBar
        // All three header icons do the same as a system back press.
        headerBar.binding.navigationIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        headerBar.binding.chevronNavigationIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        headerBar.binding.homeNavigationIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.btnConnect.setOnClickListener { returnReaderResult() }

        binding.tvHelp.setOnClickListener { requestHelp() }

        // A reader without its own troubleshooting is set up anew from the reader list.
        binding.btnNewSetup.setOnClickListener {
            (requireActivity() as ReaderTroubleshootingActivity).showReaderSelectionStep(troubleshootingCaller)
        }
    }

    private fun returnReaderResult() {
        val intent = Intent().apply {
            putExtra(EXTRA_TROUBLESHOOTED_READER, troubleshootedReader)
        }
        // The activity ends the flow, not the fragment: the caller receives RESULT_OK with the
        // reader, and this screen closes with it.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun showHelpScreenFromEvent(helpRequestEvent: Event<TroubleshootedReader>) {
        // Goes on only when getContentIfNotHandled yields content, then reads it again with
        // peekContent, so an event already marked handled opens no help screen.
        if (helpRequestEvent.getContentIfNotHandled() != null) {
            showConnectionHelpScreen(helpRequestEvent.peekContent())
        }
    }

    private fun requestHelp() {
        // Routed through the view model instead of opening the screen here; the screen opens when
        // helpRequestEvent comes back.
        viewModel.onHelpClicked(troubleshootedReader)
    }

    /**
     * The cast throws ClassCastException unless ReaderTroubleshootingActivity is the host, and
     * addToBackStack lets back return to this screen.
     */
    private fun showConnectionHelpScreen(reader: TroubleshootedReader) {
        (requireActivity() as ReaderTroubleshootingActivity).showFragment(
            nextFragment = ReaderConnectionHelpFragment.newInstance(reader),
            addToBackStack = true,
        )
    }

    private fun handleUiState(state: ReaderNotFoundUiState) {
        with(binding) {
            // The title format takes the reader name. The description takes the name, then the
            // serial number, in that order.
            tvTitle.text = requireContext().getString(
                state.readerNotFound.title,
                state.readerName,
            )
            tvDescription.text = requireContext().getString(
                state.readerNotFound.description,
                state.readerName,
                state.readerSerialNumber,
            )
            btnConnect.text = requireContext().getString(state.readerNotFound.primaryBtnText)
            ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), state.readerNotFound.readerImg))
            headerBar.setStyle(
                if (state.readerNotFound.canNavigateBack) {
                    HeaderBarStyle.Navigational
                } else {
                    HeaderBarStyle.Closable
                },
            )

            // Rewraps the current help text with underline and bold, both spanning from index 0 to
            // its full length.
            tvHelp.text = SpannableString(tvHelp.text).apply {
                setSpan(UnderlineSpan(), 0, tvHelp.text.length, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, tvHelp.text.length, 0)
            }

            // isInvisible keeps the help link's space in the layout, while hiding btnNewSetup sets
            // it GONE and removes its space.
            tvHelp.isInvisible = !state.readerNotFound.isHelpCtaVisible
            btnNewSetup.isVisible = state.readerNotFound.isNewSetupBtnVisible
        }
    }

    private val troubleshootingCaller: TroubleshootingCaller by lazy {
        // Throws when the argument is missing or is not a TroubleshootingCaller, so the fragment
        // must be built through newInstance.
        arguments?.get(ARG_CALLER) as? TroubleshootingCaller
            ?: throw IllegalArgumentException("Missing $ARG_CALLER key")
    }

    private val troubleshootedReader: TroubleshootedReader by lazy {
        arguments?.get(ARG_TROUBLESHOOTED_READER) as? TroubleshootedReader
            ?: throw IllegalArgumentException("Missing $ARG_TROUBLESHOOTED_READER key")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialising first also forces both lazy arguments, so a missing one fails here before
        // any listener is set.
        viewModel.init(
            troubleshootedReader,
            troubleshootingCaller,
        )

        initListeners()
        initObservers()
    }
}
