/*
 * Shows dispatch's expense types in a spinner next to an amount field. A submit is checked by the
 * view model at once, and a refusal shows as an error text. An accepted submit is sent in the
 * background, and its progress and result arrive through submitState. On success the fragment
 * posts a fragment result with the booking id and leaves. Both collectors drive the same progress
 * bar, so whichever flow emits last decides whether it shows.
 */
package com.caltelin.driver.ui.booking.expense

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.account.HiltFragmentBase
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Expense
import kotlinx.coroutines.launch

/** Adds an expense of a type from dispatch's list to the booking, then returns to its detail. */
class AddBookingExpenseFragment : HiltFragmentBase(R.layout.fragment_add_booking_expense, 5) {

    private val viewModel by viewModels<AddBookingExpenseViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spinner = view.requireViewById<Spinner>(R.id.spinner_expense_type)
        val amount = view.requireViewById<EditText>(R.id.txt_expense_amount)
        val error = view.requireViewById<TextView>(R.id.lbl_expense_error)
        val progress = view.requireViewById<View>(R.id.pBar_add_expense)
        val submit = view.requireViewById<View>(R.id.btn_submit_expense)

        submit.setOnClickListener {
            // A non-null answer is the string resource of the refusal; null means the send has
            // started.
            val refusal = viewModel.submit(spinner.selectedItem as String?, amount.text?.toString())
            // An accepted submit hides any earlier error.
            error.isVisible = refusal != null
            if (refusal != null) error.setText(refusal)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // expenseTypes is a StateFlow, so its current state arrives at once, also when the
            // view is created again.
            viewModel.expenseTypes.collect { state ->
                progress.isVisible = state is ProgressState
                when (state) {
                    is SuccessState -> {
                        @Suppress("UNCHECKED_CAST")
                        val names = (state.data as List<Expense>).mapNotNull { it.description }
                        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
                    }
                    is FailureState -> {
                        error.isVisible = true
                        error.text = state.message
                    }
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // submitState replays its latest answer to each new collector.
            viewModel.submitState.collect { state ->
                progress.isVisible = state is ProgressState
                // The button stays disabled while a send is in progress, so it cannot be sent
                // twice.
                submit.isEnabled = state !is ProgressState
                when (state) {
                    is SuccessState -> {
                        // The result under RESULT_KEY carries the booking id for the screen that
                        // listens for it.
                        setFragmentResult(RESULT_KEY, bundleOf("bookingId" to viewModel.bookingId))
                        findNavController().popBackStack()
                    }
                    is FailureState -> {
                        error.isVisible = true
                        error.text = state.message
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        const val RESULT_KEY = "rq_update_expenses"
    }
}
