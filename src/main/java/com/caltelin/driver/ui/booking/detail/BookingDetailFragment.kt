/*
 * Shows one booking's details to the driver and wires up the driver's actions for it. Each of the
 * view model's flows is collected on the view lifecycle. statusFlow fills the text rows and action
 * buttons through showBooking. The other flows raise toasts, refresh the home and detail view
 * models, and update the signature label and the no-expenses line. A local broadcast receiver
 * listens for the booking unallocated and cancelled actions only between onStart and onStop. The
 * signature dialog's bytes reach uploadSignature through onSignature, and a fragment result from
 * the add-expense screen reloads the expense list.
 */
package com.caltelin.driver.ui.booking.detail

import app.booking.detail.BookingDateFormatter
import app.booking.detail.BookingLabelTextLambda
import app.booking.detail.BookingNoteTextLoader
import app.booking.detail.BookingNotesFunction
import app.booking.detail.BookingNumberLambda
import app.booking.detail.BookingOptionalNotesLoader
import app.booking.detail.BookingOptionalTextLoader
import app.booking.detail.BookingReferenceLambda
import app.booking.detail.BookingTimeFormatter
import app.booking.detail.NotesPresenceVisibility
import app.booking.detail.PassengerNameLambda
import app.booking.detail.PaymentMethodLabelLoader
import app.booking.detail.UpcomingNoteVisibility
import app.booking.detail.UpcomingNoteVisibilityLambda
import app.booking.detail.collectDetails
import app.booking.detail.collectCharges
import app.booking.detail.collectExpenses
import app.booking.detail.ExpenseAdapter
import app.booking.detail.StartRideResultHandler
import app.ui.binding.BookingActionsBaseBinding
import app.ui.binding.ViewBookingDetailBinding
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.booking.detail.CostBreakdownAdapter
import app.booking.signature.SignatureDialogFragment
import app.di.BaseFragment
import app.di.FailureState
import app.di.SuccessState
import app.di.UiState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.BookingType
import com.caltelin.driver.ui.home.HomeViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import receiver.BookingReceiver

class BookingDetailFragment : BaseFragment(R.layout.fragment_booking_detail, 1), SignatureDialogFragment.Host, app.booking.detail.BookingDetailListener {

    companion object {
        const val DEFAULT_FLAGS = 0
        const val EXPENSE_LIST = "EXPENSE_LIST"
    }

    /**
     * Scoped to the activity, so this is the same instance the home screen uses; an on-route
     * success refreshes it so the home list reflects the change.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Scoped to this fragment, but created with the activity's default factory.
     */
    val bookingDetailViewModel: BookingDetailViewModel by viewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Read from the view model on each access; the fragment keeps no copy of its own.
     */
    val bookingId: String get() = bookingDetailViewModel.bookingId

    /**
     * Created once per fragment instance and reused across every start and stop cycle.
     */
    private val bookingReceiver = BookingReceiver(5, this)

