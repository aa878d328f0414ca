/*
 * Shows the booking history for one picked day. The list is fed by collecting the view model's
 * history items while the view is started: each emission refills the adapter, toggles the empty
 * text and ends the pull-to-refresh spinner. A menu action opens a date picker, and the action bar
 * title and subtitle are set in onResume and cleared in onPause.
 */
package com.caltelin.driver.ui.booking.history

import app.booking.history.BookingHistoryCallback
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.BaseFragment
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentBookingHistoryBinding
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import viewbinding.viewBinding

class BookingHistoryFragment : BaseFragment(R.layout.fragment_booking_history), MenuProvider {

    val binding by viewBinding(FragmentBookingHistoryBinding::bind)

    /**
     * The view model is scoped to this fragment but built with the activity's default factory.
     */
    val viewModel by viewModels<BookingHistoryViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * Built lazily on the first menu tap and reused afterwards, so its listener is only added
     * once.
     */
    private var datePicker: MaterialDatePicker<Long>? = null

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_history, menu)
    }

    override fun onPrepareMenu(menu: Menu) = Unit

    /**
     * Returns true only for the date action, marking it handled; any other item yields false so
     * other providers can handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.action_select_date -> {
            if (datePicker == null) {
                datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.dialog_title_select_date)
                    .build().apply {
                        // The picked day is loaded and becomes the subtitle.
                        addOnPositiveButtonClickListener { BookingHistoryCallback(this@BookingHistoryFragment, 1).invoke(it) }
                    }
            }
            datePicker?.show(childFragmentManager, "date_picker_dialog")
            true
        }
        else -> false
    }

    override fun onMenuClosed(menu: Menu) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateSubtitle(dateSubtitle())

        // Binding the provider to the view lifecycle removes the menu when the view is destroyed,
        // so a recreated view does not add it twice.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        with(binding.list) {
            // A tapped row opens its booking's detail.
            adapter = BookingHistoryAdapter(BookingHistoryCallback(this@BookingHistoryFragment, 0))
        }
        with(binding.pullToRefresh) {
            setOnRefreshListener {
                viewModel.fetchHistory()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the binding is never
            // touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.historyItems.collect { state ->
                    (binding.list.adapter as? BookingHistoryAdapter)?.submitList(state)
                    binding.emptyTextview.isVisible = state.isEmpty()
                    // Any emission ends the spinner, including the one after a pull-to-refresh
                    // fetch.
                    binding.pullToRefresh.isRefreshing = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val subtitle: String? = getString(R.string.title_history)
        (activity as? AppCompatActivity)?.supportActionBar?.title = subtitle
        // Set again here because onPause blanks the subtitle.
        updateSubtitle(dateSubtitle())
    }

    /** The picked day as the subtitle shows it; empty when it cannot be formatted. */
    private fun dateSubtitle(): String = try {
        // Gives a two-digit day, a short month name and a four-digit year, with the month name
        // taken from the default locale; any failure, such as a date lacking those fields, falls
        // back to an empty string.
        DateTimeFormatter
            .ofPattern("dd MMM yyyy")
            .format(viewModel.date)
    } catch (e: Exception) {
        ""
    }

    /**
     * Title and subtitle are blanked before leaving so the next screen does not show them.
     */
    override fun onPause() {
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
        updateSubtitle("")
        super.onPause()
    }

    /**
     * Does nothing when the activity is not an AppCompatActivity or has no action bar.
     */
    fun updateSubtitle(subtitle: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.subtitle = subtitle
        }
    }

}
