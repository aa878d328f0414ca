/*
 * Shows upcoming bookings in a RecyclerView fed by three flows collected on the view lifecycle:
 * the list state, one-off update results, and HomeViewModel's bookings state. Row actions open the
 * detail screen, start a pick-up, or mark arrival. Every action except opening turns the spinner
 * on and reloads. A pick-up goes through the view model's start check, then a confirmation dialog,
 * and finally onStartConfirmed.
 */
package com.caltelin.driver.ui.booking.upcoming

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.HiltFragmentBase
import app.booking.BookingListModel
import app.booking.BookingState
import app.common.DialogLambdas
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BookingType
import com.caltelin.driver.databinding.FragmentUpcomingBookingsBinding
import com.caltelin.driver.ui.home.HomeViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import upcoming.UpcomingBookingsAdapter
import viewbinding.viewBinding

/**
 * Lists upcoming bookings. Row actions and pull-to-refresh all reload bookings, here and in the
 * activity-shared HomeViewModel (the tab's badge).
 */
class UpcomingBookingsFragment : HiltFragmentBase(R.layout.fragment_upcoming_bookings, 7), SwipeRefreshLayout.OnRefreshListener {

    private val binding by viewBinding(FragmentUpcomingBookingsBinding::bind)

    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val upcomingViewModel by viewModels<UpcomingBookingViewModel>()

    // Callbacks for booking item click.
    private val bookingCallback = { action: BookingItemAction, item: UpcomingBookingItem ->
        when (action) {
            BookingItemAction.OPEN -> openBooking(item.id)
            BookingItemAction.PICK_UP -> startRide(item.id)
            BookingItemAction.MARK_AS_ARRIVED -> upcomingViewModel.onArrived(item.id)
        }
        if (action != BookingItemAction.OPEN) {
            binding.swipeRefreshLayout.isRefreshing = true
            refreshBookings()
        }
    }

    /**
     * After any callback the spinner is turned on and the bookings are reloaded.
     */
    private val itemActionCallback = { callback: BookingActionCallback ->
        when (callback) {
            BookingActionCallback.CAB9GO_OPENED -> refreshBookings()
        }
        binding.swipeRefreshLayout.isRefreshing = true
        refreshBookings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = UpcomingBookingsAdapter(itemActionCallback, bookingCallback)
        viewLifecycleOwner.lifecycleScope.launch {
            upcomingViewModel.bookingsState.collect { state ->
                binding.reactiveLayout.setState(state)
                // The spinner stops when the list reports its state.
                if (state !is ProgressState) binding.swipeRefreshLayout.isRefreshing = false
                @Suppress("UNCHECKED_CAST")
                if (state is SuccessState) adapter.items = state.data as List<BookingListModel>
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            upcomingViewModel.updatesFlow.collect { state ->
                if (state is FailureState) Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                // the pick-up's start check: too early, or the ride to confirm; a status change reads the driver's state again
                val data = (state as? SuccessState)?.data
                // Each check matches a different payload type: false is the early-start refusal,
                // an UpcomingBookingItem asks for confirmation, and a BookingState means the
                // status changed.
                if (data == false) Toast.makeText(requireContext(), R.string.msg_start_ride_early, Toast.LENGTH_LONG).show()
                if (data is UpcomingBookingItem) confirmStart(data.id)
                if (data is BookingState) homeViewModel.refreshMobileState()
            }
        }
        // The bookings changed elsewhere (a realtime event, the web job page): the list shows what home read.
        viewLifecycleOwner.lifecycleScope.launch {
            // drop(1) skips the first value emitted, and filterIsInstance keeps only successes, so
            // home's progress and failures never overwrite this list.
            homeViewModel.bookingsState.drop(1).filterIsInstance<SuccessState>().collect { upcomingViewModel.bookingsState.value = it }
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.adapter = adapter

        // Loads on every view creation, so returning from the detail screen shows fresh data.
        refreshBookings()
    }

    override fun onRefresh() {
        // The spinner is set explicitly because onRefresh shares the stop path with the row
        // actions.
        binding.swipeRefreshLayout.isRefreshing = true
        refreshBookings()
    }

    private fun refreshBookings() {
        upcomingViewModel.refresh()
        homeViewModel.refreshUpcomingBookings()
    }

    /** The row's pick-up goes the detail's way (its start-ride rule, dispatch's start check, a confirmation). */
    private fun startRide(bookingId: String) {
        // A non-null return from onPickup is a message shown at once; the outcome of the start
        // check arrives on updatesFlow.
        upcomingViewModel.onPickup(bookingId, homeViewModel.currentState(), homeViewModel.getLastLocation())
            ?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    private fun confirmStart(bookingId: String) {
        DialogHelper(requireContext()).apply {
            setTitle(R.string.dialog_title_are_you_sure)
            setMessage(R.string.dialog_msg_start_ride)
            setNegativeButton(R.string.action_cancel, DialogLambdas.DISMISS_DIALOG)
            // Only the positive button starts the ride; cancel just dismisses the dialog.
            setPositiveButton(R.string.action_confirm) { upcomingViewModel.onStartConfirmed(bookingId) }
        }.show()
    }

    private fun openBooking(bookingId: String) {
        // The detail screen receives the booking id together with type UPCOMING.
        findNavController().navigate(
            R.id.bookingDetailFragment,
            bundleOf("bookingId" to bookingId, "type" to BookingType.UPCOMING),
        )
    }
}
