package app.home.shift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.di.FailureState
import app.di.ProgressState
import app.home.updateAccount
import booking.DispatchSettings
import com.caltelin.driver.ui.home.AppConfigViewModel
import com.google.android.material.slider.Slider
import kotlin.math.roundToInt
import androidx.lifecycle.lifecycleScope
import app.booking.DriverStatus
import app.ui.binding.DriverStatusBinding
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.MobileState
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.ui.home.HomeViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The driver status sheet (bottom_dialog_driver_status): the shift's start, end, jobs and earnings, and
 * the status slider with its three stops, online, break and offline. A change the current status does not
 * allow (while on a job) gives its alert and the slider goes back; from offline, going online runs the
 * start-shift chain. During a shift the dispatch slider sets the shift's own dispatch distance. The first
 * commit's collectors (CollectLifecycleFlow) show the state, the end time and the calls' progress.
 */
class HomeFragment : HiltBaseFragment() {
    private var _binding: DriverStatusBinding? = null
    val binding: DriverStatusBinding get() = _binding!!

    val viewModel: HomeViewModel get() = (requireActivity() as HomeActivity).homeViewModel

    override fun isDraggable(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DriverStatusBinding.bind(inflater.inflate(R.layout.bottom_dialog_driver_status, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lblStatusOnlineLabel.setText(R.string.action_back_online)
        binding.lblStatusBreakLabel.setText(R.string.action_go_on_break)
        binding.lblStatusOfflineLabel.setText(R.string.action_go_offline)
        binding.statusChangeSeekbar.max = STOPS.size - 1
        binding.lblStatusOnlineLabel.setOnClickListener { choose(DriverStatus.ONLINE) }
        binding.lblStatusBreakLabel.setOnClickListener { choose(DriverStatus.ON_BREAK) }
        binding.lblStatusOfflineLabel.setOnClickListener { choose(DriverStatus.OFFLINE) }
        binding.statusChangeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = choose(STOPS[seekBar.progress])
        })
        viewLifecycleOwner.lifecycleScope.launch { CollectLifecycleFlow() }
        // The shift's own dispatch distance: set when the driver lets go of the slider (0 clears it).
        binding.sliderDispatchSettings.addOnChangeListener { _, value, _ -> showDispatchDistance(value) }
        binding.sliderDispatchSettings.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = Unit
            override fun onStopTrackingTouch(slider: Slider) = updateDispatchDistance(slider.value)
        })
        val progress = view.findViewById<View>(R.id.pBarUpdateDispatchTime)!!
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                appConfigViewModel.loadingState.collect {
                    progress.visibility = if (it is ProgressState) View.VISIBLE else View.GONE
                    binding.sliderDispatchSettings.isEnabled = it !is ProgressState
                }
            }
        }
    }

    private val appConfigViewModel: AppConfigViewModel get() = (requireActivity() as HomeActivity).appConfigViewModel

    /** Sends the dispatch distance (updateAccount), shows a refusal, and reads the shift again (the map's dispatch area follows it). */
    private fun updateDispatchDistance(miles: Float) {
        val home = requireActivity() as HomeActivity
        val config = appConfigViewModel
        config.viewModelScope.launch {
            updateAccount(config, DispatchSettings(miles.takeIf { it > 0f }))
            (config.loadingState.value as? FailureState)?.let { home.showMessage(it.message) }
            home.homeViewModel.refreshMobileState()
        }
    }

    private fun showDispatchDistance(miles: Float) {
        binding.root.findViewById<TextView>(R.id.lblDispatchSettingsValue)!!.text =
            if (miles > 0f) getString(R.string.temp_dispatch_distance, miles) else getString(R.string.label_no_dispatch_limit)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun choose(target: DriverStatus) {
        val current = viewModel.currentStatus()
        // From offline, going online is the start-shift chain (permissions, then the shift end time).
        if (current == DriverStatus.OFFLINE && target == DriverStatus.ONLINE) {
            dismissAllowingStateLoss()
            (requireActivity() as HomeActivity).goOnline()
            return
        }
        val refusal = HomeViewModel.refusal(current, target)
        if (refusal != null) {
            (requireActivity() as HomeActivity).showAlertDialog { dialog ->
                dialog.setTitle(getString(R.string.title_driver_status))
                dialog.setMessage(getString(refusal))
                dialog.setPositiveButton(R.string.action_ok) { _: Any? -> }
            }
            updateMobileState(viewModel.getMobileState())
            return
        }
        if (target != current) viewModel.updateShiftStatus(target)
        if (target == DriverStatus.OFFLINE) dismissAllowingStateLoss()
    }

    fun updateMobileState(state: MobileState?) {
        val binding = _binding ?: return
        val status = state?.status ?: DriverStatus.OFFLINE
        binding.statusChangeSeekbar.progress = STOPS.indexOf(if (status == DriverStatus.ON_BREAK || status == DriverStatus.OFFLINE) status else DriverStatus.ONLINE)
        val shift = state?.shift
        val zone = ZoneId.systemDefault()
        binding.lblOnlineDate.text = shift?.startTime?.atZone(zone)?.format(DATE)
        binding.lblOnlineShiftTime.text = shift?.startTime?.atZone(zone)?.format(TIME)
        binding.lblCompletedBookingCount.text = (shift?.stats?.bookings ?: 0).toString()
        binding.lblShiftEarnings.text = String.format("%.2f", shift?.stats?.earnings ?: 0.0)
        binding.cardBreakAllocation.visibility = if (status == DriverStatus.ON_BREAK) View.VISIBLE else View.GONE
        // The dispatch distance belongs to a shift: offline there is none to set.
        binding.root.findViewById<View>(R.id.grpAutoDispatch)!!.visibility = if (status == DriverStatus.OFFLINE) View.GONE else View.VISIBLE
        // On the slider's half-mile steps, within its reach.
        val slider = binding.sliderDispatchSettings
        val miles = (((shift?.maxDispatchDistance ?: 0f) * 2).roundToInt() / 2f).coerceIn(slider.valueFrom, slider.valueTo)
        slider.value = miles
        showDispatchDistance(miles)
    }

    /** Shown after a new end time: the shift's other times are read again from the state. */
    val timeHelper = TimeHelper()

    inner class TimeHelper { fun refresh() = updateMobileState(viewModel.getMobileState()) }

    companion object {
        const val TAG = "driver_status"

        /** The slider's stops, left to right. */
        val STOPS = listOf(DriverStatus.ONLINE, DriverStatus.ON_BREAK, DriverStatus.OFFLINE)

        private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM")
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
