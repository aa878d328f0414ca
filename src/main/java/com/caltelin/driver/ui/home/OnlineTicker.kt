package com.caltelin.driver.ui.home

import android.app.Activity
import androidx.activity.ComponentActivity
import com.caltelin.driver.di.user.UserComponentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * The online timer of the home screen: while a shift runs, [onlineTime] gets the time since the shift
 * started (H:MM:SS) every second. Activity-scoped: it ends with the activity.
 */
class OnlineTicker(val activity: ComponentActivity) {
    /** As the app graph (activity component) builds it. */
    constructor(activity: Activity, userComponentManager: UserComponentManager) : this(activity as ComponentActivity)

    val onlineTime = MutableSharedFlow<String>(replay = 1)

    var timerJob: Job? = null
        private set

    /** The shift start the running timer counts from. */
    var startedAt: Instant? = null
        private set

    fun startTicker(since: Instant) {
        if (startedAt == since && timerJob?.isActive == true) return
        stopTicker()
        startedAt = since
        timerJob = activity.lifecycleScope.launch {
            while (isActive) {
                onlineTime.emit(format(Duration.between(since, Instant.now())))
                delay(1000)
            }
        }
    }

    fun stopTicker() {
        timerJob?.cancel()
        timerJob = null
        startedAt = null
    }

    companion object {
        /** A duration as H:MM:SS; a start in the future counts as zero. */
        fun format(duration: Duration): String {
            val seconds = duration.seconds.coerceAtLeast(0)
            return String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }
    }
}
