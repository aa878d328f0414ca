package com.caltelin.driver.ui.home

import android.app.Activity
import app.booking.DriverStatus
import com.caltelin.driver.di.user.UserComponentManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The online timer of the home screen: TickerStateCollector follows the home model's states and, while a
 * shift runs, OnlineTimeUpdater puts the time since the shift started into [onlineTime] every second.
 * Activity-scoped: the timer ends with the activity.
 */
class OnlineTicker(val activity: Activity) {
    /** As the app graph (activity component 6) builds it. */
    constructor(activity: Activity, @Suppress("UNUSED_PARAMETER") userComponentManager: UserComponentManager) : this(activity)

    val onlineTime = MutableSharedFlow<String>(replay = 1)

    /** The home screen's model, whose states the ticker follows. */
    val viewModel: HomeViewModel get() = (activity as HomeActivity).homeViewModel

    /** The status of the last state acted on; a repeated status changes nothing. */
    var currentStatus: DriverStatus? = null

    /** The running timer, at most one. */
    var timerJob: Job? = null

    fun stopTicker() {
        timerJob?.cancel()
        timerJob = null
    }
}
