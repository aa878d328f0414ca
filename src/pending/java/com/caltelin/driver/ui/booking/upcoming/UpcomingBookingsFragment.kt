package com.caltelin.driver.ui.booking.upcoming

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentUpcomingBookingsBinding
import com.caltelin.driver.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import upcoming.UpcomingBookingsAdapter
import viewbinding.viewBinding

/**
 * Lists upcoming bookings. Row actions and pull-to-refresh all reload bookings through the
 * activity-shared HomeViewModel.
 */
@AndroidEntryPoint
class UpcomingBookingsFragment : Fragment(R.layout.fragment_upcoming_bookings), SwipeRefreshLayout.OnRefreshListener {

    private val binding by viewBinding(FragmentUpcomingBookingsBinding::bind)

    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val upcomingViewModel by viewModels<UpcomingBookingViewModel>()

    private var pendingRefresh = false

    // Callbacks for booking item click.
    private val bookingCallback = { action: BookingItemAction, item: UpcomingBookingItem ->
        when (action) {
            BookingItemAction.PICK_UP -> upcomingViewModel.onPickup(item.id)
            BookingItemAction.MARK_AS_ARRIVED -> upcomingViewModel.onArrived(item.id)
            else -> Unit
        }
        binding.swipeRefreshLayout.isRefreshing = true
        homeViewModel.refreshBookings()
    }

    private val itemActionCallback = { callback: BookingActionCallback ->
        when (callback) {
            BookingActionCallback.CAB9GO_OPENED -> homeViewModel.refreshBookings()
            else -> Unit
        }
        binding.swipeRefreshLayout.isRefreshing = true
        homeViewModel.refreshBookings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            upcomingViewModel
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.adapter = UpcomingBookingsAdapter(itemActionCallback, bookingCallback)

        binding.reactiveLayout.apply {
            // The spinner stops only when the reactive layout reports ready.
            onReady = {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        // Bookings are reloaded each time the view is created.
        homeViewModel.refreshBookings()
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        homeViewModel.refreshBookings()
    }
}
