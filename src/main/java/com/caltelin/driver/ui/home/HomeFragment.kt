package com.caltelin.driver.ui.home

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import app.home.NavigationHost
import app.home.ZonalOverviewVisibilityProperty
import app.home.ZoneFragmentLoader
import app.home.delayedHomeLoad
import app.home.observeHomeFlow
import app.home.FragmentHandleCollector
import app.home.HomeStateRenderer
import app.di.ProgressState
import app.di.SuccessState
import app.di.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.booking.NoRequestKind
import app.zone.ZonalAdapter
import com.caltelin.driver.ui.zone.ZoneViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.account.HiltFragmentBase
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.settings.SessionManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.booking.DriverStatus
import app.ui.binding.FragmentHomeBinding
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.MobileState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.home.LanraTroButtonVisibilityJob
import app.home.FragmentFlowCollector
import app.home.AppConfigCollector
import com.caltelin.driver.ui.booking.bid.detail.lastKnownLocation
import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingActivity
import com.google.android.gms.maps.model.LatLng
import app.home.shift.HomeFragment as DriverStatusSheet

/**
 * The home tab: greeting, the driver's status (tap: the status sheet), the start-shift button while
 * offline, the online timer while a shift runs, and the banner of the job in progress.
 */
class HomeFragment : HiltFragmentBase(10) {
    lateinit var sessionManager: SessionManager

    lateinit var onlineTicker: OnlineTicker

    lateinit var userComponentManager: UserComponentManager

    @JvmField var _binding: FragmentHomeBinding? = null
    /** The view's binding (as the collectors read it); _binding is null once the view is gone. */
    lateinit var binding: FragmentHomeBinding

    @JvmField var navigationHost: NavigationHost? = null

    val zoneViewModel: ZoneViewModel by activityViewModels()

    /** The driver's last known position; the zone overview asks for the zones around it. */
    val locationState = MutableStateFlow<Location?>(null)

    /** The zonal overview (the map toggle) and the zone card. */
    var zonalOverviewVisible: Any? by ZonalOverviewVisibilityProperty(false, this, 0)
    var zoneCardVisible: Any? by ZonalOverviewVisibilityProperty(false, this, 1)

    private val homeActivity: HomeActivity get() = requireActivity() as HomeActivity
    val homeViewModel: HomeViewModel get() = homeActivity.homeViewModel

    fun getViewModel(): HomeViewModel = homeViewModel

    /** The map's overlays and the flag-down configuration (the activity's). */
    val appConfigViewModel: AppConfigViewModel get() = homeActivity.appConfigViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding = _binding!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = homeViewModel.sessionManager.getDriver()?.fullName
        binding.titleText.text = if (name.isNullOrBlank()) getString(R.string.app_name) else getString(R.string.label_hello, name)
        binding.btnStartShift.setOnClickListener { homeActivity.goOnline() }
        binding.statusLayout.root.setOnClickListener { showStatusSheet() }
        // Flag-down: a ride from where the driver is now.
        binding.btnLanraTro.setOnClickListener {
            lastKnownLocation(requireContext())?.let { CreateLanraTroBookingActivity.start(requireContext(), LatLng(it.latitude, it.longitude)) }
                ?: showMessage(getString(R.string.err_no_pickup_location))
        }
        binding.zone.recyclerView.adapter = ZonalAdapter()
        // Current-location mode: the jobs and the dispatch area around the driver (CurrentLocationModeHandler).
        binding.locationIcon.setOnClickListener {
            locationState.value = lastKnownLocation()
            val kind = homeViewModel.getMobileState()?.getRequestKind() ?: NoRequestKind.INSTANCE
            // Reset first, so that each tap is a change the handler acts on, not only the first.
            appConfigViewModel.activeState.value = Pair(kind, false)
            it.post { appConfigViewModel.activeState.value = Pair(kind, true) }
        }
        binding.mapToggle.setImageResource(R.drawable.ic_baseline_zone_rank_24)
        binding.mapToggle.setOnClickListener {
            locationState.value = lastKnownLocation()
            zonalOverviewVisible = zonalOverviewVisible != true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { homeViewModel.mobileState.collect { render(it) } }
                // The first-commit renderer: the location icon (0); progress, start-shift button or timer, break look, request panel (1);
                // a status change's results (2).
                launch { homeUiState.collect(HomeStateRenderer(this@HomeFragment, 0)) }
                launch { homeUiState.collect(HomeStateRenderer(this@HomeFragment, 1)) }
                launch { homeViewModel.eventChannel.collect(HomeStateRenderer(this@HomeFragment, 2)) }
                @Suppress("UNCHECKED_CAST")
                val flagDown = LanraTroButtonVisibilityJob(this@HomeFragment, null) as suspend (Boolean) -> Unit
                // Flag-down is offered while online without a job, with an allowed vehicle type, inside a configured zone
                // (HomeLocationUpdate works it out on each fix, through the activity's observeUserComponent).
                launch { homeActivity.appConfigViewModel.enabled.collect { flagDown(it) } }
                launch { ZoneFragmentLoader(this@HomeFragment)(this) }
                launch { delayedHomeLoad(this@HomeFragment) }
                launch { observeHomeFlow(this@HomeFragment) }
                launch { FragmentHandleCollector() }
                launch { FragmentFlowCollector() }
                launch { AppConfigCollector() }
                launch { zoneViewModel.statusLabel.collect { binding.zone.lblUpdated.text = it } }
                launch { homeActivity.onlineTicker.onlineTime.collect { binding.lblOnlineTimer.text = getString(R.string.label_online_for, it) } }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationHost = context as? NavigationHost
    }

