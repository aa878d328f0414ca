/*
 * Binds the bid-detail screen to JobBidBookingDetailViewModel, which must be assigned to viewModel
 * before bindViewModel or collect runs, since both require it. bindViewModel fills the fixed texts
 * from the current bid and wires the bid button. showBooking maps each booking state onto the
 * layout. collect starts the coroutines that keep the commission, the route and the bid results on
 * screen for as long as the given scope lives.
 */
package app.ui.binding

import app.bid.detail.ActionToAuctionDialogArgs
import app.bid.detail.BidDialogActions
import app.bid.detail.BidEventCollector2
import app.bid.detail.BookingDetailCollector
import app.bid.detail.FlightDetailSuspend
import app.bid.detail.FlightDetailVisibilitySuspend
import app.bid.detail.ServiceCollector
import app.bid.detail.ServiceLabelCollector
import app.bid.detail.ServiceNameCollector
import app.bid.detail.VisibilityCollector
import app.bid.detail.collectFragmentState
import app.bid.detail.collectViewLifecycle
import app.bid.detail.observeJobPoolBids
import app.di.UiState
import app.booking.DirectionUiModel
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.di.SuccessState
import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel
import com.caltelin.driver.widgets.ReactiveLayout
import com.google.android.gms.maps.MapView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View binding of fragment_job_bid_booking_detail, and the wiring of its views to the bid detail's
 * view model: the booking and its stops, the route on the map, price, commission, the driver's bid,
 * and the bid button (the auction dialog for an auction, else a confirm); a bid that went through
 * loads the pool again and leaves the screen.
 */
class JobBidDetailViewBinding private constructor(val reactiveLayout: ReactiveLayout) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException when an id is absent, so a layout missing
     * any of these views fails when the binding is constructed rather than later.
     */
    val mapView: MapView = reactiveLayout.requireViewById(R.id.map_job_detail)
    val titleText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_title)
    val dateText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_date)
    val typeText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_type)
    val descriptionText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_description)
    val serviceText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_service)
    val flightText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_flight)
    val stopsText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_stops)
    val routeText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_route)
    val priceText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_price)
    val commissionText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_commission)
    val historyText: MaterialTextView = reactiveLayout.requireViewById(R.id.lbl_bid_detail_history)
    val bidButton: MaterialButton = reactiveLayout.requireViewById(R.id.btn_bid_detail_bid)
    @JvmField val llFetchDirection: View = reactiveLayout.requireViewById(R.id.ll_fetch_direction)

    var viewModel: JobBidBookingDetailViewModel? = null

    override fun getRoot(): View = reactiveLayout

    /** Shows the view model's states while the fragment's view is started; the bid button bids. */
    fun bindViewModel(fragment: JobBidBookingDetailFragment) {
        // The bid is read once here, and the click handler below keeps using this snapshot.
        val vm = requireNotNull(viewModel)
        val bid = vm.currentBid()
        val context = reactiveLayout.context
        titleText.text = "#" + bid.booking.localId
        dateText.text = context.getString(R.string.label_bid_pickup_time, bid.booking.bookedDate, bid.booking.bookedTime)
        typeText.setText(if (bid.isAuction) R.string.label_bid_auction else R.string.label_bid_fixed)
        priceText.text = context.getString(R.string.label_bid_price, bid.booking.amount)
        // The driver's own bid amount appears only on the SELECTED tab; any other tab shows the
        // no-history text.
        historyText.text = if (vm.bidTab() == BiddingTab.SELECTED) context.getString(R.string.label_bid_history, bid.bidAmount)
        else context.getString(R.string.label_bid_no_history)
        // Whenever the state layout invokes its listener, the view model loads again.
        reactiveLayout.listener = { vm.load() }
        bidButton.setOnClickListener {
            if (bid.isAuction) {
                // An auction opens the auction dialog with the booking amount as a Float, the
                // booking id and the current tab. A fixed-price job asks for confirmation through
                // an alert instead.
                fragment.findNavController().navigate(ActionToAuctionDialogArgs(bid.booking.amount.toFloat(), bid.bookingId, vm.bidTab()))
            } else {
                fragment.showAlert { dialog: DialogHelper -> BidDialogActions(fragment).showAlert(dialog) }
            }
        }
        // Launched in the view lifecycle's scope, so the collection stops when the fragment's view
        // is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.collectViewLifecycle() }
    }

    /**
     * The booking's state: the layout's progress, failure or content, the bid button while the job
     * takes bids, dispatch's description, the service, the flight and the stops.
     */
    fun showBooking(state: UiState) {
        // The layout state is set first, so progress or failure shows even when the early return
        // below skips the stops.
        reactiveLayout.setState(state)
        // The first commit's map-lambdas give the texts and the visibilities.
        fun of(lambda: Any): Any? = @Suppress("UNCHECKED_CAST") (lambda as (Any?, Any?) -> Any?).invoke(state, null)
        // The cast to Int throws if the collector yields null, so it has to produce a visibility
        // constant.
        bidButton.visibility = of(VisibilityCollector(null)) as Int
        descriptionText.text = of(BookingDetailCollector(null)) as String?
        descriptionText.isVisible = !descriptionText.text.isNullOrEmpty()
        serviceText.isVisible = of(ServiceCollector(null)) != null
        // viewModel is required only when the service line is visible; in that case the text is
        // built from the service name and the service label.
        serviceText.text = if (serviceText.isVisible) reactiveLayout.context.getString(R.string.label_bid_service,
            of(ServiceNameCollector(null)), of(ServiceLabelCollector(requireNotNull(viewModel), null))) else null
        flightText.text = of(FlightDetailSuspend(null)) as String?
        flightText.visibility = of(FlightDetailVisibilitySuspend(null)) as Int
        // Stops are filled only for a success state that carries a Booking. Any other state
        // returns here and leaves the previous stops text in place.
        val booking = (state as? SuccessState)?.data as? Booking ?: return
        // Stops are numbered from 1 and a missing address becomes empty, so two stops give "1. A"
        // and "2. B" on separate lines. Null stops give an empty text.
        stopsText.text = booking.stops.orEmpty().mapIndexed { i, stop -> "${i + 1}. ${stop.address.orEmpty()}" }.joinToString("\n")
    }

    /** What runs while the view is started: the booking, the commission, the route and its overlays, the bid's result. */
    fun collect(scope: CoroutineScope, fragment: JobBidBookingDetailFragment) {
        val vm = requireNotNull(viewModel)
        val context = reactiveLayout.context
        scope.launch { fragment.collectFragmentState() }
        scope.launch {
            vm.commissionState.collect { state ->
                val amount = ((state as? SuccessState)?.data as? Pair<*, *>)?.first as? Double
                // The commission is the first member of a Pair in a success state. Any other
                // state, or a value that is not a Double, clears the text.
                commissionText.text = amount?.let { context.getString(R.string.label_bid_commission, it) } ?: ""
            }
        }
        scope.launch {
            vm.routeState.collect { state ->
                val route = ((state as? SuccessState)?.data as? Pair<*, *>)?.first as? DirectionUiModel
                // Unlike the commission, a state without a route leaves the last route text
                // showing. The text is formatted with the number of route points.
                if (route != null) routeText.text = context.getString(R.string.label_bid_route, route.points.size)
            }
        }
        scope.launch { fragment.observeJobPoolBids() }
        scope.launch { BidEventCollector2(fragment).collect() }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): JobBidDetailViewBinding = JobBidDetailViewBinding(view as ReactiveLayout)
    }
}