    /**
     * Clears the title, removes any signature dialog found by its tag, and only then lets the base
     * class tear down the view.
     */
    override fun onDestroyView() {
        setActionBarTitle("")
        // Remove the signature dialog if it is still attached
        val fragmentManager = childFragmentManager
        fragmentManager.findFragmentByTag(SignatureDialogFragment.TAG)?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped to stop
        // it holding on to destroyed views.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so broadcasts are only received while the
        // fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(bookingReceiver, IntentFilter().apply {
            addAction(BookingReceiver.BOOKING_UNALLOCATED)
            addAction(BookingReceiver.BOOKING_CANCELLED)
        })
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring the order used in onStart.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bookingReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = bookingDetailViewModel

        // The layout's data binding: the acknowledge, start-ride and add-expense buttons (their clicks
        // and their visibility), the layout's state, and the cost-breakdown and expense cards.
        val detailBinding = DataBindingUtil.bind<ViewBookingDetailBinding>(view)!!
        binding = detailBinding
        detailBinding.viewModel = vm
        detailBinding.setViewModel(this)
        // Needed so the layout's bound values update with the view's lifecycle and stop when the
        // view is destroyed.
        detailBinding.lifecycleOwner = viewLifecycleOwner
        // A fresh adapter is set each time the view is created, because the old view's adapters go
        // with it.
        detailBinding.actionsBinding.expenseList.adapter = ExpenseAdapter()
        detailBinding.costBreakdownBinding.costBreakdownList.adapter = CostBreakdownAdapter()

        button(R.id.btn_call_passenger).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in. Nothing happens if the
            // booking, passenger or mobile is null.
            vm.booking()?.passenger?.mobile?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
        }
        button(R.id.btn_navigate).setOnClickListener {
            // Navigates to the first stop's coordinates. For example, 51.5 and -0.12 give
            // "google.navigation:q=51.5,-0.12".
            vm.booking()?.stops?.firstOrNull()?.getLatLng()?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${it.latitude},${it.longitude}")))
            }
        }
        button(R.id.btn_signature).setOnClickListener {
            // Shown on childFragmentManager under TAG so that onDestroyView can find it and remove
            // it.
            SignatureDialogFragment().show(childFragmentManager, SignatureDialogFragment.TAG)
        }

        // Every collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { vm.statusFlow.collect(::showBooking) }
        viewLifecycleOwner.lifecycleScope.launch { collectDetails() }
        viewLifecycleOwner.lifecycleScope.launch { collectExpenses() }
        viewLifecycleOwner.lifecycleScope.launch { collectCharges() }
        viewLifecycleOwner.lifecycleScope.launch { vm.expensesFlow.collect(::showNoExpenses) }
        viewLifecycleOwner.lifecycleScope.launch {
            // A success always shows a toast and, when acknowledgedState is true, also reloads the
            // booking. A failure shows its own message.
            vm.stateFlow.collect { state ->
                if (state is SuccessState) message(getString(R.string.bookings_acknowledged_msg))
                if (state is SuccessState && vm.acknowledgedState.value) vm.refresh()
                if (state is FailureState) message(state.message)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The handler receives every value, including null, so it also sees the value after it
            // has been cleared below.
            vm.locationState.collect { state ->
                @Suppress("UNCHECKED_CAST")
                (StartRideResultHandler(this@BookingDetailFragment, null) as suspend (UiState?) -> Unit)(state)
                // An answer shows once: the view made again (back from adding an expense) does not show it again.
                if (state is SuccessState || state is FailureState) vm.locationState.value = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // On success, both the home list and this booking are reloaded so that each shows the
            // new on-route status.
            vm.onRouteFlow.collect { state ->
                if (state is SuccessState) {
                    message(getString(R.string.bookings_on_route_msg))
                    homeViewModel.refresh()
                    vm.refresh()
                }
                if (state is FailureState) message(state.message)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.signatureState.collect { state ->
                val label = view.requireViewById<TextView>(R.id.lbl_signature_state)
                label.text = when (state) {
                    is SuccessState -> getString(R.string.bookings_signature_saved)
                    is FailureState -> state.message
                    else -> ""
                }
            }
        }

        // A new expense from the add screen: the list is read again from dispatch.
        setFragmentResultListener("rq_update_expenses") { _, _ ->
            bookingDetailViewModel.reloadExpenses()
        }
    }

    /**
     * Throws if the view is gone or the id is missing, so it may only be called while the view
     * exists.
     */
    private fun button(id: Int): MaterialButton = requireView().requireViewById(id)

    /**
     * An empty or null value hides the row (GONE), so rows without data take up no space.
     */
    private fun text(id: Int, value: String?) {
        val view = requireView().requireViewById<TextView>(id)
        view.text = value
        view.isVisible = !value.isNullOrEmpty()
    }

    private fun showBooking(state: UiState) {
        // Late emissions after the view is destroyed, and states that are not success, are
        // ignored.
        if (view == null || state !is SuccessState) return
        val booking = state.data as Booking
        val vm = bookingDetailViewModel
        // Falls back to id when localId is null.
        text(R.id.detail_ref, getString(R.string.bookings_detail_title, booking.localId ?: booking.id))
        // The first commit's map-lambdas give the texts and the note sections' visibility.
        fun of(lambda: Any): Any? = @Suppress("UNCHECKED_CAST") (lambda as (Any?, Any?) -> Any?).invoke(state, null)
        fun shown(lambda: Any): Boolean = of(lambda) == View.VISIBLE
        text(R.id.detail_status, (of(BookingLabelTextLambda(vm, null)) as String?)?.let { getString(R.string.bookings_status, it) })
        text(R.id.detail_number, of(BookingNumberLambda(null))?.let { getString(R.string.bookings_number, it, of(BookingReferenceLambda(null))) })
        // Nulls are dropped before joining. If both are null the result is "", which hides the
        // row.
        text(R.id.detail_pickup_time, listOfNotNull(of(BookingDateFormatter(vm, null)), of(BookingTimeFormatter(vm, null))).joinToString(" "))
        // The first stop is the pickup, the last is the drop, and the ones between are
        // intermediate stops. With stops A,B,C,D this gives pickup A, middle "B\nC" and drop D.
        // With A,B it gives no middle row and drop B. With only A, only the pickup is shown.
        val stops = booking.stops.orEmpty()
        text(R.id.detail_pickup, stops.firstOrNull()?.address?.let { getString(R.string.label_pickup) + ": " + it })
        text(R.id.detail_stops, stops.drop(1).dropLast(1).joinToString("\n") { it.address.orEmpty() })
        text(R.id.detail_drop, stops.drop(1).lastOrNull()?.address?.let { getString(R.string.label_drop) + ": " + it })
        // The result is cast to a non-null String. An empty name hides the row.
        text(R.id.detail_passenger, (of(PassengerNameLambda(null)) as String).takeIf { it.isNotEmpty() }?.let { getString(R.string.bookings_passenger, it) })
        text(R.id.detail_flight, booking.flightInfo?.flightNumber?.let { getString(R.string.bookings_flight, it) })
        text(R.id.detail_vehicle, booking.vehicleType?.let { getString(R.string.bookings_vehicle, it) })
        text(R.id.detail_payment, (of(PaymentMethodLabelLoader(null)) as String?)?.let { getString(R.string.bookings_payment, it) })
        text(R.id.detail_price, booking.amount?.let { getString(R.string.bookings_price, getString(R.string.bookings_amount, it)) })
        text(R.id.detail_distance, booking.distance?.let { getString(R.string.bookings_distance, it) })
        // The note is shown only when UpcomingNoteVisibility yields VISIBLE.
        text(R.id.detail_note, (of(BookingNoteTextLoader(null)) as String?)?.takeIf { shown(UpcomingNoteVisibility(vm, null)) }?.let { getString(R.string.bookings_note, it) })
        // Notes show if either visibility helper yields VISIBLE.
        val notesShown = shown(UpcomingNoteVisibilityLambda(vm, null)) || shown(NotesPresenceVisibility(vm, null))
        text(R.id.detail_notes, (of(BookingNotesFunction(null)) as String?)?.takeIf { notesShown }?.let { getString(R.string.bookings_notes, it) })
        // Each non-null part goes on its own line.
        text(R.id.detail_optional, listOfNotNull(of(BookingOptionalNotesLoader(null)), of(BookingOptionalTextLoader(null))).joinToString("\n"))
        // Tags without a name are skipped.
        text(R.id.detail_tags, booking.tags.orEmpty().mapNotNull { it.name }.joinToString(", "))

        // Action buttons appear only for UPCOMING bookings that have the data the action needs.
        // The signature button stays visible while hasSignature is null or false.
        button(R.id.btn_call_passenger).isVisible = vm.getBookingType() == BookingType.UPCOMING && booking.passenger?.mobile != null
        button(R.id.btn_navigate).isVisible = vm.getBookingType() == BookingType.UPCOMING && stops.firstOrNull()?.getLatLng() != null
        button(R.id.btn_signature).isVisible = vm.getBookingType() == BookingType.UPCOMING && booking.hasSignature != true
    }

    /** The expense card's list is ExpenseListUpdater's; the line under it says when dispatch has none. */
    private fun showNoExpenses(state: UiState) {
        val root = view ?: return
        // Shown only for a successful, empty list; loading and failure hide it.
        root.requireViewById<View>(R.id.lbl_no_expenses).isVisible = state is SuccessState && state.isEmptyList
    }

    private fun message(text: String) {
        // Uses requireContext, so it must only be called while the fragment is attached.
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    /** Dispatch cancelled or unallocated this booking: the screen closes. */
    fun onBookingClosed(action: String) {
        // Returns early unless the fragment is added, because requireContext and findNavController
        // both need it attached.
        if (!isAdded) return
        message(getString(R.string.bookings_closed_cancelled))
        findNavController().popBackStack()
    }

    override fun onSignature(png: ByteArray) {
        // The bytes are passed on unchanged; the outcome comes back through signatureState.
        bookingDetailViewModel.uploadSignature(png)
    }

    /** The layout's data binding (ViewBookingDetailBinding, set while the view exists) and the arguments it reads. */
    @JvmField var binding: y0.g_2? = null
    /**
     * Cast on each read, and null whenever binding is null.
     */
    val align: BookingActionsBaseBinding? get() = binding as BookingActionsBaseBinding?
    @JvmField val navArgs: Lazy<app.booking.detail.BookingDetailFragmentArgs> = lazy { app.booking.detail.BookingDetailFragmentArgs.fromBundle(requireArguments()) }
}

