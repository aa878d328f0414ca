/*
 * Shows a job pool bid's booking details beside a map the driver cannot interact with, and submits
 * the driver's bid when the auction dialog returns an amount. The MapView is created in
 * onCreateView, and each later lifecycle callback is forwarded to it, as a hosted MapView
 * requires. The getMapAsync call in onViewCreated leads to onMapReady, which stores the map, locks
 * its gestures and moves the camera to the last known location. The handler functions return
 * lambdas that show each UiState in the binding or draw it on the map, while markers and the route
 * polyline sit in fields that clearOverlays removes.
 */
package com.caltelin.driver.ui.booking.bid.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import app.bid.detail.BidDetailFragmentHost
import app.bid.detail.MapRouteUpdater
import app.di.UiState
import kotlinx.coroutines.CoroutineScope
import app.di.BaseFragment
import app.bid.detail.JobBidDetailArgs
import com.caltelin.androidApp.Driver.R
import app.ui.binding.JobBidDetailViewBinding
import util.viewBinding
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.di.AppComponent
import com.caltelin.driver.base.Cab9DriverApp
import com.google.maps.android.ui.IconGenerator
import mapstyle.setMapStyle
import javax.inject.Inject

@AndroidEntryPoint
class JobBidBookingDetailFragment : BaseFragment(R.layout.fragment_job_bid_booking_detail),
    BidDetailFragmentHost , OnMapReadyCallback {

    /** Args passed to the fragment. */
    val args: JobBidDetailArgs by navArgs()
    val binding by viewBinding(JobBidDetailViewBinding::bind)

    /** Handles setting the icons for the map (the app graph's). */
    val iconGenerator: IconGenerator by lazy {
        ((requireContext().applicationContext as Cab9DriverApp).generatedComponent() as AppComponent).iconGeneratorProvider.get() as IconGenerator
    }

    /**
     * Hilt injects this field, so it is only set once the fragment is attached.
     */
    @Inject lateinit var userComponentManager: UserComponentManager

    /** Google Maps. */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Set in onCreateView and nulled in onDestroyView. Because each forwarding call uses ?., those
     * calls do nothing outside the view's lifetime.
     */
    var mapView: MapView? = null

    var positionMarker: Marker? = null
    @JvmField var firstOverlay: Marker? = null
    @JvmField var secondOverlay: Marker? = null
    @JvmField var routePolyline: Polyline? = null

    /**
     * Scoped to this fragment, but built with the activity's default factory rather than the
     * fragment's own.
     */
    val bookingViewModel by viewModels<JobBidBookingDetailViewModel> { requireActivity().defaultViewModelProviderFactory }

    /**
     * Shares one instance with the activity. The Lazy is exposed as a field, and bidViewModel
     * reads through that same Lazy.
     */
    @JvmField val bidViewModelLazy = activityViewModels<JobPoolBidViewModel>()
    private val bidViewModel by bidViewModelLazy

    /**
     * Passed to animateCamera in onMapReady. Whether the animation finishes or is cancelled, it
     * clears the camera idle and move-started listeners.
     */
    private val cameraIdleListener = object : GoogleMap.CancelableCallback {
        override fun onFinish() {
            googleMap?.setOnCameraIdleListener(null)
            googleMap?.setOnCameraMoveStartedListener(null)
        }

        override fun onCancel() {
            googleMap?.setOnCameraIdleListener(null)
            googleMap?.setOnCameraMoveStartedListener(null)
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so it only gets CANCEL_BIDDING broadcasts
     * while the fragment is started.
     */
    val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {

                when (it.action) {
                    "CANCEL_BIDDING" -> {

                    }

                }
            }
        }
    }

    /**
     * The base class inflates the layout given to its constructor. MapView.onCreate must run here,
     * before onViewCreated calls getMapAsync.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        mapView = view?.findViewById(R.id.map_job_detail)
        mapView?.onCreate(savedInstanceState)

        return view
    }

    override fun onDestroyView() {

        mapView?.onDestroy()
        mapView = null

        // Removes a child fragment tagged auction_dialog, if one is present, together with the
        // view.
        childFragmentManager.findFragmentByTag("auction_dialog")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        // Clears the title that onResume set.
        setActionBarTitle("")

        super.onDestroyView()
    }

    /**
     * Clears all overlays from the map
     */
    fun clearOverlays() {
        firstOverlay?.remove()
        positionMarker?.remove()
        secondOverlay?.remove()
        routePolyline?.remove()
    }

    /** Shows the booking's state (collectFragmentState). */
    fun stateHandler(): suspend (UiState) -> Unit = { binding.showBooking(it) }

    /** Draws the route and its markers (observeJobPoolBids). */
    @Suppress("UNCHECKED_CAST")
    fun collectOverlay(): suspend (UiState) -> Unit = MapRouteUpdater(this, null) as suspend (UiState) -> Unit

    /** What runs while the view is started (collectViewLifecycle). */
    fun lifecycleStateHandler(): suspend CoroutineScope.() -> Unit = { binding.collect(this, this@JobBidBookingDetailFragment) }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Storing the map lets cameraIdleListener reach it. All gestures, zoom included, and the
        // map toolbar are turned off. The marker click listener returns true, which consumes taps
        // so the default marker behaviour does not run.
        this.googleMap = googleMap.apply {
            uiSettings.apply {
                setAllGesturesEnabled(false)
                isZoomGesturesEnabled = false
                isMapToolbarEnabled = false
            }
            setOnMarkerClickListener { true }
        }
        setMapStyle(requireContext(), googleMap)

        // When no last location is known, the camera keeps its starting position.
        lastKnownLocation(requireContext())?.let {
            val myLocation = LatLng(it.latitude, it.longitude)
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(myLocation), cameraIdleListener)
        }
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A booking with localId 1042 shows "#1042".
        setActionBarTitle("#" + args.jobPoolBid.booking.localId)
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()

        val intentFilter = IntentFilter().apply {
            addAction("CANCEL_BIDDING")
        }

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, intentFilter)


    }

    override fun onStop() {
        mapView?.onStop()

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = bookingViewModel

            bindViewModel(this@JobBidBookingDetailFragment)

            // The map only arrives through onMapReady, so googleMap stays null until then.
            this@JobBidBookingDetailFragment.mapView?.getMapAsync(this@JobBidBookingDetailFragment)

            reactiveLayout.listener = { isExpanded ->}
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }

        // The key must match the one the auction dialog uses. A missing amount reads as 0.0. The
        // detail bids on its own job, so its bid events (BidEventCollector) take the result.
        setFragmentResultListener("com.caltelin.driver.REQUEST_KEY_SUBMIT_AUCTION_BID") { _, bundle ->
            val bid = bundle.getDouble("entered_bid_amount")
            // Both this listener and the dialog's setFragmentResult go through their own
            // parentFragmentManager, so the result arrives only when both share the same fragment
            // manager.
            bookingViewModel.submit(bid)
        }
    }
}
