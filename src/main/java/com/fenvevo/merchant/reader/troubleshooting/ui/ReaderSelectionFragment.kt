/*
 * Shows a list of card readers during troubleshooting and moves to the next troubleshooting screen
 * once the user picks one. Tapping an item sends the reader type to the view model. The view model
 * answers with a one-shot event holding the matching troubleshot reader. That event is passed
 * through p to showNextTroubleshootingStep, which pushes a ReaderNotFoundFragment carrying both
 * the reader and the caller from this fragment's arguments. Create this fragment only through
 * newInstance, because the caller argument is required.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenvevo.base.common.extensions.viewBinding
import com.fenvevo.base.common.util.Event
import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.databinding.SumupFragmentReaderSelectionBinding
import com.fenvevo.merchant.reader.models.Reader
import com.fenvevo.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderSelectionIconUseCase
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReaderSelectionFragment : Hilt_ReaderSelectionFragment(R.layout.sumup_fragment_reader_selection) {

    @Inject lateinit var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase

    @Inject lateinit var getReaderSelectionIconUseCase: GetReaderSelectionIconUseCase

    @Inject
    lateinit var getTroubleshootedReaderArrayByCountryUseCase:
        GetTroubleshootedReaderArrayByCountryUseCase

    /**
     * ViewModelProvider scoped to this fragment returns the existing view model if there is one,
     * so the factory and the injected use case are only used when it is first created.
     */
    private val viewModel by lazy {
        ReaderSelectionViewModel.Factory(
            getTroubleshootedReaderArrayByCountryUseCase,
        ).let { ViewModelProvider(this, it)[ReaderSelectionViewModel::class.java] }
    }

    private val binding by viewBinding(SumupFragmentReaderSelectionBinding::bind)

    /**
     * This is read lazily, on the first navigation and not at creation. A missing bundle, a
     * missing key or a value of the wrong type all throw IllegalArgumentException at that point.
     */
    private val troubleshootingCaller by lazy {
        arguments?.let {
            @Suppress("DEPRECATION")
            it[CALLER_ARG] as? TroubleshootingCaller
                ?: throw IllegalArgumentException("Missing $CALLER_ARG key")
        } ?: throw IllegalArgumentException("Missing $CALLER_ARG key")
    }

    private fun initListeners() {
        // All three header icons behave the same way and delegate to the activity's back handling.
        binding.headerBar.getBinding().navigationIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.headerBar.getBinding().chevronNavigationIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.headerBar.getBinding().homeNavigationIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emitted event is handed to p.
        viewModel.troubleshootedReader.observe(viewLifecycleOwner) { p(this, it) }
    }

    private fun initView() {
        val readerAdapter = ReaderSelectionAdapter(
            getReaderSelectionIconUseCase,
            getReaderMarketingNameUseCase,
            { readerType: Reader.Type ->
                viewModel.onReaderSelected(readerType)
            },
        )
        // The list comes from the view model and is built from this fragment's resources.
        readerAdapter.submitList(viewModel.getReaderList(resources))
        binding.rvReaderList.adapter = readerAdapter
        binding.rvReaderList.setHasFixedSize(true)
    }

    private fun showNextTroubleshootingStep(troubleshootedReader: TroubleshootedReader) {
        (requireActivity() as ReaderTroubleshootingActivity).showFragment(
            ReaderNotFoundFragment.newInstance(
                caller = troubleshootingCaller,
                troubleshootedReader = troubleshootedReader,
            ),
            true,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initObservers()
    }

    companion object {
        private const val CALLER_ARG = "CALLER_ARG"

        /** Moves on to the next step once per selected reader. */
        @JvmStatic
        fun p(fragment: ReaderSelectionFragment, event: Event<TroubleshootedReader>) {
            // Content is returned only on the first read, so an event delivered again to a new
            // observer yields null and no second fragment is pushed.
            event.getContentIfNotHandled()?.let { troubleshootedReader ->
                fragment.showNextTroubleshootingStep(troubleshootedReader)
            }
        }

        /**
         * The caller is stored as a Serializable under CALLER_ARG, which is the key
         * troubleshootingCaller reads back.
         */
        fun newInstance(caller: TroubleshootingCaller) = ReaderSelectionFragment().apply {
            arguments = Bundle().apply {
                @Suppress("DEPRECATION")
                putSerializable(CALLER_ARG, caller)
            }
        }
    }
}