    /** The newest position the device's providers know, if any. */
    private fun lastKnownLocation(): Location? {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return runCatching { manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } }.getOrNull()
    }

    /** Marks the chosen interval of the zone card. */
    fun selectInterval(@IdRes id: Int) {
        view?.findViewById<View>(id)?.isSelected = true
    }

    override fun onDestroyView() {
        zonalOverviewVisible = false
        _binding = null
        super.onDestroyView()
    }

    fun showStatusSheet() {
        if (childFragmentManager.findFragmentByTag(DriverStatusSheet.TAG) == null) {
            DriverStatusSheet().show(childFragmentManager, DriverStatusSheet.TAG)
        }
    }

    fun closeStatusSheet() {
        (childFragmentManager.findFragmentByTag(DriverStatusSheet.TAG) as? androidx.fragment.app.DialogFragment)?.dismiss()
    }

    /** The driver's state as the renderer takes it: progress while a call runs, else the state read last. */
    private val homeUiState: Flow<UiState>
        get() = combine(homeViewModel.loading, homeViewModel.mobileState.filterNotNull()) { loading, state ->
            if (loading) ProgressState(false) else SuccessState(state, false)
        }

    private fun render(state: MobileState?) {
        val status = state?.status ?: DriverStatus.OFFLINE
        binding.statusLayout.lblStatus.text = getString(R.string.label_status, getString(statusText(status)))
        binding.dispatchBar.dispatchContainer.visibility = if (status == DriverStatus.ONLINE) View.VISIBLE else View.GONE
        binding.dispatchBar.dispatchButton.text = getString(statusText(status))
        val booking = state?.activeBooking
        binding.jobInProgressBanner.text = booking?.let { getString(R.string.label_job_in_progress, it.localId ?: it.id.orEmpty()) }
        // The dot beside the avatar blinks while the driver is on a break.
        if (status == DriverStatus.ON_BREAK) {
            binding.blinkView.visibility = View.VISIBLE
            binding.blinkView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.blink))
        } else {
            binding.blinkView.clearAnimation()
            binding.blinkView.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun statusText(status: DriverStatus): Int = when (status) {
            DriverStatus.ONLINE -> R.string.status_online
            DriverStatus.OFFLINE -> R.string.status_offline
            DriverStatus.ON_BREAK -> R.string.status_on_break
            DriverStatus.ON_JOB -> R.string.status_on_job
            DriverStatus.CLEARING -> R.string.status_clearing
        }
    }
}
