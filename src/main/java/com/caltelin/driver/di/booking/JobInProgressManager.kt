package com.caltelin.driver.di.booking

import android.app.Activity
import app.booking.DriverStatus
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.MobileState
import com.caltelin.driver.data.remote.RemoteConfig
import com.caltelin.driver.di.user.UserComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activity-scoped record of the job the driver is on: the active booking of the last mobile state
 * while the status is on a job or clearing it. The home shell reads it for the job banner and to
 * decide whether leaving the app opens the picture-in-picture panel.
 */
class JobInProgressManager(
    @JvmField val activity: Activity,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val userComponentManager: UserComponentManager,
) {
    private val _activeJob = MutableStateFlow<Booking?>(null)
    val activeJob: StateFlow<Booking?> = _activeJob.asStateFlow()

    val isJobInProgress: Boolean get() = _activeJob.value != null

    fun update(state: MobileState?) {
        _activeJob.value = state?.activeBooking?.takeIf { isOnJob(state.status) }
    }

    fun clear() {
        _activeJob.value = null
    }

    companion object {
        fun isOnJob(status: DriverStatus?): Boolean = status == DriverStatus.ON_JOB || status == DriverStatus.CLEARING
    }
}
