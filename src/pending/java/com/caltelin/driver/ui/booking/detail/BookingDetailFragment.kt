package com.caltelin.driver.ui.booking.detail

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.navArgs
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.home.HomeViewModel
import app.di.BaseFragment
import app.booking.detail.BookingDetailFragmentArgs
import app.booking.detail.BookingDetailListener
import app.booking.detail.CostBreakdownAdapter
import app.booking.detail.ExpenseAdapter
import app.ui.binding.BookingActionsBaseBinding
import receiver.BookingReceiver
import kotlinx.coroutines.launch

class BookingDetailFragment : BaseFragment(R.layout.fragment_booking_detail, 1), BookingDetailListener {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val navArgs: BookingDetailFragmentArgs by navArgs()

    /**
     * Shared with other fragments of the same activity, unlike bookingDetailViewModel, which is
     * scoped to this fragment.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    val bookingDetailViewModel: BookingDetailViewModel by viewModels()

    private val bookingReceiver = BookingReceiver(5, this)

    /**
     * Throws if read while _binding is null, so use it only between view creation and destruction.
     */
    private val binding get() = _binding!! as BookingActionsBaseBinding

    override fun onDestroyView() {
        setActionBarTitle("")
        // Remove the signature dialog if it is still attached
        val fragmentManager = childFragmentManager
        fragmentManager.findFragmentByTag("tag_signature_dialog")?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so booking unallocated or cancelled
        // broadcasts reach this screen only while it is started, and the receiver is never left
        // registered once it stops.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(bookingReceiver, IntentFilter().apply {
            addAction("BOOKING_UNALLOCATED")
            addAction("BOOKING_CANCELLED")
        })
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bookingReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = bookingDetailViewModel

        binding.listener = this

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and is restarted with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            collectBookingDetail(this@BookingDetailFragment)
        }

        binding.reactiveLayout.onTopSpacingListener = {
            reactiveLayoutAdapter.insets = it
        }

        binding.actionsBinding.recyclerView.adapter = ExpenseAdapter()

        binding.costBreakdownBinding.recyclerView.adapter = CostBreakdownAdapter()

        // A result without a list under EXPENSE_LIST is ignored, leaving the current expenses
        // unchanged.
        setFragmentResultListener("rq_update_expenses") { _, data ->
            bookingDetailViewModel.updateExpensesMap(data.getParcelableArrayList<Expense>(EXPENSE_LIST) ?: return@setFragmentResultListener)
        }
    }

}
