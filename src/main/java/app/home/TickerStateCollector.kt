/*
 * Drives the online ticker from status updates. When a successful state's status differs from the
 * last one seen, going offline stops the ticker. Any other status starts a timer if none is
 * running and the shift has a start time.
 */
package app.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.booking.DriverStatus
import app.di.SuccessState
import app.logging.c_2
import com.caltelin.driver.data.models.MobileState
import com.caltelin.driver.ui.home.OnlineTicker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Stops the ticker when the driver goes offline, otherwise starts
 * the online timer once a shift start time is known
 */
suspend fun OnlineTicker.TickerStateCollector() {
    viewModel.onlineState.statusState.collectLatest {
        if (it is SuccessState) {
            if (currentStatus != (it.data as MobileState).status) {
                currentStatus = (it.data as MobileState).status
                if ((it.data as MobileState).status == DriverStatus.OFFLINE) {
                    stopTicker()
                } else {
                    // Checking the job keeps a change between two online statuses from stacking
                    // timers.
                    if (timerJob == null) {
                        (it.data as MobileState).shift?.startTime?.run {
                            c_2.a.b("Online shift timer started...".uppercase())
                            // The timer is launched in the activity's lifecycle scope, so it
                            // outlives each collectLatest block.
                            timerJob = (activity as AppCompatActivity).lifecycleScope.launch {
                                OnlineTimeUpdater(this@TickerStateCollector, this@run)(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
